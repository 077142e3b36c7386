/*
 * Animator listener that calls b() on the bottom bar it was built with when the animation it is
 * attached to ends; start, cancel and repeat keep the adapter's empty defaults.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** @noinspection ClassEscapesDefinedScope*/
public class SnackbarHideEndListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarHideEndListener(BaseTransientBottomBar bar, int i) {
        super();
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.b();
    }
}
