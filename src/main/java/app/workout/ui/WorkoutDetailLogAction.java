/*
 * Two-argument suspend lambda that logs "Displaying WorkoutDetailScreen for ID: " plus workoutId
 * through AppLog and returns Unit. invoke calls create to get a new instance bound to the
 * continuation passed second, then runs that instance's invokeSuspend with Unit. create ignores
 * its first argument. The body never suspends.
 */
package app.workout.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.AppLog;

/** @noinspection FieldCanBeLocal */
public final class WorkoutDetailLogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String workoutId;

    public WorkoutDetailLogAction(String workoutId, Continuation<? super WorkoutDetailLogAction> continuation) {
        super(2, (Continuation) continuation);
        this.workoutId = workoutId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call works on a new copy, so one instance can be invoked many times without sharing
        // coroutine state.
        WorkoutDetailLogAction workoutDetailLogAction = (WorkoutDetailLogAction)
            ((Continuation)create(obj, (Continuation<?>)obj2));

        Unit unit = Unit.INSTANCE;
        workoutDetailLogAction.invokeSuspend(unit);

        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new WorkoutDetailLogAction(workoutId, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result, before anything is logged.
        kotlin.ResultKt.throwOnFailure(obj);
        StringBuilder msg = new StringBuilder();
        msg.append("Displaying WorkoutDetailScreen for ID: ");
        // Example: workoutId "42" logs "Displaying WorkoutDetailScreen for ID: 42"; a null id
        // appends "null".
        msg.append(workoutId);

        AppLog.log(AppLog.INSTANCE, msg.toString());

        return Unit.INSTANCE;
    }
}
