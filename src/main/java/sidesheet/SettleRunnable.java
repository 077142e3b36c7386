/*
 * Deferred task whose use is picked by kind. Kind 0 calls z on the side sheet behavior with its
 * current View and the stored value, and does nothing once that View is gone; any other kind
 * passes the value to an IntDispatcher receiver.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dispatch.IntDispatcher;

public final class SettleRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public SettleRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.C.get();
                // The View comes from the reference at run time, not at construction, so a sheet
                // cleared in between is skipped.
                if (view != null) {
                    sideSheetBehavior.z(view, this.value, false);
                    return;
                }
                return;
            default:
                ((IntDispatcher.Receiver) this.target).receive(this.value);
                return;
        }
    }
}
