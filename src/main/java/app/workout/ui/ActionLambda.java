package app.workout.ui;

import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.workout.screens.ScreenContent;
import flags.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which screen is shown: 0 for the workout list, otherwise the other screen
    public final int kind;
    public final NavController $navigateTo;
    public final Modifier modifier;

    /**
     * Argument order picks the screen. navController first sets kind 1 and modifier first sets kind
     * 0, so swapping arguments at a call site switches screens.
     */
    public ActionLambda(NavController navController, Modifier modifier, int marker) {
        this.kind = 1;
        this.$navigateTo = navController;
        this.modifier = modifier;
    }

    public ActionLambda(Modifier modifier, NavController navController, int marker) {
        this.kind = 0;
        this.modifier = modifier;
        this.$navigateTo = navController;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (kind) {
            case 0:
                // Flags come from ChangedFlags.update(1) in both branches, never from changedObject.
                WorkoutScreens.showWorkoutList(this.$navigateTo, this.modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                ScreenContent.show(this.$navigateTo, this.modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
