/*
 * One Function2 class serves three composable call sites. The kind chosen at construction decides
 * how target and argument are cast and which composable receives them when Compose invokes the
 * lambda. Kind 0 shows a category title, kind 1 a workout summary, and every other kind renders
 * the splash activity's content with its view model.
 */
package app.workout.ui;

import com.exercise.sportp03.presentation.splash.SplashActivity;
import com.exercise.sportp03.presentation.splash.SplashViewModel;

import flags.ChangedFlags;
import app.workout.model.WorkoutCategory;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The first int is not stored. The casts in invoke rely on target and argument matching the
     * kind; a mismatch throws ClassCastException during composition.
     */
    public ComposableDispatchLambda(int i, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Object argument = this.argument;
        Object target = this.target;
        int kind = this.kind;
        Composer composerScope = (Composer) composerObj;
        switch (kind) {
            case 0:
                int changedFlags = ChangedFlags.update(1);
                WorkoutCategory iWorkoutCategory = (WorkoutCategory) target;
                Modifier iQualifier = (Modifier) argument;
                WorkoutScreens.showCategoryTitle(iWorkoutCategory, iQualifier, composerScope, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = ChangedFlags.update(1);
                String str = (String) target;
                NavController iNavigationController = (NavController) argument;
                WorkoutScreens.showWorkoutSummary(str, iNavigationController, composerScope, changedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here; for example, kind 2 and kind 7 both render
            // splash content.
            default:
                int changedFlags3 = ChangedFlags.update(1);
                ((SplashActivity) target).SplashContent((SplashViewModel) argument, composerScope, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
