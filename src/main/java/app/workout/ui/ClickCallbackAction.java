package app.workout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import G1.N_2;

/**
 * A no-argument callback around navigator. It always returns Unit, and variant is only stored.
 */
public final class ClickCallbackAction implements Function0 {
	public final int variant;

	public final N_2 navigator;

	public ClickCallbackAction(N_2 navigator, int variant) {
	    this.variant = variant;
	    this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Every variant performs the same call.
		switch (variant) {
			case 0:
				navigator.n();
				return Unit.INSTANCE;
			default:
				navigator.n();
				return Unit.INSTANCE;
		}
	}
}
