/*
 * Drives a workout session through state flows: current workout, step index, timer-running flag,
 * remaining seconds, rest flag and finished flag. loadWorkout starts a coroutine that fills in the
 * workout and calls setupCurrentStep. That starts a countdown for timed steps and leaves
 * repetition steps waiting for the user. onExerciseFinished either begins a fixed 30-second rest
 * or finishes the workout, and advanceToNextExercise moves to the next step after a rest. timerJob
 * holds the countdown coroutine; startTimer cancels the previous one first, and onCleared cancels
 * it when the view model goes away.
 */
package app.workout;

import launch.Launcher;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import logging.AppLog;

import android.content.Context;

import app.workout.data.EventRepository;
import app.workout.model.CompletedSession;

import app.workout.model.ExerciseStep;
import app.workout.model.Workout;

public final class WorkoutViewModel extends ViewModel {

    /**
     * Each mutable flow has a paired read-only view from asStateFlow for observers to collect.
     */
    public final MutableStateFlow workout;
    public final StateFlow workoutFlow;

    public final MutableStateFlow exerciseIndex;
    public final StateFlow exerciseIndexFlow;

    public final MutableStateFlow timerRunning;
    public final StateFlow timerRunningFlow;

    public final MutableStateFlow remainingSeconds;
    public final StateFlow remainingSecondsFlow;

    public final MutableStateFlow isResting;
    public final StateFlow isRestingFlow;

    public final MutableStateFlow workoutFinished;
    public final StateFlow workoutFinishedFlow;

    /**
     * Set when a workout loads. While it is null, finishWorkout reports a null duration.
     */
    public Long workoutStartMillis;

    /**
     * The latest countdown coroutine, or null before the first start. cancelTimer cancels it but
     * keeps the reference.
     */
    public Job timerJob;

    /** The application context of the last load, where finished sessions are recorded. */
    public Context appContext;

    public WorkoutViewModel() {

        this.workout = StateFlowKt.MutableStateFlow(null);
        this.workoutFlow = FlowKt.asStateFlow(workout);

        this.exerciseIndex = StateFlowKt.MutableStateFlow(0);
        this.exerciseIndexFlow = FlowKt.asStateFlow(exerciseIndex);

        this.timerRunning = StateFlowKt.MutableStateFlow(false);
        this.timerRunningFlow = FlowKt.asStateFlow(timerRunning);

        this.remainingSeconds = StateFlowKt.MutableStateFlow(0);
        this.remainingSecondsFlow = FlowKt.asStateFlow(remainingSeconds);

        this.isResting = StateFlowKt.MutableStateFlow(false);
        this.isRestingFlow = FlowKt.asStateFlow(isResting);

        this.workoutFinished = StateFlowKt.MutableStateFlow(false);
        this.workoutFinishedFlow = FlowKt.asStateFlow(workoutFinished);
    }

    /**
     * Loads the workout with this id (LoadWorkoutContinuation) and starts at its first step.
     */
    public final void loadWorkout(String workoutId, Context context) {
        this.appContext = context;
        Launcher.start(ViewModelKt.getViewModelScope(this), null, null, new LoadWorkoutContinuation(workoutId, context, this, null), 3);
    }

    /**
     * Clears the rest flag and configures the step at exerciseIndex. getOrNull turns an
     * out-of-range index or a missing workout into no step, which is handled like a repetition
     * step: no timer. Example: durationSeconds 45 sets remainingSeconds to 45 and starts the
     * timer; a duration of 0 or null sets it to 0 and stops it.
     */
    public final void setupCurrentStep() {
        this.isResting.setValue(false);
        Workout currentWorkout = (Workout) this.workout.getValue();
        ExerciseStep exerciseStep = currentWorkout != null && currentWorkout.exercises != null ? (ExerciseStep) CollectionsKt.getOrNull(currentWorkout.exercises,
                ((Number) this.exerciseIndex.getValue()).intValue()) : null;
        Integer duration = exerciseStep != null ? exerciseStep.durationSeconds : null;
        AppLog appLog = AppLog.INSTANCE;
        String name = exerciseStep != null ? exerciseStep.name : null;
        Object value = this.exerciseIndex.getValue();
        Integer reps = exerciseStep != null ? exerciseStep.reps : null;
        AppLog.debug(appLog, "setupStateForCurrentStep: Exercise='" + name + "', Index=" + value + ", Duration=" + duration + ", Reps=" + reps);
        if (duration == null || duration.intValue() <= 0) {
            this.remainingSeconds.setValue(0);
            this.timerRunning.setValue(false);
            AppLog.debug(appLog, "setupStateForCurrentStep: Rep-based/text exercise, timer not started.");
        } else {
            this.remainingSeconds.setValue(duration);
            AppLog.debug(appLog, "setupStateForCurrentStep: Timed exercise, auto-starting timer.");
            startTimer();
        }
    }

