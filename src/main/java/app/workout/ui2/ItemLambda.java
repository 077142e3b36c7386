/*
 * One restart lambda serves two screens. Kind 0 draws a workout's exercise list, and any other
 * kind draws a completed session's header. The stored object is cast to the type that the chosen
 * screen expects.
 */
package app.workout.ui2;

import app.workout.model.CompletedSession;
import app.workout.model.Workout;

import flags.ChangedFlags;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. Kind 0 needs a Workout and every
     * other kind needs a CompletedSession, or the cast in invoke throws ClassCastException.
     */
    public final Object session;
    public final Modifier modifier;
    public final int changed;

    public ItemLambda(Object session, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.session = session;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composerScope = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // changed | 1 keeps the caller's stored flags and sets the lowest bit; for
                // example, changed 6 becomes 7 before ChangedFlags.update.
                WorkoutScreens.showWorkoutExercises((Workout) this.session, this.modifier, composerScope, ChangedFlags.update(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                WorkoutScreens.showSessionHeader((CompletedSession) this.session, this.modifier, composerScope, ChangedFlags.update(this.changed | 1), 0);
                return Unit.INSTANCE;
        }

    }
}
