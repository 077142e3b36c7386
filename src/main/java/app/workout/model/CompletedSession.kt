/*
 * Records one finished workout by id and name, its completion time in milliseconds, and an
 * optional duration in seconds.
 */
package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.exercise.sportp03.data.model.CompletedSession")
data class CompletedSession(
    @JvmField
    val workoutId: String,
    @JvmField
    val workoutName: String,
    @JvmField
    val completionTimestampMillis: Long,
    @JvmField
    val durationSeconds: Long? = null
)
