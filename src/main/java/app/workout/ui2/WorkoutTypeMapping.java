/*
 * Maps each WorkoutCategory ordinal to a case number for switch statements: STAMINA 1, SKILL 2,
 * STRENGTH 3 and SPEED 4, with any other constant left at 0.
 */
package app.workout.ui2;

import app.workout.model.WorkoutCategory;

// Ordinal lookup for switches over WorkoutCategory.
public abstract class WorkoutTypeMapping {
    public static final int[] $SwitchMap$app$workout$model$WorkoutCategory;

    static {
        int[] mapping = new int[WorkoutCategory.values().length];
        // Each entry sits in its own try block, so one missing constant raising NoSuchFieldError
        // does not stop the rest. The array is sized from the length of values().
        try {
            mapping[WorkoutCategory.STAMINA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkoutCategory.SKILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkoutCategory.STRENGTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkoutCategory.SPEED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$workout$model$WorkoutCategory = mapping;
    }
}
