/*
 * Animator listener that fades a SnackbarContentLayout's views in while the attached animation
 * runs, then calls the bar's c() when it ends. At start, view d goes from transparent to opaque
 * over the bar's a milliseconds, delayed by c minus a, so the fade ends c milliseconds after
 * start. View e follows the same timing only when visible.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import S2.f_2;

/** @noinspection ClassEscapesDefinedScope*/
public class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.c();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        f_2 contentView = baseTransientBottomBar.j;
        int i = baseTransientBottomBar.c;
        // Example: c 250 and a 180 give a 70 ms delay and a 180 ms fade, which ends at 250 ms.
        int i2 = baseTransientBottomBar.a;

        SnackbarContentLayout layout = (SnackbarContentLayout) contentView;

        // Forcing alpha 0 first makes the fade begin fully transparent even if the view was left
        // part visible.
        layout.d.setAlpha(0.0f);

        long j = i2;

        // c must be at least a, since ViewPropertyAnimator rejects a negative start delay.
        ViewPropertyAnimator startDelay = layout.d.animate()
             .alpha(1.0f).setDuration(j)
                .setInterpolator(layout.i).setStartDelay(i - i2);

        startDelay.start();

        // 0 is View.VISIBLE, so an invisible or gone e keeps its current alpha.
        if (layout.e.getVisibility() == 0) {
            layout.e.setAlpha(0.0f);

            layout.e.animate()
                 .alpha(1.0f).setDuration(j)
                    .setInterpolator(layout.i).setStartDelay(i - i2)
                        .start();
        }
    }
}
