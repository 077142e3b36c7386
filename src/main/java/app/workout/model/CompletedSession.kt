package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial name stays stable if this class is moved; durationSeconds may be absent.
 */
@Serializable
@SerialName("com.exercise.sportp03.data.model.CompletedSession")
data class CompletedSession(
    val workoutId: String,
    val workoutName: String,
    val completionTimestampMillis: Long,
    val durationSeconds: Long? = null
)
