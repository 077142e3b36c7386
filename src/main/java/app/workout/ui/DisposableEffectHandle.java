/*
 * Dispose result for a Compose DisposableEffect that runs onDispose only while a shared
 * MutableState Boolean is false, then marks it done.
 */
package app.workout.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DisposableEffectHandle implements androidx.compose.runtime.DisposableEffectResult {
    public final Function0 $onDispose;
    public final MutableState $scheduledRestTimer$delegate;
    public final boolean $shouldDispose;

    public DisposableEffectHandle(boolean shouldDispose, Function0 onDispose, MutableState scheduledRestTimer) {
        this.$shouldDispose = shouldDispose;
        this.$onDispose = onDispose;
        this.$scheduledRestTimer$delegate = scheduledRestTimer;
    }

    @Override
    public final void dispose() {
        // The flag is set before onDispose is invoked, so a later dispose on this or any handle
        // sharing the same state does nothing. When shouldDispose is false, nothing happens.
        if (this.$shouldDispose && !(Boolean) this.$scheduledRestTimer$delegate.getValue()) {
            this.$scheduledRestTimer$delegate.setValue(Boolean.TRUE);
            this.$onDispose.invoke();
        }
    }
}
