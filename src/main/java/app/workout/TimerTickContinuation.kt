/*
 * Each pass waits one second, checks timerRunning, then takes one off remainingSeconds, so a count
 * of 3 finishes after three ticks. An early return changes nothing; only reaching zero clears
 * timerRunning and moves on.
 */
package app.workout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The running countdown of [WorkoutViewModel.startTimer]: one second at a time down to zero, then
 * a finished rest moves on to the next step and a finished step ends (rest or finish). It stops
 * when cancelled (pause, a new step) or when timerRunning is cleared.
 */
class TimerTickContinuation(
    private val viewModel: WorkoutViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A count already at 0 skips the wait and finishes at once.
        while ((viewModel.remainingSeconds.value as Int) > 0) {
            delay(1000)
            // A step set up meanwhile without a timer (a rep step after a skipped rest) stops it.
            if (!(viewModel.timerRunning.value as Boolean)) return
            viewModel.remainingSeconds.value = (viewModel.remainingSeconds.value as Int) - 1
        }
        viewModel.timerRunning.value = false
        if (viewModel.isResting.value as Boolean) viewModel.advanceToNextExercise() else viewModel.onExerciseFinished()
    }
}
