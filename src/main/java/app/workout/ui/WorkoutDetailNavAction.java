/*
 * Composable lambda that draws a top bar only on a workout-detail route. When the flags' low two
 * bits are 2 and the composer is skipping, it just skips its group. Otherwise, if the route starts
 * with "workout_detail/", it shows a top bar with an empty title and the theme's bar colour. Its
 * third slot holds a WorkoutScreenContent lambda built from the same navigator.
 */
package app.workout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import material.TopBarDefaults;

/** @noinspection ClassEscapesDefinedScope*/
public final class WorkoutDetailNavAction implements Function2 {
	public final NavController navigator;

    public final String route;

	public WorkoutDetailNavAction(String route, NavController navigator) {
	    this.route = route;
	    this.navigator = navigator;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		androidx.compose.runtime.Composer composer2;

		// The same skip rule as WorkoutScreenContent: the low two bits equal 2 and the composer is skipping.
		if ((3 & ((Number) obj2).intValue()) == 2 && (composer2 = composer).getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			String curr = route;

			// The match is case-sensitive; a null or other route draws nothing.
			if (curr != null && kotlin.text.StringsKt.startsWith(curr, "workout_detail/", false)) {
				ComposableBlock emptyTitle = ProfileComposables.emptyTitleLambda;

				// The key must stay stable across recompositions so Compose can match this lambda
				// to its earlier instance.
				ComposableBlock backButton = ComposableLambdas.create(composer, 188113758, new WorkoutScreenContent(navigator));

				// The bar colour is read from the theme on every composition, so theme changes
				// reach the bar.
				long l = material.Theme.colors(composer).barColor;

				material.TopBarElement.topBar(
					emptyTitle,
					null,
					backButton,
					null,
					null,
					TopBarDefaults.colors(l, composer),
					composer, 390, 90);
			}
		}

		return Unit.INSTANCE;
	}
}
