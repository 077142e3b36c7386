/*
 * Composable lambda that draws an icon button showing the back icon. The button's click handler is
 * a remembered ClickCallbackAction on the navigator, which calls navigateUp. That action is
 * rebuilt only when the navigator changes or nothing has been remembered yet.
 */
package app.workout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

/** @noinspection ClassEscapesDefinedScope*/
public final class WorkoutScreenContent implements Function2 {
	public final NavController navigator;

	public WorkoutScreenContent(NavController navigator) {
	    this.navigator = navigator;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		androidx.compose.runtime.Composer composer2;

		// The body is skipped only when the low two bits of the flags equal 2 (for example flags
		// 6, since 6 & 3 = 2) and the composer is skipping.
		if ((3 & ((Number) obj2).intValue()) == 2 && (composer2 = composer).getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			NavController navigator = this.navigator;

			androidx.compose.runtime.Composer composer3 = composer;
			// The replace group scopes the remembered value below to this call site.
			composer3.startReplaceGroup(2053406965);
			// changed compares with the navigator seen at the previous composition; it must run on
			// every pass to keep the slot table in step.
			boolean changed = composer3.changed(navigator);

			Object obj3 = composer3.rememberedValue();

			// Otherwise the same ClickCallbackAction is reused, so the button gets an equal
			// callback across recompositions.
			if (changed || obj3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				obj3 = new ClickCallbackAction(navigator, 0);
				composer3.updateRememberedValue(obj3);
			}

			// Must match the startReplaceGroup above, or the composer's group structure is
			// corrupted.
			composer3.endReplaceGroup();
			Function0 callback = (Function0) obj3;

			// The callback is the first argument and the back icon lambda the sixth.
			material.IconButtonElement.iconButton(callback, null, false, null, null, ProfileComposables.backIconLambda, composer3, 196608, 30);
		}

		return Unit.INSTANCE;
	}
}
