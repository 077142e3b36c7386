/*
 * Draws the library, the workout detail with its step player, the summary and the settings screen.
 * The library loads workouts through WorkoutLoader into a remembered state and groups them by
 * category, and each card opens the detail route. The detail screen asks its WorkoutViewModel to
 * load the workout once per id, then draws only from the model's flows. The finished flag wins,
 * then a loading text, then the current step. The player's buttons call the model to step back,
 * toggle the timer or skip ahead, and the cast helpers near the top give Java-built lambdas
 * Compose's function types.
 */
@file:JvmName("WorkoutScreens")

package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.workout.R
import app.workout.WorkoutViewModel
import app.workout.data.EventDetailsRepository
import app.workout.model.ExerciseStep
import app.workout.model.Workout
import app.workout.model.WorkoutCategory
import app.workout.ui2.SessionComposables
import app.workout.ui2.WorkoutLoader
import app.workout.ui2.WorkoutSummaryCard
import app.workout.ui2.WorkoutTypeMapping
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import runtime.action
import runtime.call
import runtime.composable
import androidx.compose.foundation.clickable

/** A Java composable lambda with a RowScope receiver (a button's content) as a Kotlin one. */
internal fun rowContent(block: Any): @Composable RowScope.() -> Unit = uncheckedCast(block)

/** A cast the JVM checks on use only (Kotlin's checked cast to a function type tests one arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/**
 * A checked cast, so a block of the wrong arity fails at this call, unlike with uncheckedCast.
 */
