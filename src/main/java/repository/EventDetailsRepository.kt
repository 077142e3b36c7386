/*
 * Fetches one workout's details by id from the app data layer for Java callers; the result may be
 * null.
 */
package repository

import android.content.Context
import app.workout.model.Workout

/** Java's name for app.workout.data.EventDetailsRepository. */
object EventDetailsRepository {
    @JvmStatic
    fun getWorkoutById(context: Context, workoutId: String): Workout? =
        app.workout.data.EventDetailsRepository.getDetails(context, workoutId)
}
