/*
 * Coroutine body that reads the list from EventRepository for the captured context and writes it
 * into shared state. A caller launches it through invoke, which creates a fresh copy bound to the
 * given continuation and runs the body once.
 */
package app.workout.ui2;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import data.EventRepository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Loads the list from the repository for the given context and stores it in the shared state.
public final class WorkoutLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState workoutsState;

    public WorkoutLoader(Context context, MutableState workoutsState, Continuation<? super WorkoutLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.workoutsState = workoutsState;
    }

    /**
     * Copies the captured context and state into a new instance bound to the new continuation, so
     * each launch runs on its own object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutLoader(this.context, this.workoutsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WorkoutLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is thrown again before any loading starts.
        ResultKt.throwOnFailure(result);

        EventRepository.instance.getClass();
        // Nothing in the body suspends, so it finishes in one pass and never returns the
        // COROUTINE_SUSPENDED marker.
        List list = EventRepository.load(context);

        // Writing the state after the load lets anything that reads workoutsState recompose with
        // the new list.
        this.workoutsState.setValue(list);
        return Unit.INSTANCE;
    }
}
