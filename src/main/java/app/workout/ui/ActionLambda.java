package app.workout.ui;

import androidx.navigation.NavController;
import app.workout.screens.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which screen is shown: 0 for the workout list, otherwise the other screen
    public final int kind;
    public final NavController $navigateTo;
    public final Y.o_2 $state;

    /**
     * Argument order picks the screen. navController first sets kind 1 and state first sets kind
     * 0, so swapping arguments at a call site switches screens.
     */
    public ActionLambda(NavController navController, Y.o_2 state, int marker) {
        this.kind = 1;
        this.$navigateTo = navController;
        this.$state = state;
    }

    public ActionLambda(Y.o_2 state, NavController navController, int marker) {
        this.kind = 0;
        this.$state = state;
        this.$navigateTo = navController;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (kind) {
            case 0:
                // Flags come from p0(1) in both branches, never from changedObject.
                WorkoutScreens.showWorkoutList(this.$navigateTo, this.$state, composer, L3.o_2.p0(1));
                return Unit.INSTANCE;
            default:
                ScreenContent.show(this.$navigateTo, this.$state, composer, L3.o_2.p0(1));
                return Unit.INSTANCE;
        }
    }
}
