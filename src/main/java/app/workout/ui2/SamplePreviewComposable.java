/*
 * Preview content that builds one sample completed session and one sample workout in memory and
 * shows the session details screen from them. It is skipped when the runtime flags report no
 * change.
 */
package app.workout.ui2;

import app.workout.model.CompletedSession;
import app.workout.model.ExerciseStep;
import app.workout.model.Workout;
import app.workout.model.WorkoutCategory;

import lists.ListBuilders;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SamplePreviewComposable implements Function2 {

    public static final SamplePreviewComposable instance = new SamplePreviewComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            // The timestamp is the current time minus 86400000 ms, which is 24 hours. Each render
            // therefore dates the sample one day before that moment.
            CompletedSession sampleSession = new CompletedSession(
                    "1",
                    "Sample Workout",
                    System.currentTimeMillis() - 86400000,
                    Long.valueOf(1500L)
            );
            // The workout has the same id and name as the session, plus two equipment strings and
            // two steps. The first step fills only its third field, and the second step only its
            // fourth.
            Workout sampleWorkout = new Workout(
                    "1",
                    "Sample Workout",
                    WorkoutCategory.STAMINA,
                    "A sample workout for preview.",
                    30,
                    ListBuilders.listOf(new String[]{"Cones", "Ball"}),
                    ListBuilders.listOf(new ExerciseStep[]{
                            new ExerciseStep("Warm-up Jog", "Light jogging to warm up", Integer.valueOf(300), null, null),
                            new ExerciseStep("Sprint Drill", "Sprint between cones", null, Integer.valueOf(10), null)
                    })
            );
            // This runs on every run that is not skipped, so the sample objects and the timestamp
            // are created again each time.
            WorkoutScreens.showSessionDetails(sampleSession, sampleWorkout, null, (Composer) obj, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
