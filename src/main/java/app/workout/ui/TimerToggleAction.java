/*
 * Toggle action for an exercise. For timed exercises, it pauses a running timer or starts a
 * stopped one; for untimed exercises, it finishes the exercise instead. Pausing sets timerRunning
 * to false first, then cancels the timer job if one exists and logs the remaining seconds.
 */
package app.workout.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import logging.AppLog;
import kotlinx.coroutines.Job;
import app.workout.WorkoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerToggleAction implements Function0 {
    public final boolean timed;
    public final WorkoutViewModel viewModel;

    public TimerToggleAction(boolean timed, WorkoutViewModel workoutViewModel) {
        this.timed = timed;
        this.viewModel = workoutViewModel;
    }

    @Override
    public final Object invoke() {
        WorkoutViewModel workoutViewModel = this.viewModel;
        if (this.timed) {
            MutableStateFlow timerRunning = workoutViewModel.timerRunning;
            // The running flag is read from the view model on every call, so the same action
            // object switches between pausing and starting across clicks.
            if (((Boolean) timerRunning.getValue()).booleanValue()) {
                if (((Boolean) timerRunning.getValue()).booleanValue()) {
                    timerRunning.setValue(Boolean.FALSE);
                    Job timerJob = workoutViewModel.timerJob;
                    if (timerJob != null) {
                        timerJob.cancel(null);
                    }
                    AppLog ILogger = AppLog.instance;
                    AppLog.log(ILogger, "Timer paused at " + ((Object) workoutViewModel.remainingSeconds.getValue()) + " seconds");
                }
            } else {
                workoutViewModel.startTimer();
            }
        } else {
            workoutViewModel.onExerciseFinished();
        }
        return Unit.INSTANCE;
    }
}
