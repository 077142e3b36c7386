/*
 * Builds the workout history screen in Compose. HistoryScreen loads the finished sessions once and
 * sorts them. It shows a header with their count and the newest date, then either SessionList of
 * SessionCard rows or CalendarView of DayCell cells with the detail of a picked session below.
 * Both views identify a session by its completionTimestampMillis, which is the list key and the
 * value in the detail route. The list-or-calendar choice and the calendar's month, year and
 * selected day are remembered state, so they last only while the screen stays in the composition.
 */
@file:JvmName("HistoryComposables")

package app.workout.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout.R
import app.workout.data.EventRepository
import app.workout.model.CompletedSession
import app.workout.model.Workout
import history.showStatRow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import runtime.action
import runtime.composable

/**
 * The history: the finished sessions newest first, as a list or as a calendar month (with the
 * sessions of each day counted); a session opens its detail.
 */
@Composable
fun HistoryScreen(navController: NavHostController, modifier: Modifier) {
    // The context is used both to load the sessions and by selectEvent in the calendar branch.
    val context = LocalContext.current
    // remember without keys reads and sorts the sessions once per entry into the composition, so a
    // session finished meanwhile shows only after the screen is entered again. The header and
    // calendar read the first element as the newest.
    @Suppress("UNCHECKED_CAST")
    val sessions = remember { EventRepository.getEvents(context).sortedWith(DateComparator() as Comparator<CompletedSession>) }
    // Each entry into the composition starts in list view.
    val viewMode = remember { mutableStateOf(ViewMode.LIST) }
    Column(modifier.fillMaxSize()) {
        // This is drawn before the emptiness check, so it shows on the empty screen too.
        composable(CardLambda(navController))()
        if (sessions.isEmpty()) {
            EmptyState()
            // Leaving the column here is required, because with no sessions sessions.first() below
            // would throw NoSuchElementException.
            return@Column
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                showStatRow(stringResource(R.string.label_sessions_done), sessions.size.toString(), Modifier)
                showStatRow(stringResource(R.string.label_last_session), formatDate(sessions.first().completionTimestampMillis), Modifier)
            }
            IconButton(onClick = action(app.workout.ui.StateSetterAction(viewMode, 1))) { composable(ListIconComposable(viewMode))() }
            IconButton(onClick = action(app.workout.ui.StateSetterAction(viewMode, 2))) { composable(CalendarIconComposable(viewMode))() }
        }
        // The branch is chosen through the mode's ordinal: a mapped value of 1 shows the list, and
        // any other value shows the calendar.
        when (ViewModeMapping.`$SwitchMap$app$workout$ui2$ViewMode`[viewMode.value.ordinal]) {
            // The route carries the completion time in milliseconds, so the detail screen has to
            // find the session by that timestamp.
            1 -> SessionList(sessions, { navController.navigate("session_detail/${it.completionTimestampMillis}") }, Modifier.weight(1f))
            else -> {
                // These states are remembered inside the calendar branch, so switching to the list
                // drops them and the calendar comes back with nothing picked.
                val selectedEvent = remember { mutableStateOf<CompletedSession?>(null) }
                val eventDetails = remember { mutableStateOf<Workout?>(null) }
                // Coroutines from this scope are cancelled when the calendar branch leaves the
                // composition.
                val scope = rememberCoroutineScope()
                val openSingle = SessionDateClickHandler(navController)
                Column(Modifier.weight(1f)) {
                    CalendarView(sessions, { date, daySessions ->
                        // The newest session of the day is shown below; a day with one session opens it.
                        daySessions.firstOrNull()?.let { scope.launch { selectEvent(context, it.completionTimestampMillis, selectedEvent, eventDetails) } }
                        // openSingle runs for every tapped day, empty days included.
                        openSingle(date, daySessions)
                    }, Modifier)
                    selectedEvent.value?.let { EventDetailsCard(it) }
                    EventDetailContent(Modifier.weight(1f), selectedEvent, context, eventDetails, PaddingValues(0.dp))
                }
            }
        }
    }
}

/**
 * Uses the device's default locale and time zone with a 24-hour clock, and builds a new
 * SimpleDateFormat on each call.
 */
internal fun formatDate(millis: Long): String = SimpleDateFormat("EEE, MMM d, yyyy HH:mm", Locale.getDefault()).format(Date(millis))

/** The sessions as cards; a click hands the session to [onClick]. */
@Composable
fun SessionList(sessions: List<CompletedSession>, onClick: (CompletedSession) -> Unit, modifier: Modifier) {
    LazyColumn(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // LazyColumn needs unique keys, so each session's timestamp must be unique; the key also
        // keeps an item's state with its session when the list changes.
        items(sessions, key = { it.completionTimestampMillis }) { session ->
            SessionCard(session, action(ClickLambda(onClick, session)), Modifier.padding(vertical = 4.dp))
        }
    }
}

