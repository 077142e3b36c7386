/*
 * Checks both side sheet edge calculators and the settle and animation callbacks against a stubbed
 * SideSheetBehavior whose public fields the tests set directly; every expected number follows from
 * the fixed geometry. JUnit makes a fresh instance per test, so each test starts with new fields
 * and an unparented view.
 */
package sidesheet;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // stands apart from the app
public class SideSheetTest {
    private final SideSheetBehavior<View> sheet = new SideSheetBehavior<>();
    private final View view = new View(ApplicationProvider.getApplicationContext());

    // Parent 1000 wide, sheet 300 wide, inner margin 20, parent edge 0.
    private void geometry() {
        sheet.z = 1000;
        sheet.y = 300;
        sheet.B = 20;
        sheet.x = 0.25f;
    }

    @Test
    public void leftGeometry() {
        geometry();
        LeftSideSheetCalculator left = new LeftSideSheetCalculator(sheet);
        // Expanded at 20 and collapsed at -320, the span is 340, so -150 lies 170 in, giving
        // progress 0.5.
        assertEquals(20, left.getExpandedOffset());
        assertEquals(-320, left.getCollapsedOffset());
        assertEquals(0.5f, left.getProgress(-150), 0f);
        sheet.A = -50;
        assertEquals(0, left.getExpandedOffset());
        view.layout(0, 0, 160, 10);
        assertFalse(left.isPastThreshold(view)); // span 320 gives 160
        view.layout(0, 0, 159, 10);
        assertTrue(left.isPastThreshold(view));
        assertTrue(left.isSwipingOut(1f));
        assertFalse(left.isSwipingOut(0f));
        // 501 counts as fast and 500 does not; 600 still fails when the second value is -700.
        assertTrue(left.isFlingFast(501f, 10f));
        assertFalse(left.isFlingFast(500f, 10f));
        assertFalse(left.isFlingFast(600f, -700f));
        view.layout(10, 0, 20, 10);
        // Friction 0.25 turns -37 into -9.25, and adding the left edge 10 gives 0.75, which
        // settles hidden, while -38 reaches only 0.5.
        assertFalse(left.shouldSettleHidden(view, -38f)); // |-9.5 + 10| is 0.5
        assertTrue(left.shouldSettleHidden(view, -37f));
        MarginLayoutParams params = new MarginLayoutParams(0, 0);
        // 1000, equal to the parent width, applies 77 as the start margin; 1001 leaves the margin
        // as it was.
        left.applyMargin(params, 1000, 77);
        assertEquals(77, left.getMarginStart(params));
        left.applyMargin(params, 1001, 5);
        assertEquals(77, params.leftMargin);
    }

    @Test
    public void rightGeometry() {
        geometry();
        RightSideSheetCalculator right = new RightSideSheetCalculator(sheet);
        // Expanded at 1000 - 300 - 20 = 680 and hidden at 1000, so 840 lies halfway across the 320
        // span.
        assertEquals(680, right.getExpandedOffset());
        assertEquals(1000, right.getHiddenOffset());
        assertEquals(0.5f, right.getProgress(840), 0f);
        sheet.y = 2000;
        assertEquals(0, right.getExpandedOffset());
        sheet.y = 300;
        view.layout(841, 0, 900, 10);
        assertTrue(right.isPastThreshold(view)); // (680 + 1000) / 2 = 840
        view.layout(840, 0, 900, 10);
        assertFalse(right.isPastThreshold(view));
        assertTrue(right.isSwipingOut(-1f));
        assertFalse(right.isSwipingOut(0f));
        MarginLayoutParams params = new MarginLayoutParams(0, 0);
        // Here the start margin is the parent width minus the coordinate, 1000 - 700 = 300.
        right.applyMargin(params, 700, 0);
        assertEquals(300, right.getMarginStart(params));
        right.applyMargin(params, 1001, 0);
        assertEquals(300, params.rightMargin);
    }

    @Test
    public void callbacks() {
        geometry();
        // Without a view nothing is laid out and nothing settles.
        new HiddenStateAnimatorListener(sheet).onAnimationEnd(null);
        assertEquals(5, sheet.state);
        // An empty reference counts as no view, so settling to 3 leaves the state at 5.
        sheet.C = new WeakReference<>(null);
        new SettleRunnable(sheet, 3, 0).run();
        assertEquals(5, sheet.state);

        sheet.C = new WeakReference<>(view);
        // layout() clears any pending layout request, so the check below passes only if the
        // listener asked for one.
        view.layout(0, 0, 10, 10);
        new HiddenStateAnimatorListener(sheet).onAnimationEnd(null);
        assertTrue(view.isLayoutRequested());
        new SettleRunnable(sheet, 3, 0).run();
        assertEquals(3, sheet.state);

        int[] received = new int[1];
        new SettleRunnable((dispatch.IntDispatcher.Receiver) v -> received[0] = v, 4, 1).run();
        assertEquals(4, received[0]);

        assertTrue(new StateSettleListener(sheet, 4).onClick(view));
        assertEquals(4, sheet.state);

        sheet.d = new LeftSideSheetCalculator(sheet);
        MarginLayoutParams params = new MarginLayoutParams(0, 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        view.layout(0, 0, 10, 10);
        // ValueAnimator treats a null interpolator as linear, so the fraction is exactly 0.25 and
        // the margin 200 becomes 200 times 0.75 = 150.
        new SheetOffsetAnimatorListener(sheet, params, 200, view).onAnimationUpdate(animator);
        assertEquals(150, params.leftMargin);
        assertTrue(view.isLayoutRequested());
    }
}
