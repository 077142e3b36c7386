/*
 * Right-edge counterpart of the left calculator. It measures offsets against the behavior's z,
 * reads and writes right margins, uses the parent's right edge, and treats negative velocity as
 * swiping out. Its progress, threshold and settle checks mirror the left version.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightSideSheetCalculator extends SideSheetCalculator {

    public final SideSheetBehavior sideSheet;

    public RightSideSheetCalculator(
            @NonNull SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public float getProgress(int i) {
        // For example, z=1000, expanded 700 and offset 850 give 150/300 = 0.5, and offset 1000
        // gives 0. If z equals the expanded offset, the float division yields infinity or NaN.
        return ((float) (this.sideSheet.z - i)) / ((float) (this.sideSheet.z - getExpandedOffset()));
    }

    @Override
    public int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public int getSwipeDirection() {
        return 0;
    }

    @Override
    public int getExpandedOffset() {
        // z minus y minus B, never below 0: for example, 1000 - 300 - 8 = 692.
        return Math.max(0, this.sideSheet.z - this.sideSheet.y - this.sideSheet.B);
    }

    @Override
    public int getCollapsedOffset() {
        return this.sideSheet.z;
    }

    @Override
    public int getHiddenOffset() {
        return this.sideSheet.z;
    }

    @Override
    public int getCollapsedMaxOffset() {
        return getExpandedOffset();
    }

    @Override
    public int getViewEndOffset(View view) {
        return view.getLeft() - this.sideSheet.B;
    }

    @Override
    public int getParentStartEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public boolean isSwipingOut(float velocity) {
        return velocity < 0.0f;
    }

    @Override
    public boolean isPastThreshold(View view) {
        // The threshold is the midpoint of expanded and z by integer division: for example, (692 +
        // 1000) / 2 = 846, so the result is true once the left edge passes 846.
        return view.getLeft() > (getExpandedOffset() + this.sideSheet.z) / 2;
    }

    @Override
    public boolean isFlingFast(float velocity, float otherVelocity) {
        return Math.abs(velocity) > Math.abs(otherVelocity) && Math.abs(velocity) > 500;
    }

    @Override
    public boolean shouldSettleHidden(View view, float velocity) {
        // Projects the right edge by velocity times x and is true when the absolute result exceeds
        // 0.5.
        return Math.abs(velocity * this.sideSheet.x + ((float) view.getRight())) > 0.5f;
    }

    @Override
    public void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override
    public void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin) {
        if (offset <= this.sideSheet.z) {
            // Stores the distance from z: for example, z=1000 and offset 700 give a right margin
            // of 300. Offsets above z leave the margin unchanged.
            marginLayoutParams.rightMargin = this.sideSheet.z - offset;
        }
    }
}
