/*
 * Holds a target, a callback, a modifier and the caller's changed mask, and routes them by kind on
 * each Compose invocation. Kind 0 draws a workout card with a no-argument click callback; any
 * other kind draws a session list whose callback takes one argument. Unlike the other dispatch
 * lambdas, it keeps the caller's mask and passes it on with bit 0 set.
 */
package app.workout.ui;

import java.util.List;

import kotlin.Function;
import flags.ChangedFlags;
import app.workout.ui2.HistoryComposables;
import app.workout.model.Workout;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRetryLambda implements Function2 {
    public final Object target;
    /**
     * Typed as the general Function so one field can hold either a no-argument or a one-argument
     * callback; invoke casts it according to kind.
     */
    public final Function callback;
    public final Modifier modifier;
    public final int kind;
    public final int changed;

    public ComposableRetryLambda(Object target, Function callback, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0:
                // Sets bit 0 of the stored mask: for example, changed 4 becomes 5, and 5 stays 5.
                int changedFlags = ChangedFlags.update(this.changed | 1);
                Workout iWorkout2 = (Workout) this.target;
                Function0 onClick = (Function0) this.callback;
                Modifier Modifier = this.modifier;
                WorkoutScreens.showWorkoutCard(iWorkout2, onClick, Modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ChangedFlags.update(this.changed | 1);
                List intervalSet = (List) this.target;
                Function1 onClick2 = (Function1) this.callback;
                Modifier Modifier2 = (Modifier) this.modifier;
                HistoryComposables.SessionList(intervalSet, onClick2, Modifier2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
