/*
 * Patterns hold braced placeholders that the NavHost reads as arguments. WorkoutDetailRoute.of
 * fills its one, so of("w1") gives workout_detail/w1.
 */
package app.workout.ui

/** The app's navigation routes. */
sealed class AppRoute(val route: String) {
    object WorkoutsRoute : AppRoute("workouts")
    object WorkoutDetailRoute : AppRoute("workout_detail/{id}") {
        fun of(id: String) = "workout_detail/$id"
    }
    object SessionDetailRoute : AppRoute("session_detail/{timestamp}")
    object HistoryRoute : AppRoute("history")
    object ProfileRoute : AppRoute("profile")
    object SettingsRoute : AppRoute("settings")
}
