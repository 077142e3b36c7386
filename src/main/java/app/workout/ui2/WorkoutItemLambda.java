/*
 * Restart lambda that calls WorkoutScreens.showSessionDetails again with a captured session,
 * workout, modifier, flag word and defaults mask.
 */
package app.workout.ui2;

import app.workout.model.CompletedSession;
import app.workout.model.Workout;

import flags.ChangedFlags;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorkoutItemLambda implements Function2 {
    public final CompletedSession session;
    public final Workout workout;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public WorkoutItemLambda(CompletedSession session, Workout workout, Modifier modifier, int changed, int defaults) {
        this.session = session;
        this.workout = workout;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$showSessionDetails = (Composer) obj;
        ((Integer) obj2).getClass();
        // This keeps the caller's changed bits and adds the low bit, so changed 4 becomes 5. The
        // defaults mask passes through unchanged.
        WorkoutScreens.showSessionDetails(this.session, this.workout, this.modifier, $this$showSessionDetails, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