@Suppress("UNCHECKED_CAST")
internal fun suspendBlock(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/** The workout library: the workouts of the app's data by category, each a card opening its detail. */
@Composable
fun showWorkoutList(navController: NavController, modifier: Modifier) {
    val context = LocalContext.current
    // Starts empty, so the first frame shows only the title until the loader sets the list.
    val workouts = remember { mutableStateOf(emptyList<Workout>()) }
    // Keyed on Unit, the load runs once when the list enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit, block = suspendBlock(WorkoutLoader(context, workouts, null)))
    // Recomputed on every recomposition from the current list.
    val byCategory = workouts.value.groupBy { it.category }
    LazyColumn(modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        item {
            Column(Modifier.padding(vertical = 12.dp)) { composable(ProfileComposables.workoutsTitleLambda)() }
        }
        // Headings follow enum order, and categories with no workouts are skipped: a library of
        // SPEED and STAMINA workouts shows STAMINA first, then SPEED.
        WorkoutCategory.entries.filter { byCategory.containsKey(it) }.forEach { category ->
            item(key = category.name) { showCategoryTitle(category, Modifier.padding(top = 16.dp, bottom = 8.dp)) }
            // Item keys must be unique within the list, so workout ids must not repeat.
            items(byCategory.getValue(category), key = { it.id }) { workout ->
                showWorkoutCard(workout, { navController.navigate(AppRoute.WorkoutDetailRoute.of(workout.id)) }, Modifier.padding(bottom = 8.dp))
            }
        }
    }
}

/** The title of a category of the library. */
@Composable
fun showCategoryTitle(category: WorkoutCategory, modifier: Modifier) {
    // The table maps an ordinal to a branch number; anything besides 1 to 3 falls to speed.
    val title = when (WorkoutTypeMapping.`$SwitchMap$app$workout$model$WorkoutCategory`[category.ordinal]) {
        1 -> R.string.category_stamina
        2 -> R.string.category_skill
        3 -> R.string.category_strength
        else -> R.string.category_speed
    }
    Text(stringResource(title), modifier, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleLarge)
}

/** A workout of the library: name, description, length and number of steps. */
@Composable
fun showWorkoutCard(workout: Workout, onClick: () -> Unit, modifier: Modifier) {
    // The whole card is the click target.
    Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(workout.name, style = MaterialTheme.typography.titleMedium)
            Text(workout.description, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(4.dp))
            // Minutes and step count share one line, joined by a middle dot.
            Text(
                stringResource(R.string.workout_estimated_duration_value, workout.estimatedDurationMinutes) + " · " +
                    stringResource(R.string.exercise_count_format, workout.exercises.size),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/** Card of the library under the name ProfileComposables calls it by (composer given explicitly). */
object WorkoutCards {
    /**
     * A null modifier means the plain Modifier.
     */
    fun workoutCard(workout: Workout, onClick: () -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call { showWorkoutCard(workout, onClick, modifier ?: Modifier) }
}

/** A workout's detail: it loads the workout into [viewModel] and plays it step by step; a finished workout shows its summary. */
@Composable
fun showWorkoutDetail(workoutId: String, navController: NavController, viewModel: WorkoutViewModel) {
    val context = LocalContext.current
    // Reruns whenever workoutId changes.
    LaunchedEffect(workoutId, block = suspendBlock(WorkoutDetailLogAction(workoutId, null)))
    LaunchedEffect(workoutId) {
        // Loads only when the model holds another workout or none, so returning to the same id
        // keeps the step and timer already reached.
        if ((viewModel.workout.value as Workout?)?.id != workoutId) viewModel.loadWorkout(workoutId, context.applicationContext)
    }
    // Each flow is collected as state, so a change in the workout, the step or the finished flag
    // redraws the screen.
    val workout = viewModel.workoutFlow.collectAsState().value as Workout?
    val index = viewModel.exerciseIndexFlow.collectAsState().value as Int
    val finished = viewModel.workoutFinishedFlow.collectAsState().value as Boolean
    // finished is tested first, so the summary replaces the player even though the workout is
    // still loaded.
    when {
        finished -> showWorkoutSummary(workoutId, navController)
        workout == null -> Text(stringResource(R.string.workout_loading), Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
        else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(workout.name, style = MaterialTheme.typography.headlineMedium)
            Text(workout.description, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            // An index past the last step draws nothing below the description.
            workout.exercises.getOrNull(index)?.let { showExercise(it, index) }
        }
    }
}

/** isResting, as the skip icons read it. */
fun showExerciseIsResting(isResting: State<*>): Boolean = isResting.value as Boolean

/**
 * The session player for the step at [index]: a timed step counts down, a rep step waits for the
 * done button, a rest counts down before the next step; previous, play/pause (or done) and next.
 */
@Composable
fun showExercise(step: ExerciseStep, index: Int) {
    val viewModel: WorkoutViewModel = viewModel()
    // 0 while no workout is loaded.
    val count = (viewModel.workoutFlow.collectAsState().value as Workout?)?.exercises?.size ?: 0
    val remaining = viewModel.remainingSecondsFlow.collectAsState().value as Int
    // isResting and running stay States so the icon lambdas can read them when they draw.
    val isResting = viewModel.isRestingFlow.collectAsState()
    val running = viewModel.timerRunningFlow.collectAsState()
    val resting = isResting.value as Boolean
    // A rest is always timed. A step is timed only when durationSeconds is above 0, so null or 0
    // with reps 12 makes a rep step shown by its count.
    val timed = resting || (step.durationSeconds ?: 0) > 0
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The position is one-based: index 0 of five steps passes 1 and 5.
        Text(stringResource(R.string.exercise_progress, index + 1, count), style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.height(8.dp))
        if (resting) {
            Text(stringResource(R.string.rest_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.timer_seconds, remaining), style = MaterialTheme.typography.displayMedium)
            (viewModel.workout.value as Workout?)?.exercises?.getOrNull(index + 1)?.let {
                Text(stringResource(R.string.rest_next, it.name))
            }
        } else {
            Text(step.name, style = MaterialTheme.typography.headlineSmall)
            Text(step.description, textAlign = TextAlign.Center)
            // timed wins over reps, so a step with both a duration and reps shows the countdown,
            // and a step with neither shows no figure.
            when {
                timed -> Text(stringResource(R.string.timer_seconds, remaining), style = MaterialTheme.typography.displayMedium)
                step.sets != null && step.reps != null -> Text(stringResource(R.string.sets_reps_value, step.sets, step.reps), style = MaterialTheme.typography.displaySmall)
                step.reps != null -> Text(stringResource(R.string.reps_value, step.reps), style = MaterialTheme.typography.displaySmall)
            }
        }
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The icon lambdas receive the State itself and read it when they draw.
            IconButton(onClick = { viewModel.goToPreviousExercise() }) { composable(SkipPreviousIconLambda(isResting))() }
            IconButton(onClick = action(TimerToggleAction(timed, viewModel)), modifier = Modifier.padding(8.dp)) {
                composable(PlayPauseIconLambda(timed, running))()
            }
            // Reads resting from this composition. In a rest it moves to the next step, otherwise
            // it ends the step; these are the same two calls the countdown makes on reaching zero.
            IconButton(onClick = { if (resting) viewModel.advanceToNextExercise() else viewModel.onExerciseFinished() }) {
                composable(SkipNextIconLambda(isResting))()
            }
        }
    }
}

/** The end of a session: the finished workout's summary and the way back to the library. */
@Composable
fun showWorkoutSummary(workoutId: String, navController: NavController) {
    val context = LocalContext.current
    // Looked up again from the library file, separately from the model, and kept per id.
    val workout = remember(workoutId) { EventDetailsRepository.getDetails(context, workoutId) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.workout_complete), style = MaterialTheme.typography.headlineMedium)
        // An unknown id leaves only the title and the done button.
        workout?.let {
            Text(stringResource(R.string.workout_complete_message, it.name), textAlign = TextAlign.Center)
            Card(Modifier.fillMaxWidth().padding(vertical = 16.dp)) { WorkoutSummaryCard(it) }
        }
        // Pops the old library and everything above it, then pushes a fresh library, so back does
        // not return to the summary.
        Button(onClick = {
            navController.navigate(AppRoute.WorkoutsRoute.route) { popUpTo(AppRoute.WorkoutsRoute.route) { inclusive = true } }
        }, content = rowContent(ProfileComposables.doneLabelLambda))
    }
}

/** Settings: the profile, and the support and privacy pages of the config (else the default pages); [onClick] is the back button. */
@Composable
fun showSettings(modifier: Modifier, navController: NavController, repository: RemoteConfigRepository, onClick: () -> Any?) {
    val context = LocalContext.current
    // Passed to both link actions; this scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    Column(modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Whatever onClick returns is dropped.
            IconButton(onClick = { onClick() }) { composable(SessionComposables.buttonIconContent)() }
            composable(ProfileComposables.settingsTitleLambda)()
        }
        ListItem(headlineContent = { Text(stringResource(R.string.settings_profile)) },
            modifier = Modifier.clickableRow { navController.navigate(AppRoute.ProfileRoute.route) })
        HorizontalDivider()
        // The support and privacy rows differ only in the last argument to OpenWebLinkAction.
        ListItem(headlineContent = { Text(stringResource(R.string.settings_support)) },
            modifier = Modifier.clickableRow(OpenWebLinkAction(scope, repository, context, 0)))
        HorizontalDivider()
        ListItem(headlineContent = { Text(stringResource(R.string.settings_privacy)) },
            modifier = Modifier.clickableRow(OpenWebLinkAction(scope, repository, context, 1)))
    }
}

/**
 * Lets callbacks that return a value serve as click handlers by discarding the result.
 */
private fun Modifier.clickableRow(onClick: () -> Any?): Modifier = clickable { onClick() }
