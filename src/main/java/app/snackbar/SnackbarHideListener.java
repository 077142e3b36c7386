/*
 * Animator listener that fades a SnackbarContentLayout's views out when the attached animation
 * starts, and calls the bar's b() when it ends. At start it reads the bar's content view and the
 * bar's int b, which serves as the fade length in milliseconds. It then animates view d from
 * opaque to transparent with the layout's interpolator i. View e gets the same fade only when it
 * is visible.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import S2.f_2;

/** @noinspection ClassEscapesDefinedScope*/
public class SnackbarHideListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar, int i) {
        super();
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.b();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        f_2 contentView = baseTransientBottomBar.j;
        int i = baseTransientBottomBar.b;

        // The cast assumes the bar's content view is a SnackbarContentLayout; any other f_2 throws
        // ClassCastException here.
        SnackbarContentLayout layout = (SnackbarContentLayout) contentView;

        // Forcing alpha 1 first makes the fade start fully opaque even if an earlier animation
        // left the view part faded.
        layout.d.setAlpha(1.0f);

        long j = i;

        // A view reuses one ViewPropertyAnimator, so the zero delay clears any delay left on it by
        // an earlier animation.
        ViewPropertyAnimator startDelay = layout.d.animate()
             .alpha(0.0f).setDuration(j)
                .setInterpolator(layout.i).setStartDelay(0L);

        startDelay.start();

        // 0 is View.VISIBLE, so an invisible or gone e is neither reset nor animated.
        if (layout.e.getVisibility() == 0) {
            layout.e.setAlpha(1.0f);

            layout.e.animate()
                 .alpha(0.0f).setDuration(j)
                    .setInterpolator(layout.i).setStartDelay(0L)
                        .start();
        }
    }
}
