/*
 * Finds a completed session whose timestamp equals eventId and loads its workout into the second
 * state.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import android.content.Context
import app.workout.data.EventDetailsRepository
import app.workout.data.EventRepository
import app.workout.model.CompletedSession
import app.workout.model.Workout

/**
 * eventState is written first. When nothing matches it becomes null, and detailState keeps its
 * previous workout.
 */
suspend fun selectEvent(
    context: Context,
    eventId: Long,
    eventState: MutableState<CompletedSession?>,
    detailState: MutableState<Workout?>
) {
    // Find the selected event
    val selectedEvent =
            EventRepository.getEvents(context).find { it.completionTimestampMillis == eventId }

    // Update the selected event
    eventState.value = selectedEvent

    // Load workout details
    eventState.value?.let { event -> detailState.value = EventDetailsRepository.getDetails(context, event.workoutId) }
}
