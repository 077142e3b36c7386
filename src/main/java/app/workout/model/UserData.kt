/*
 * Holds a user's name, optional age and position, each with a default.
 */
package app.workout.model

data class UserData(
    val name: String = "",
    val age: Int? = null,
    val position: String = ""
)
