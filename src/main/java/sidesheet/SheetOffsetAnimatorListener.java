/*
 * On each animation frame, moves a margin from its initial value toward 0 by the animated
 * fraction. It writes the margin through setMarginStart on the behavior's d, then requests layout
 * of the captured View so the new margin is applied.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.compose.ui.util.MathHelpersKt;

public final class SheetOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.MarginLayoutParams contentParams;
    public final View sideSheet;
    public final SideSheetBehavior behavior;
    public final int initialMargin;

    public SheetOffsetAnimatorListener(
            SideSheetBehavior sideSheetBehavior,
            ViewGroup.MarginLayoutParams marginLayoutParams,
            int i,
            View view) {
        this.behavior = sideSheetBehavior;
        this.contentParams = marginLayoutParams;
        this.initialMargin = i;
        this.sideSheet = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, an initial margin of 300 at fraction 0.25 gives 225, and fraction 1 ends at
        // 0.
        this.behavior.d.setMarginStart(this.contentParams, MathHelpersKt.lerp(this.initialMargin, 0, valueAnimator.getAnimatedFraction()));
        this.sideSheet.requestLayout();
    }
}
