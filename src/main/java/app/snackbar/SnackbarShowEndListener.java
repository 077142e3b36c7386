/*
 * Animator listener that calls c() on the bar it was built with when the attached animation ends,
 * ignoring every other animator event.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** @noinspection ClassEscapesDefinedScope*/
public class SnackbarShowEndListener extends AnimatorListenerAdapter {

	public final BaseTransientBottomBar bar;

	public SnackbarShowEndListener(BaseTransientBottomBar bar) {
	    super();
	    this.bar = bar;
    }

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.bar.c();
	}
}
