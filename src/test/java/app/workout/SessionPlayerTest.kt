/*
 * Plays the Sprint Intervals workout through the session screen and checks the step shown, the
 * countdown text, the rest between steps and the end summary. Each test opens the workout from the
 * library list, moves time with tick and presses the player's icons by content description. The
 * timing checks rely on the step lengths in the class comment and a 30 s rest. The full-run test
 * also reads the recorded sessions from EventRepository.
 */
package app.workout

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import app.workout.data.EventRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sprint Intervals (speed-1 in assets/workouts.json): High Knees 30 s, Sprints 6 reps, Fast Feet 45 s. */
@RunWith(RobolectricTestRunner::class)
class SessionPlayerTest : ScreensTestBase() {
    private fun openSprintIntervals() {
        startApp()
        clickInList("Sprint Intervals")
    }

    private fun shows(text: String) = rule.onNodeWithText(text).assertIsDisplayed()

    /** A workout's card opens its detail (first step, timer) under the detail's top bar, whose back icon returns. */
    @Test
    fun cardOpensDetailAndBackReturns() {
        openSprintIntervals()
        shows("Short sprints with full recovery.")
        shows("Exercise 1 of 3")
        shows("High Knees")
        clickIcon("Back")
        shows("Endurance Run")
    }

    /** The whole session played through, then the summary and a recorded session. */
    @Test
    fun sessionPlaysToTheEndAndIsRecorded() {
        openSprintIntervals()
        // 30 s end High Knees, so the rest screen follows.
        tick(30)
        shows("Rest")
        clickIcon("Skip rest")
        shows("Sprints")
        // Sprints counts reps, so only this button ends it; skipping the rest after it leads to
        // Fast Feet.
        clickIcon("Mark exercise done")
        clickIcon("Skip rest")
        shows("Fast Feet")
        // Next on the last step goes straight to the summary with no rest.
        clickIcon("Next exercise")
        shows("Workout complete!")
        // Exactly one session is recorded for the whole run, not one per step.
        assertEquals(listOf("Sprint Intervals"), EventRepository.getEvents(context).map { it.workoutName })
        click("Done")
        shows("Endurance Run")
    }

    /** A timed step counts down by the second and ends in a 30 s rest, which ends in the next step. */
    @Test
    fun timedStepCountsDownThenRests() {
        openSprintIntervals()
        shows("30 s")
        // One second turns 30 s into 29 s; 29 more seconds bring the step to 0 and start the rest.
        tick(1)
        shows("29 s")
        tick(29)
        shows("Rest")
        // The rest has its own 30 s countdown and names the coming step; when it runs out, Sprints
        // opens with a rep count instead of a time.
        shows("30 s")
        shows("Next: Sprints")
        tick(30)
        shows("Sprints")
        shows("6 reps")
    }

    /** A rep step has no timer: it waits for the done button, which starts the rest. */
    @Test
    fun repStepEndsOnTheButton() {
        openSprintIntervals()
        clickIcon("Next exercise")
        clickIcon("Skip rest")
        // A minute passes and Sprints is still shown, because a rep step has no timer.
        tick(60)
        shows("Sprints")
        clickIcon("Mark exercise done")
        shows("Rest")
        shows("Next: Fast Feet")
    }

    /** The last step ends the workout without a rest; previous on the first step stays on it. */
    @Test
    fun nextAndPreviousAtTheEnds() {
        openSprintIntervals()
        // On the first step, previous leaves everything as it was.
        clickIcon("Previous exercise")
        shows("Exercise 1 of 3")
        shows("High Knees")
        clickIcon("Next exercise")
        // Next has started the rest, and repeat during the rest goes back to High Knees instead of
        // moving on.
        clickIcon("Repeat exercise")
        shows("High Knees")
        clickIcon("Next exercise")
        clickIcon("Skip rest")
        // Previous from Sprints goes back to High Knees.
        clickIcon("Previous exercise")
        shows("High Knees")
        // Two rounds of next and skip rest: High Knees to Sprints to Fast Feet, step 3 of 3.
        repeat(2) { clickIcon("Next exercise"); clickIcon("Skip rest") }
        shows("Exercise 3 of 3")
        // 45 s end Fast Feet, the last step, straight into the summary.
        tick(45)
        shows("Workout complete!")
    }

    /** Pause keeps the remaining time while time passes; resume counts on from there. */
    @Test
    fun pauseAndResume() {
        openSprintIntervals()
        tick(5)
        clickIcon("Pause timer")
        // 5 s ran before the pause and the 10 paused seconds count for nothing, so 30 − 5 = 25 s
        // remain; 5 more seconds after resuming give 20 s.
        tick(10)
        shows("25 s")
        clickIcon("Start timer")
        tick(5)
        shows("20 s")
    }
}
