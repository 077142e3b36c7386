/*
 * Coroutine body that loads one workout for WorkoutViewModel and, if the workout has exercises,
 * sets the view model to its first step. WorkoutViewModel.loadWorkout launches it in the view
 * model's scope. create copies the captured id, context and view model into a fresh instance, and
 * invokeSuspend does all the work with no suspension point. A missing workout, or one with no
 * exercises, is only logged, and the view model's state stays as it was.
 */
package app.workout;

import kotlin.ResultKt;

import android.content.Context;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.AppLog;

import app.workout.model.Workout;

import repository.EventDetailsRepository;

public final class LoadWorkoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String workoutId;
    public final Context appContext;
    public final WorkoutViewModel workoutViewModel;

    public LoadWorkoutContinuation(String workoutId, Context context, WorkoutViewModel workoutViewModel, Continuation<? super LoadWorkoutContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.workoutId = workoutId;
        this.appContext = context;
        this.workoutViewModel = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWorkoutContinuation(this.workoutId, this.appContext, this.workoutViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String workoutId = this.workoutId;
        Context context = this.appContext;
        WorkoutViewModel workoutViewModel = this.workoutViewModel;
        AppLog appLog = AppLog.INSTANCE;
        AppLog.debug(appLog, "ViewModel loading workout: " + workoutId);
        // Synchronous lookup; null means no workout matches this id.
        Workout loadedWorkout = EventDetailsRepository.getWorkoutById(context, workoutId);
        if (loadedWorkout == null) {
            AppLog.log(appLog, "Workout not found in ViewModel: " + workoutId, 6);
        } else {
            List exercises = loadedWorkout.exercises;
            if (exercises.isEmpty()) {
                AppLog.log(appLog, "Loaded workout has no exercises: " + loadedWorkout.name, 6);
            } else {
                // Order matters here. The workout and index 0 must be set before setupCurrentStep,
                // which reads both to pick the step and its timer. The start time feeds the
                // duration that finishWorkout computes.
                workoutViewModel.workout.setValue(loadedWorkout);
                workoutViewModel.exerciseIndex.setValue(0);
                workoutViewModel.workoutStartMillis = Long.valueOf(System.currentTimeMillis());
                AppLog.debug(appLog, "Workout loaded: " + loadedWorkout.name + ", Exercises: " + exercises.size());
                workoutViewModel.setupCurrentStep();
            }
        }
        return Unit.INSTANCE;
    }
}
