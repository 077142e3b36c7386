/*
 * View action that, when triggered, calls w on the side sheet behavior with the state captured at
 * construction. It always returns true, reporting the action as handled.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import actions.ViewAction;

public final class StateSettleListener implements ViewAction {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public StateSettleListener(SideSheetBehavior sideSheetBehavior, int i) {
        this.sheet = sideSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean onClick(View view) {
        this.sheet.w(this.targetState);
        return true;
    }
}
