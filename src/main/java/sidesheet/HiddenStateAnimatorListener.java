/*
 * When an animation ends, calls x(5) on the captured side sheet behavior. It then requests layout
 * on the View held in the behavior's C reference, if that reference and its object still exist.
 */
package sidesheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class HiddenStateAnimatorListener extends AnimatorListenerAdapter {

    public final SideSheetBehavior behavior;

    public HiddenStateAnimatorListener(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        sideSheetBehavior.x(5);
        if (sideSheetBehavior.C != null
                && sideSheetBehavior.C.get() != null) {
            ((View) sideSheetBehavior.C.get()).requestLayout();
        }
    }
}
