/*
 * Describes one exercise step by name and description, with optional duration, reps and sets.
 */
package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each optional field defaults to null, so serialized input may omit it.
 */
@Serializable
@SerialName("com.exercise.sportp03.data.model.ExerciseStep")
data class ExerciseStep(
    @JvmField
    val name: String,
    @JvmField
    val description: String,
    @JvmField
    val durationSeconds: Int? = null,
    @JvmField
    val reps: Int? = null,
    @JvmField
    val sets: Int? = null
)
