/*
 * Dispatches a Compose invocation to one of three composables by the kind given at construction,
 * casting the three captured objects to the types that composable needs. Kind 0 shows a workout's
 * detail screen, kind 1 a single completed-session card, and any other kind a calendar view of a
 * list.
 */
package app.workout.ui;

import java.util.List;

import flags.ChangedFlags;
import app.workout.ui2.HistoryComposables;
import app.workout.model.CompletedSession;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import app.workout.WorkoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableListLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The argument order differs from the other dispatch lambdas: kind comes last, and the fourth
     * int is not stored.
     */
    public ComposableListLambda(Object target, Object argument, Object extra, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0:
                int changedFlags = ChangedFlags.update(1);
                String workoutId = (String) this.target;
                NavController navController = (NavController) this.argument;
                WorkoutViewModel viewModel = (WorkoutViewModel) this.extra;
                WorkoutScreens.showWorkoutDetail(workoutId, navController, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                // This branch passes a different fixed value to ChangedFlags.update than the other
                // two branches.
                int changedFlags2 = ChangedFlags.update(385);
                Function0 onClick = (Function0) this.argument;
                Modifier modifier = (Modifier) this.extra;
                HistoryComposables.SessionCard((CompletedSession) this.target, onClick, modifier, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = ChangedFlags.update(1);
                // Here the captured argument is itself a two-argument function, and it is handed
                // on to the calendar.
                HistoryComposables.CalendarView((List) this.target, (Function2) this.argument, (Modifier) this.extra, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
