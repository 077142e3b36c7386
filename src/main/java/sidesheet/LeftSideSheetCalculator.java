/*
 * Supplies offset, margin and gesture arithmetic for a sheet on the left edge, using left margins
 * and the parent's left edge. It reads the int fields y, z, A and B and the float x from the
 * shared SideSheetBehavior, so every result follows that behavior's current values.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftSideSheetCalculator extends SideSheetCalculator {

    public final SideSheetBehavior sideSheet;

    public LeftSideSheetCalculator(
            @NonNull SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public float getProgress(int i) {
        // Linear position between collapsed and expanded: for example, collapsed -300, expanded 0
        // and offset -150 give 0.5. Because the division is floating point, equal offsets yield
        // infinity or NaN, not an exception.
        return (i - getCollapsedOffset()) / ((float) (getExpandedOffset() - getCollapsedOffset()));
    }

    @Override
    public int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }


    @Override
    public int getSwipeDirection() {
        return 1;
    }

    @Override
    public int getExpandedOffset() {
        // Clamped at 0: for example, A=-20 and B=8 give 0, while A=16 and B=8 give 24.
        return Math.max(0, this.sideSheet.A + this.sideSheet.B);
    }

    @Override
    public int getCollapsedOffset() {
        // For example, y=300 and B=8 give -308.
        return -this.sideSheet.y - this.sideSheet.B;
    }

    @Override
    public int getHiddenOffset() {
        return this.sideSheet.B;
    }

    @Override
    public int getCollapsedMaxOffset() {
        return -this.sideSheet.y;
    }

    @Override
    public int getViewEndOffset(View view) {
        return view.getRight() + this.sideSheet.B;
    }

    @Override
    public int getParentStartEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public boolean isSwipingOut(float velocity) {
        return velocity > 0.0f;
    }

    @Override
    public boolean isPastThreshold(View view) {
        // Uses integer division: with expanded 0 and collapsed -308, the threshold is 154, so the
        // result is true while the right edge is below 154.
        return view.getRight() < (getExpandedOffset() - getCollapsedOffset()) / 2;
    }

    @Override
    public boolean isFlingFast(float velocity, float otherVelocity) {
        // The first speed must exceed the second in magnitude and also exceed 500: (600, 100)
        // passes, while (600, 700) and (400, 0) do not.
        return Math.abs(velocity) > Math.abs(otherVelocity) && Math.abs(velocity) > 500;
    }

    @Override
    public boolean shouldSettleHidden(View view, float velocity) {
        // Projects the left edge by velocity times x: for example, x=0.1, velocity -1000 and left
        // 100 give 0, so the result is false.
        return Math.abs(velocity * this.sideSheet.x + ((float) view.getLeft())) > 0.5f;
    }

    @Override
    public void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }

    @Override
    public void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin) {
        // The margin is written only when the offset is at most z; larger offsets leave it
        // unchanged.
        if (offset <= this.sideSheet.z) {
            marginLayoutParams.leftMargin = margin;
        }
    }
}
