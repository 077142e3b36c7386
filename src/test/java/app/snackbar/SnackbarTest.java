/*
 * Robolectric tests for SnackbarManager's timeout messages and the show and hide animation
 * listeners, all on one bar built around a SnackbarContentLayout. The bar counts calls to its b()
 * in hides, and the tests handle queued main-looper messages by idling the looper. JUnit makes a
 * new test object per test, so the layout, the bar and the count start fresh each time.
 */
package app.snackbar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // stands apart from the app
public class SnackbarTest {
    private final SnackbarContentLayout layout = new SnackbarContentLayout(ApplicationProvider.getApplicationContext());
    private int hides;
    private final BaseTransientBottomBar bar = new BaseTransientBottomBar(layout) {
        @Override
        public void b() {
            hides++;
            super.b();
        }
    };

    @Test
    public void timeoutHidesTheBarOnce() {
        SnackbarManager manager = SnackbarManager.getInstance();
        // getInstance returns the same manager each time.
        assertSame(manager, SnackbarManager.getInstance());
        bar.c();
        SnackbarManager.SnackbarTimeoutRecord record =
                new SnackbarManager.SnackbarTimeoutRecord(0, new BaseTransientBottomBar$e(bar));
        manager.handler.sendMessage(manager.handler.obtainMessage(0, record));
        // The same record is sent twice, yet b() runs only once after both are handled.
        manager.handler.sendMessage(manager.handler.obtainMessage(0, record));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hides);
        assertFalse(bar.shown);
    }

    @Test
    public void collectedCallbackPostsNothing() {
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarManager.SnackbarTimeoutRecord record =
                new SnackbarManager.SnackbarTimeoutRecord(0, new BaseTransientBottomBar$e(bar));
        // Clearing the reference leaves the record with no bar, as after collection. Neither this
        // timeout nor message 1 for the bar then leads to a call to b().
        record.targetRef.clear();
        manager.handler.sendMessage(manager.handler.obtainMessage(0, record));
        manager.handler.sendMessage(manager.handler.obtainMessage(1, bar));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, hides);
    }

    @Test
    public void showFadesInAfterTheSlide() {
        layout.e.setVisibility(View.GONE);
        layout.e.setAlpha(0.4f);
        SnackbarShowListener listener = new SnackbarShowListener(bar);
        // With e gone, the start only touches d: its alpha drops to 0 and it fades in over 150 ms
        // after a 100 ms delay, while e keeps its 0.4 alpha.
        listener.onAnimationStart(null);
        assertEquals(0f, layout.d.getAlpha(), 0f);
        ViewPropertyAnimator fade = layout.d.animate();
        assertEquals(150, fade.getDuration());
        assertEquals(100, fade.getStartDelay());
        assertSame(layout.i, fade.getInterpolator());
        assertEquals(0.4f, layout.e.getAlpha(), 0f);
        layout.e.setVisibility(View.VISIBLE);
        // Once e is visible, a second start fades it in from 0 with the same 100 ms delay.
        listener.onAnimationStart(null);
        assertEquals(0f, layout.e.getAlpha(), 0f);
        assertEquals(100, layout.e.animate().getStartDelay());
        listener.onAnimationEnd(null);
        assertTrue(bar.shown);
        // The show listener's end sets shown, and it stays set after SnackbarShowEndListener ends
        // too.
        new SnackbarShowEndListener(bar).onAnimationEnd(null);
        assertTrue(bar.shown);
    }

    @Test
    public void hideFadesOutAtOnce() {
        SnackbarHideListener listener = new SnackbarHideListener(bar, 0);
        listener.onAnimationStart(null);
        // Hiding uses no delay: both alphas start from 1, d fades over 75 ms and e starts at once.
        assertEquals(1f, layout.d.getAlpha(), 0f);
        assertEquals(1f, layout.e.getAlpha(), 0f);
        assertEquals(75, layout.d.animate().getDuration());
        assertEquals(0, layout.e.animate().getStartDelay());
        listener.onAnimationEnd(null);
        new SnackbarHideEndListener(bar, 0).onAnimationEnd(null);
        // The two end calls together make two calls to b().
        assertEquals(2, hides);
    }
}
