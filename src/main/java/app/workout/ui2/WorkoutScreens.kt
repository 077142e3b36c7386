/*
 * Renders the detail screen for one completed session. showSessionScreen loads the session and its
 * workout into remembered state. It then draws a Scaffold with a back button and hands both values
 * to showSessionDetails. That function stacks the title, the date header card, the summary card
 * and numbered exercise cards, or shows an error line when no workout was found. The other
 * functions are stateless building blocks that take plain values and a modifier. The JvmName makes
 * Java callers see these functions on a class named WorkoutScreens.
 */
@file:JvmName("WorkoutScreens")

package app.workout.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout.R
import app.workout.data.WorkoutRepository
import app.workout.model.CompletedSession
import app.workout.model.Workout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Detail screen for a completed session.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSessionScreen(sessionId: Long, navController: NavHostController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    
    // Both values start null, so the first frames draw only the top bar. They are not keyed by
    // sessionId, so after an id change the old session stays on screen until the new load
    // overwrites it.
    val session = remember { mutableStateOf<CompletedSession?>(null) }
    val workout = remember { mutableStateOf<Workout?>(null) }
    
    // Load the session and its workout whenever the id changes
    LaunchedEffect(sessionId) {
        // A new repository is built on each run of the effect. The workout is looked up by the
        // session's workoutName, and a missing session leaves the workout null too.
        val repository = WorkoutRepository(context)
        session.value = repository.getSession(sessionId)
        workout.value = session.value?.let { repository.getWorkout(it.workoutName) }
    }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.session_details)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        session.value?.let {
            // Nothing is drawn in the body until a session is loaded. The Scaffold padding keeps
            // content clear of the top bar, and 16dp more is added inside it.
            showSessionDetails(
                session = it,
                workout = workout.value,
                modifier = modifier.padding(padding).padding(16.dp)
            )
        }
    }
}

/**
 * Helper function to build and display session details.
 */
@Composable
fun showSessionDetails(
    session: CompletedSession,
    workout: Workout?,
    modifier: Modifier = Modifier
) {
    // The whole column scrolls, so long exercise lists stay reachable. The caller's modifier, with
    // its padding, applies to the scroll container.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Workout name as the main title
        Text(
            text = session.workoutName,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Session header with date
        showSessionHeader(session)
        Spacer(modifier = Modifier.height(16.dp))
        
        // Workout summary card (category, duration, equipment, etc.)
        if (workout != null) {
            showWorkoutExercises(workout)
        }
        
        // This gap is drawn even when the workout is missing, just before the error line.
        Spacer(modifier = Modifier.height(32.dp))
        
        // Exercises section with clear header
        if (workout != null) {
            Text(
                text = stringResource(R.string.session_exercises),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            
            // List of exercises
            workout.exercises.forEachIndexed { index, step ->
                showWorkoutItem(
                    index = index + 1,
                    name = step.name,
                    description = step.description,
                    durationSeconds = step.durationSeconds,
                    reps = step.reps
                )
                // Numbers shown are index + 1, so cards read 1., 2., 3. Gaps go only between
                // cards: with three exercises, indices 0 and 1 get a spacer and index 2 does not.
                if (index < workout.exercises.size - 1) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        } else {
            // Shown in the error color in place of the exercise list when the session's workout
            // could not be loaded.
            Text(
                text = stringResource(R.string.exercise_details_unavailable),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Helper function to display the session header card with date.
 */
@Composable
fun showSessionHeader(
    session: CompletedSession,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(Modifier.padding(16.dp)) {
            // Session date
            val date = Date(session.completionTimestampMillis)
            // The pattern gives the full weekday, the full month name and the day, with no year,
            // in the device locale and time zone. For example, a timestamp on Tuesday 5 March
            // reads "Tuesday, March 5" in English. The formatter is rebuilt on every
            // recomposition.
            val dateStr = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault())
                .format(date)
            Text(
                text = dateStr,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * Helper function to display exercises section.
 */
@Composable
fun showWorkoutExercises(
    workout: Workout,
    modifier: Modifier = Modifier
) {
    // Wraps WorkoutSummaryCard in a full-width card on the plain surface color, so it shows the
    // summary rather than the individual exercises.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Summary content: category, duration, equipment and exercise count
        WorkoutSummaryCard(workout = workout)
    }
}

/**
 * Helper function to display a single workout/exercise item.
 */
@Composable
fun showWorkoutItem(
    index: Int,
    name: String,
    description: String,
    durationSeconds: Int?,
    reps: Int?,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(
                text = "$index. $name",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium
            )
            
            // Duration and reps are shown as bare numbers with no unit or label. A null value
            // drops its line, and both lines appear when both are set.
            durationSeconds?.let {
                Text(text = "$it")
            }

            reps?.let {
                Text(text = "$it")
            }
        }
    }
}

/**
 * Helper function for formatted labels and values.
 */
@Composable
fun showLabeledValue(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pins the label to the left edge and the value to the right edge of the
    // full-width row.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
