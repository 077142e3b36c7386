/*
 * Function0 that calls navigateUp on its NavController when invoked and returns Unit.
 */
package app.workout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class ClickCallbackAction implements Function0 {
	/**
	 * Fixed at construction; the switch in invoke reads it.
	 */
	public final int variant;

	public final NavController navigator;

	public ClickCallbackAction(NavController navigator, int variant) {
	    this.variant = variant;
	    this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Every variant performs the same call.
		switch (variant) {
			case 0:
				navigator.navigateUp();
				// navigateUp's boolean result is dropped; Function0 requires an object, so Unit is
				// returned.
				return Unit.INSTANCE;
			default:
				navigator.navigateUp();
				return Unit.INSTANCE;
		}
	}
}
