package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * exercises has no default, so decoding requires it; equipmentNeeded may be omitted.
 */
@Serializable
@SerialName("com.exercise.sportp03.data.model.Workout")
data class Workout(
    val id: String,
    val name: String,
    val category: WorkoutCategory,
    val description: String,
    val estimatedDurationMinutes: Int,
    val equipmentNeeded: List<String> = emptyList(),
    val exercises: List<ExerciseStep>
)
