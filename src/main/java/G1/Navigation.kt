package G1

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** NavController (Kotlin callers). */
typealias N_2 = NavController

/** navigate(route, options). */
object k_2 {
    fun m(navController: NavController, route: String, options: NavOptions?, defaults: Int) = navController.navigate(route, options)
}
