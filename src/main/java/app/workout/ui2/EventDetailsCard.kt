/*
 * Shows one completed session as a card with three icon-and-text rows: date, clock time and
 * duration. Date and time both come from completionTimestampMillis, formatted in the device's
 * default locale and time zone. Duration comes from durationSeconds and falls back to a
 * not-recorded string when that is null.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Schedule
import app.workout.R
import app.workout.model.CompletedSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun EventDetailsCard(event: CompletedSession) {
    Card(modifier = Modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Default.CalendarMonth, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                // As the only weighted child in the row, this spacer gets the width left over
                // after the icon and the text are measured.
                Spacer(modifier = Modifier.weight(0.05f))
                // A new formatter is built on every composition. The pattern gives the full
                // weekday name, full month name, unpadded day and four-digit year.
                val dateFormatter = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault())
                val formattedDate = dateFormatter.format(Date(event.completionTimestampMillis))
                Text(formattedDate, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
            }
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Default.AccessTime, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(modifier = Modifier.weight(0.05f))
                // Gives a 12-hour clock with no leading zero on the hour plus an AM/PM marker, for
                // example 9:05 PM.
                val timeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
                val formattedTime = timeFormatter.format(Date(event.completionTimestampMillis))
                Text(formattedTime, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
            }
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Default.Schedule, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(modifier = Modifier.weight(0.05f))
                // A null durationSeconds skips the let block, and the elvis operator then supplies
                // the not-recorded text.
                val formattedDuration = event.durationSeconds?.let { duration ->
                    val minutes = TimeUnit.SECONDS.toMinutes(duration)
                    // toMinutes truncates, so 125 seconds gives 2 minutes and a remainder of 5,
                    // which uses the minutes-and-seconds string. 120 gives 2 and 0, so only
                    // minutes are shown. 45 gives 0 minutes and 45 seconds.
                    val seconds = duration - TimeUnit.MINUTES.toSeconds(minutes)
                    if (seconds > 0) {
                        stringResource(R.string.duration_minutes_seconds, minutes, seconds)
                    } else {
                        stringResource(R.string.duration_minutes, minutes)
                    }
                } ?: stringResource(R.string.duration_not_recorded)
                Text(formattedDuration, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
