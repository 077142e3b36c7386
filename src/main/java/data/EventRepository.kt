/*
 * A singleton whose instance field and static load let Java call the workout library's load
 * directly.
 */
package data

import android.content.Context
import app.workout.model.Workout

/** Java's name for app.workout.data.EventRepository (the workout library). */
object EventRepository {
    @JvmField val instance: EventRepository = this

    @JvmStatic
    fun load(context: Context): List<Workout> = app.workout.data.EventRepository.load(context)
}