    /**
     * Cancels any previous countdown before a new one is launched.
     */
    public final void startTimer() {
        cancelTimer();
        if (((Boolean) this.timerRunning.getValue()).booleanValue()) {
            return;
        }
        // A rest may start with zero seconds, but an exercise step needs positive remaining time.
        // Example: remainingSeconds 0 with isResting false logs and returns without starting.
        if (((Number) this.remainingSeconds.getValue()).intValue() <= 0 && !((Boolean) this.isResting.getValue()).booleanValue()) {
            AppLog.debug(AppLog.INSTANCE, "Timer not started: No time remaining and not resting.");
            return;
        }
        this.timerRunning.setValue(true);
        AppLog appLog = AppLog.INSTANCE;
        Object value = this.remainingSeconds.getValue();
        Object value2 = this.isResting.getValue();
        StringBuilder sb = new StringBuilder("Starting timer coroutine for ");
        sb.append(value);
        sb.append(" seconds. Resting=");
        sb.append(value2);
        AppLog.debug(appLog, sb.toString());
        // The returned Job is kept so that cancelTimer can stop this countdown.
        this.timerJob = Launcher.start(ViewModelKt.getViewModelScope(this), null, null, new TimerTickContinuation(this, null), 3);
    }

    /**
     * Works before any timer exists, and sets timerRunning to false whether or not a job was
     * present.
     */
    public final void cancelTimer() {
        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.timerRunning.setValue(false);
        AppLog.debug(AppLog.INSTANCE, "Timer cancelled");
    }

    /**
     * Ends the current step. An index below size - 1 leads to a 30-second rest; otherwise the
     * workout finishes. Example: with 3 exercises, index 1 rests and index 2 finishes. A missing
     * workout gives size 0, so 0 < -1 fails and the workout finishes.
     */
    public final void onExerciseFinished() {
        cancelTimer();
        int intValue = ((Number) this.exerciseIndex.getValue()).intValue();
        Workout currentWorkout = (Workout) this.workout.getValue();
        int size = currentWorkout != null && currentWorkout.exercises != null ? currentWorkout.exercises.size() : 0;
        if (intValue < size - 1) {
            AppLog appLog = AppLog.INSTANCE;
            AppLog.debug(appLog, "Exercise " + intValue + " finished, starting rest.");
            this.isResting.setValue(true);
            Integer num = (Integer) 30;
            this.remainingSeconds.setValue(num);
            AppLog.debug(appLog, "Starting rest period: " + num + " seconds");
            startTimer();
        } else {
            AppLog.debug(AppLog.INSTANCE, "Last exercise (" + intValue + ") finished.");
            finishWorkout();
        }
    }

    /**
     * Moves to the next step after a rest when one exists. Example: with 4 exercises at index 2, 3
     * > 2 holds, so the index becomes 3; at index 3 the workout finishes instead.
     */
    public final void advanceToNextExercise() {
        Workout currentWorkout = (Workout) this.workout.getValue();
        if ((currentWorkout != null && currentWorkout.exercises != null ? currentWorkout.exercises.size() : 0) - 1 > ((Number) this.exerciseIndex.getValue()).intValue()) {
            // Atomically increment the exercise index.
            Object current;
            Integer next;
            // The compareAndSet loop retries if another writer changed the index between the read
            // and the write.
            do {
                current = this.exerciseIndex.getValue();
                next = ((Number) current).intValue() + 1;
            } while (!this.exerciseIndex.compareAndSet(current, next));
            AppLog.debug(AppLog.INSTANCE, "Rest finished, advancing to exercise index: " + this.exerciseIndex.getValue());
            setupCurrentStep();
            return;
        }
        AppLog.warn(AppLog.INSTANCE, "advanceToActualNextExercise called unexpectedly at end of workout.");
        finishWorkout();
    }

    /**
     * During a rest this repeats the step just done; otherwise it goes one step back, and on the
     * first step it restarts that step.
     */
    public final void goToPreviousExercise() {
        cancelTimer();
        int index = ((Number) this.exerciseIndex.getValue()).intValue();
        // During a rest the index still points at the step just finished, so setupCurrentStep
        // reruns it; setupCurrentStep also clears isResting.
        if (!((Boolean) this.isResting.getValue()).booleanValue() && index > 0) {
            this.exerciseIndex.setValue(index - 1);
        }
        setupCurrentStep();
    }

    /**
     * Duration is whole seconds since workoutStartMillis, truncated by integer division: a 95,400
     * ms session gives 95, and a null start gives null. The session is recorded before
     * workoutFinished becomes true.
     */
    public final void finishWorkout() {
        Long l = this.workoutStartMillis;
        Long durationSeconds = l != null ? Long.valueOf((System.currentTimeMillis() - l.longValue()) / 1000) : null;
        cancelTimer();
        AppLog appLog = AppLog.INSTANCE;
        Workout currentWorkout = (Workout) this.workout.getValue();
        AppLog.info(appLog, "Workout finished! ID: " + (currentWorkout != null ? currentWorkout.id : null) + ", Duration: " + durationSeconds + " sec");
        // The finished session is recorded for the history.
        if (currentWorkout != null && this.appContext != null) {
            EventRepository.addEvent(this.appContext, new CompletedSession(currentWorkout.id, currentWorkout.name, System.currentTimeMillis(), durationSeconds));
        }
        this.workoutFinished.setValue(true);
    }

    @Override
    public final void onCleared() {
        // Cancels the countdown and resets timerRunning as the view model is destroyed.
        cancelTimer();
    }
}
