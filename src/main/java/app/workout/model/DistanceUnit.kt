package app.workout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The unit the profile shows distances in; saved by name under "distance_unit". */
@Serializable
@SerialName("com.exercise.sportp03.data.model.DistanceUnit")
enum class DistanceUnit { KILOMETERS, MILES }
