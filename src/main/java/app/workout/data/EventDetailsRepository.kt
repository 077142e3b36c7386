/*
 * Decodes the whole library file on every call and returns the first workout with that id, else
 * null.
 */
package app.workout.data

import android.content.Context
import app.workout.model.Workout

/** Looks a workout of the library up by its id. */
object EventDetailsRepository {
    @JvmStatic
    fun getDetails(context: Context, workoutId: String): Workout? =
        EventRepository.load(context).find { it.id == workoutId }
}