/** One finished session: the workout's name, when and how long. */
@Composable
fun SessionCard(session: CompletedSession, onClick: () -> Unit, modifier: Modifier) {
    Card(onClick = onClick, modifier = modifier.fillMaxWidth().testTag("session")) {
        Column(Modifier.padding(16.dp)) {
            Text(session.workoutName, style = MaterialTheme.typography.titleMedium)
            Text(formatDate(session.completionTimestampMillis), style = MaterialTheme.typography.bodyMedium)
            // A null durationSeconds shows no duration line.
            session.durationSeconds?.let {
                // With a remainder, 125 gives 2 and 5 for the minutes-and-seconds string and 45
                // gives 0 and 45. With no remainder, 120 gives just 2 for the minutes string.
                Text(
                    if (it % 60 > 0) stringResource(R.string.duration_minutes_seconds, it / 60, it % 60) else stringResource(R.string.duration_minutes, it / 60),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * A calendar month, opening on the month of the newest session: each day shows how many sessions
 * it has, the arrows step the month (ClockStepper carries the year), a day hands its date and
 * sessions to [onDateSelected].
 */
@Composable
fun CalendarView(sessions: List<CompletedSession>, onDateSelected: (Date, List<CompletedSession>) -> Unit, modifier: Modifier) {
    // Opens on the first session's month, or on the current month for an empty list. It is
    // remembered without keys, so it does not follow later changes to sessions.
    val start = remember { Calendar.getInstance().apply { sessions.firstOrNull()?.let { timeInMillis = it.completionTimestampMillis } } }
    // Calendar.MONTH is zero-based, the same base the byDay keys use, so the keys built below
    // match.
    val month = remember { mutableStateOf(start.get(Calendar.MONTH)) }
    val year = remember { mutableStateOf(start.get(Calendar.YEAR)) }
    val selectedDay = remember { mutableStateOf<Triple<Int, Int, Int>?>(null) }
    val calendar = remember { Calendar.getInstance() }
    // clear() zeroes the time fields, so shown is day 1 of the month. It is rebuilt from month and
    // year on every pass, so an arrow step redraws the grid.
    val shown = Calendar.getInstance().apply { clear(); set(year.value, month.value, 1) }
    // Buckets sessions by year, zero-based month and day in the default time zone. groupBy keeps
    // the input order, so each day's list starts with that day's earliest entry in sessions.
    val byDay = sessions.groupBy {
        val c = Calendar.getInstance().apply { timeInMillis = it.completionTimestampMillis }
        Triple(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }
    Column(modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = action(ClockStepper(month, year, 0))) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.cd_previous_month))
            }
            Text(
                SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shown.time),
                Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = action(ClockStepper(month, year, 1))) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.cd_next_month))
            }
        }
        // Gives the blank cells before day 1. A month starting Wednesday (4) with weeks from
        // Sunday (1) gives (4-1+7)%7 = 3, and a month starting Sunday with weeks from Monday (2)
        // gives (1-2+7)%7 = 6; the +7 keeps the value non-negative.
        val offset = (shown.get(Calendar.DAY_OF_WEEK) - shown.firstDayOfWeek + 7) % 7
        val days = shown.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The week count rounds up, so offset 3 and 31 days give (3+31+6)/7 = 5 rows. With offset
        // 3, week 0 column 3 is day 0+3-3+1 = 1, and cells outside 1..days become spacers.
        @Suppress("UNCHECKED_CAST")
        (0 until (offset + days + 6) / 7).forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                (0 until 7).forEach { column ->
                    val day = week * 7 + column - offset + 1
                    if (day in 1..days) {
                        val key = Triple(year.value, month.value, day)
                        val daySessions = byDay[key].orEmpty()
                        // A tap stores this key in selectedDay, which highlights the cell on the
                        // next pass, then hands on the date and the day's sessions.
                        DayCell(day, selectedDay.value == key, daySessions.size, DateSelectionCallback(calendar, day, { date, list ->
                            selectedDay.value = key
                            onDateSelected(date, list)
                        }, daySessions, year as MutableState<Int>, month as MutableState<Int>), Modifier.weight(1f))
                    } else {
                        // The spacer takes the same weight as a DayCell, which keeps the seven
                        // columns aligned.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/** A day of the calendar: its number and, when it has sessions, their count. */
@Composable
fun DayCell(day: Int, selected: Boolean, eventCount: Int, onClick: () -> Unit, modifier: Modifier) {
    // Padding comes before background and clickable, so the circle and its click area sit 2 dp
    // inside the square. The day_N tag lets tests find a day by its number.
    Box(
        modifier.aspectRatio(1f).padding(2.dp)
            .background(if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface, CircleShape)
            .clickable(onClick = onClick).testTag("day_$day"),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text("$day", style = MaterialTheme.typography.bodyMedium)
            // A day without sessions shows only its number.
            if (eventCount > 0) {
                Text("×$eventCount", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** What the history shows before any session is finished. */
@Composable
fun EmptyState() {
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.history_empty), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
    }
}
