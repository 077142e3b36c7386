/*
 * Draws the app's root frame. invoke runs AppContent with the activity's repository. AppContent
 * watches the back stack, and the current route both marks the selected bottom item and tells the
 * top bar what to draw. The NavHost maps each AppRoute pattern to its screen, and only settings
 * receives the repository. Bottom items switch sections, saving each section's stack and restoring
 * it on return.
 */
package app.workout.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.workout.R
import app.workout.ui2.HistoryScreen
import app.workout.ui2.showSessionScreen
import app.workout.screens.ScreenContent
import com.exercise.sportp03.MainActivity
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import runtime.call
import runtime.composable

/** The content MainContentLambda puts in the theme: the app's frame over the activity's repository. */
class AppContentCallback(private val activity: MainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { AppContent(activity.repository) }
}

/**
 * Bar order follows this list; each triple is a route, a label resource and an icon.
 */
private val bottomRoutes = listOf(
    Triple(AppRoute.WorkoutsRoute.route, R.string.nav_workouts, Icons.AutoMirrored.Filled.List),
    Triple(AppRoute.HistoryRoute.route, R.string.nav_history, Icons.Filled.DateRange),
    Triple(AppRoute.ProfileRoute.route, R.string.nav_profile, Icons.Filled.Person),
    Triple(AppRoute.SettingsRoute.route, R.string.nav_settings, Icons.Filled.Settings)
)

/**
 * The app's frame: a Scaffold whose top bar is the workout detail's (WorkoutDetailNavAction draws
 * it on workout_detail routes only), a bottom bar to the four sections, and the NavHost.
 */
@Composable
fun AppContent(repository: RemoteConfigRepository, navController: NavHostController = rememberNavController()) {
    // Read through a State, so every navigation recomposes the frame.
    val entry by navController.currentBackStackEntryAsState()
    // This is the pattern, such as workout_detail/{id}, not the filled path. On a detail or
    // session screen it matches no bottom item, so none is selected.
    val route = entry?.destination?.route
    Scaffold(
        topBar = composable(WorkoutDetailNavAction(route, navController)),
        bottomBar = {
            NavigationBar {
                bottomRoutes.forEach { (target, label, icon) ->
                    NavigationBarItem(
                        selected = route == target,
                        onClick = {
                            navController.navigate(target) {
                                // Pops back to the start destination and saves the popped
                                // section's state, so sections do not pile up on the stack.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                // A second tap on the current section does not push another copy.
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = { Icon(icon, null) },
                        label = { Text(stringResource(label)) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(navController, startDestination = AppRoute.WorkoutsRoute.route, modifier = Modifier.padding(padding)) {
            composable(AppRoute.WorkoutsRoute.route) { showWorkoutList(navController, Modifier) }
            composable(AppRoute.WorkoutDetailRoute.route) {
                // A missing id becomes an empty string. viewModel() here is scoped to this back
                // stack entry, so each opened detail has its own WorkoutViewModel.
                showWorkoutDetail(it.arguments?.getString("id").orEmpty(), navController, viewModel())
            }
            // Declaring a LongType argument makes the path segment parse as a Long for getLong; an
            // absent value falls back to 0.
            composable(AppRoute.SessionDetailRoute.route, listOf(navArgument("timestamp") { type = NavType.LongType })) {
                showSessionScreen(it.arguments?.getLong("timestamp") ?: 0L, navController)
            }
            composable(AppRoute.HistoryRoute.route) { HistoryScreen(navController, Modifier) }
            composable(AppRoute.ProfileRoute.route) { ScreenContent.show(navController, Modifier) }
            composable(AppRoute.SettingsRoute.route) {
                showSettings(Modifier, navController, repository, ClickCallbackAction(navController, 1))
            }
        }
    }
}
