/*
 * Renders the detail pane for a chosen completed session, choosing between a centered placeholder
 * and the session's details from the values held in two shared states. The selected session and
 * its workout arrive as MutableState holders, so writes made elsewhere recompose this pane. The
 * session can be set while the workout is still null.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.R
import app.workout.data.EventRepository
import app.workout.model.CompletedSession
import app.workout.model.Workout
import androidx.compose.foundation.layout.PaddingValues

/**
 * Reading the states' values during composition subscribes this function to them, so replacing
 * either value reruns it.
 */
@Composable
fun EventDetailContent(
    modifier: Modifier,
    selectedEvent: MutableState<CompletedSession?>,
    context: Context,
    eventDetails: MutableState<Workout?>,
    paddingValues: PaddingValues
) {
    // The caller's paddingValues are applied on the outer box, so both branches sit inside the
    // same inset area.
    Box(modifier = modifier.fillMaxSize().padding(paddingValues)) {
        if (selectedEvent.value == null) {
            // While nothing is selected, the repository is queried on every recomposition. An
            // empty list keeps the spinner, and any event shows the error-colored prompt instead.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Check if there are any events
                if (EventRepository.getEvents(context).isEmpty()) {
                    // No events available: show a progress indicator
                    CircularProgressIndicator()
                } else {
                    // Events exist but none is selected
                    Text(
                            text = stringResource(R.string.select_a_workout_event_to_view_details),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        } else {
            // Show the selected event details
            showSessionDetails(
                    session = selectedEvent.value!!,
                    workout = eventDetails.value,
                    modifier = Modifier.fillMaxSize().padding(16.dp)
            )
        }
    }
}
