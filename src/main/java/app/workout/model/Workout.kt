/*
 * Defines a serializable workout with its category, estimated minutes, equipment list and ordered
 * list of ExerciseStep values.
 */
package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed and does not follow this package; equipmentNeeded may be omitted, while
 * exercises must be given.
 */
@Serializable
@SerialName("com.exercise.sportp03.data.model.Workout")
data class Workout(
    @JvmField
    val id: String,
    @JvmField
    val name: String,
    @JvmField
    val category: WorkoutCategory,
    @JvmField
    val description: String,
    @JvmField
    val estimatedDurationMinutes: Int,
    @JvmField
    val equipmentNeeded: List<String> = emptyList(),
    @JvmField
    val exercises: List<ExerciseStep>
)
