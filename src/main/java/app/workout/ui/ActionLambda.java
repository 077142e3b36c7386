package app.workout.ui;

import app.workout.screens.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which screen is shown: 0 for the workout list, otherwise the other screen
    public final int kind;
    public final G1.N_2 $navigateTo;
    public final Y.o_2 $state;

    /**
     * Argument order picks the screen. navController first sets kind 1 and state first sets kind
     * 0, so swapping arguments at a call site switches screens.
     */
    public ActionLambda(G1.N_2 navController, Y.o_2 state, int marker) {
        this.kind = 1;
        this.$navigateTo = navController;
        this.$state = state;
    }

    public ActionLambda(Y.o_2 state, G1.N_2 navController, int marker) {
        this.kind = 0;
        this.$state = state;
        this.$navigateTo = navController;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        M.m_2 composer = (M.m_2) composerObject;
        switch (kind) {
            case 0:
                // Flags come from p0(1) in both branches, never from changedObject.
                WorkoutScreens.showWorkoutList(L3.o_2.p0(1), this.$navigateTo, composer, this.$state);
                return Unit.INSTANCE;
            default:
                ScreenContent.show(L3.o_2.p0(1), this.$navigateTo, composer, this.$state);
                return Unit.INSTANCE;
        }
    }
}
