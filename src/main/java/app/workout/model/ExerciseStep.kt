package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Duration, reps and sets are all optional and decode as null when missing.
 */
@Serializable
@SerialName("com.exercise.sportp03.data.model.ExerciseStep")
data class ExerciseStep(
    val name: String,
    val description: String,
    val durationSeconds: Int? = null,
    val reps: Int? = null,
    val sets: Int? = null
)
