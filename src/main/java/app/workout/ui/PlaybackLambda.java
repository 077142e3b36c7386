/*
 * Compose content lambda that renders one exercise by calling WorkoutScreens.showExercise with the
 * step and the int captured at construction.
 */
package app.workout.ui;

import app.workout.model.ExerciseStep;
import flags.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackLambda implements Function2 {
    /**
     * The captured step is passed unchanged as the first argument of showExercise, and $workout as
     * the second.
     */
    public final ExerciseStep $controller;
    public final int $workout;

    public PlaybackLambda(ExerciseStep exerciseStep, int workout, int marker) {
        this.$controller = exerciseStep;
        this.$workout = workout;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // showExercise always gets its flags from ChangedFlags.update(1); changedObject plays no part.
        int changedFlags = ChangedFlags.update(1);
        WorkoutScreens.showExercise(this.$controller, this.$workout, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
