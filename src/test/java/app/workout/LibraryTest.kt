/*
 * Checks, through Robolectric and the Compose test rule, that the app's start screen lists
 * workouts under their category headings, with each card's duration and exercise count.
 */
package app.workout

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest : ScreensTestBase() {
    /** The library shows the workouts of the app's data file under their categories. */
    @Test
    fun libraryShowsWorkoutsByCategory() {
        startApp()
        rule.onNodeWithText("Stamina").assertIsDisplayed()
        rule.onNodeWithText("Endurance Run").assertIsDisplayed()
        rule.onNodeWithText("25 min · 3 exercises").assertIsDisplayed()
    }
}
