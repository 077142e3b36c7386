/*
 * Abstract contract for edge-specific side sheet arithmetic, implemented here by a left and a
 * right subclass. Callers ask it for expanded, collapsed and hidden offsets, progress between
 * them, margins to read or write, and gesture decisions from velocity and view position, so
 * calling code needs no edge checks of its own.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SideSheetCalculator {

    public abstract void applyMargin(ViewGroup.MarginLayoutParams params, int offset, int margin);

    public abstract int getCollapsedMaxOffset();

    public abstract int getCollapsedOffset();

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams params);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams params);

    public abstract int getParentStartEdge(CoordinatorLayout layout);

    /**
     * In both subclasses, this returns 0 at the collapsed offset and 1 at the expanded offset.
     */
    public abstract float getProgress(int offset);

    public abstract int getSwipeDirection();

    public abstract int getViewEndOffset(View view);

    public abstract boolean isFlingFast(float velocity, float otherVelocity);

    public abstract boolean isPastThreshold(View view);

    public abstract boolean isSwipingOut(float velocity);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams params, int margin);

    public abstract boolean shouldSettleHidden(View view, float velocity);
}
