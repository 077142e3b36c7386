/*
 * Click action for one day: it builds the date from the year and month states as they are when
 * clicked, then passes it with its sessions to onSelect.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout.model.CompletedSession
import java.util.Calendar
import java.util.Date

class DateSelectionCallback(
    private val calendar: Calendar,
    private val day: Int,
    private val onSelect: (Date, List<CompletedSession>) -> Unit,
    private val sessions: List<CompletedSession>,
    private val year: MutableState<Int>,
    private val month: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        calendar.set(year.value, month.value, day)
        val selectedDate = calendar.time
        onSelect(selectedDate, sessions)
    }
}
