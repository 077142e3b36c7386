/*
 * Robolectric Compose tests of the History screen. Each test writes sessions with EventRepository
 * before startApp, then drives the screen through the clicks and rule of ScreensTestBase. The
 * sessions are written out of date order, so the asserts show sorting rather than insertion order.
 */
package app.workout

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import app.workout.data.EventRepository
import app.workout.model.CompletedSession
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest : ScreensTestBase() {
    /**
     * clear() zeroes every field first, so minutes, seconds and milliseconds are 0 in the local
     * time zone; month is the zero-based Calendar constant.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.timeInMillis

    /** Recorded out of order: two on 20 Dec 2025 (the newest month), one in November 2025. */
    private fun record() {
        listOf(
            CompletedSession("skill-1", "Ball Control", at(2025, Calendar.DECEMBER, 20, 9), 900),
            CompletedSession("speed-1", "Sprint Intervals", at(2025, Calendar.NOVEMBER, 3, 18), 1260),
            CompletedSession("stamina-1", "Endurance Run", at(2025, Calendar.DECEMBER, 20, 17), 1500)
        ).forEach { EventRepository.addEvent(context, it) }
    }

    /** The history lists the recorded sessions; a session opens its detail. */
    @Test
    fun historyListsSessionsAndOpensOne() {
        record()
        startApp()
        click("History")
        rule.onNodeWithText("3").assertIsDisplayed()
        click("Sprint Intervals")
        rule.onNodeWithText("Session details").assertIsDisplayed()
        // 3 November 2025 fell on a Monday, which the detail's date shows.
        rule.onNodeWithText("Monday, November 3").assertIsDisplayed()
    }

    /** The list is newest first. */
    @Test
    fun listIsNewestFirst() {
        record()
        startApp()
        click("History")
        val names = rule.onAllNodesWithTag("session").fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }
        // Both 20 December sessions come first, the 17:00 one ahead of the 09:00 one, so sessions
        // within a day are also ordered by time.
        assertEquals(listOf("Endurance Run", "Ball Control", "Sprint Intervals"), names)
    }

    /** The calendar opens on the newest session's month, counts a day's sessions and steps the month across the year. */
    @Test
    fun calendarCountsDaysAndCarriesTheYear() {
        record()
        startApp()
        click("History")
        clickIcon("Calendar view")
        rule.onNodeWithText("December 2025").assertIsDisplayed()
        // day_20 holds both December sessions, hence ×2.
        rule.onNodeWithTag("day_20").assertTextContains("×2")
        clickIcon("Next month")
        // Stepping on from December rolls the year over to 2026, and two steps back from January
        // land on November 2025.
        rule.onNodeWithText("January 2026").assertIsDisplayed()
        clickIcon("Previous month")
        clickIcon("Previous month")
        rule.onNodeWithText("November 2025").assertIsDisplayed()
        rule.onNodeWithTag("day_3").assertTextContains("×1")
    }

    /** Without sessions the history shows its empty state. */
    @Test
    fun emptyHistory() {
        // No sessions are written before the app starts.
        startApp()
        click("History")
        rule.onNodeWithText("No finished workouts yet. Finish a workout and it shows up here.").assertIsDisplayed()
    }
}
