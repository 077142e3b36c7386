/*
 * Wraps a callback as a one-shot OkHttp task. Each run invokes the callback once and returns -1,
 * which the task runner reads as no further run.
 */
package app.ticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.Task;

public final class CallbackTicker extends Task {
    public final Function0 callback;

    @Override
    public final long runOnce() {
        this.callback.invoke();
        return -1;
    }

    public CallbackTicker(String nonce, boolean verbose, Function0<Unit> callback) {
        super(nonce, verbose);
        this.callback = callback;
    }
}
