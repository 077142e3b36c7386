package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The four groups the workout library is sorted into. */
@Serializable
@SerialName("com.exercise.sportp03.data.model.WorkoutCategory")
enum class WorkoutCategory { STAMINA, SKILL, STRENGTH, SPEED }
