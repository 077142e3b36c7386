/*
 * Pops every entry down to and including the profile, and single-top keeps a second copy of the
 * destination from stacking on top.
 */
package app.workout.ui

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of the profile's save (id 5): the profile leaves the back stack, so
 * back from the library does not return to it.
 */
class PopUpToBuilderAction(private val id: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(AppRoute.ProfileRoute.route) { inclusive = true }
        builder.launchSingleTop = true
    }
}
