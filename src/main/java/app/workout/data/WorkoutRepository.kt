/*
 * Both lookups reload from EventRepository on each call and return the first match or null. A
 * session's completion time serves as its id.
 */
package app.workout.data

import android.content.Context
import app.workout.model.CompletedSession
import app.workout.model.Workout

/** Finds a finished session by its completion time and a workout of the library by its name. */
class WorkoutRepository(private val context: Context) {
    fun getSession(id: Long): CompletedSession? =
        EventRepository.getEvents(context).find { it.completionTimestampMillis == id }

    fun getWorkout(name: String): Workout? = EventRepository.load(context).find { it.name == name }
}
