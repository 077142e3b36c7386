/*
 * Exposes the two ViewMode entries to Java as constants typed by this interface.
 */
package history

import app.workout.ui2.ViewMode

/** app.workout.ui2.ViewMode, the history's list/calendar mode. */
interface HistoryViewMode {
    companion object {
        @JvmField val LIST: HistoryViewMode = ViewMode.LIST
        @JvmField val CALENDAR: HistoryViewMode = ViewMode.CALENDAR
    }
}
