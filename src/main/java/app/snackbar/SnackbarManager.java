/*
 * Lazily created singleton whose main-looper handler processes timeout messages. A message with
 * what 0 carries a SnackbarTimeoutRecord, which holds a bar callback weakly. Under the lock, if
 * that callback is still alive, the handler drops every other message queued with the same record
 * as token. It then posts what 1, arg1 2, with the callback's enclosing bar to the bar class's
 * shared handler w.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;

import java.lang.ref.WeakReference;

import S2.h_2;

public class SnackbarManager {
    /**
     * Null until the first getInstance call; later calls return the same object.
     */
    public static SnackbarManager instance;

    /**
     * Bound to the main looper, so handleMessage runs on the main thread.
     */
    public final Handler handler;

    public final Object lock = new Object();

    private SnackbarManager() {
        Handler.Callback callback = new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false for other codes lets the Handler fall back to its own
                // handleMessage.
                if (message.what == 0) {
                    SnackbarManager manager = SnackbarManager.this;
                    SnackbarTimeoutRecord r = (SnackbarTimeoutRecord) message.obj;

                    synchronized (manager.lock) {
                        if (r != null) {
                            // The reference is weak, so the callback may already be collected; the
                            // message is then consumed with no effect.
                            h_2 callback = (h_2) r.targetRef.get();

                            if (callback != null) {
                                // Removes queued messages whose obj is this record, so a duplicate
                                // timeout for the same record cannot fire again.
                                manager.handler.removeCallbacksAndMessages(r);

                                // The cast assumes the callback is the bar's e instance; its
                                // enclosing bar becomes the new message's payload.
                                BaseTransientBottomBar$e e = (BaseTransientBottomBar$e) callback;
                                BaseTransientBottomBar bar = e.this$0;
                                Handler handler = BaseTransientBottomBar.w;
                                Message obtainMessage = handler.obtainMessage(1, 2, 0, bar);

                                handler.sendMessage(obtainMessage);
                            }
                        }
                        // What 0 counts as handled even when the record or its callback is null.
                        return true;
                    }
                }

                return false;
            }
        };

        Looper looper = Looper.getMainLooper();

        this.handler = new Handler(looper, callback);
    }

    public static class SnackbarTimeoutRecord {
        public SnackbarTimeoutRecord(int i, h_2 callback) {
            // Only the callback is kept, and weakly, so a queued record does not keep it alive.
            this.targetRef = new WeakReference<>(callback);
        }

        public final WeakReference targetRef;
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public final void pauseTimeout(BaseTransientBottomBar$e e) {
        synchronized (this.lock) {
        }
    }

    public final void resumeTimeout(BaseTransientBottomBar$e e) {
        synchronized (this.lock) {
        }
    }
}
