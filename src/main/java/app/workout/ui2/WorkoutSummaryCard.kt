/*
 * Draws the summary block inside a workout card: a title, then label and value rows for category,
 * estimated duration, equipment and exercise count. Each row is built through showLabeledValue
 * from string resources.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.R
import app.workout.model.Workout
import app.workout.model.WorkoutCategory

@Composable
fun WorkoutSummaryCard(workout: Workout) {
    Column(Modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.workout_summary),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(8.dp))

        // Category
        val categoryText = when (workout.category) {
            // This when has no else branch and is used as a value, so any new WorkoutCategory
            // value needs its own branch here before the code compiles.
            WorkoutCategory.STAMINA -> stringResource(R.string.category_stamina)
            WorkoutCategory.SKILL -> stringResource(R.string.category_skill)
            WorkoutCategory.STRENGTH -> stringResource(R.string.category_strength)
            WorkoutCategory.SPEED -> stringResource(R.string.category_speed)
        }

        // After this row, the duration and the exercise count go in as format arguments, so their
        // units and wording come from the string resources.
        showLabeledValue(stringResource(R.string.label_category), categoryText)

        // Estimated Duration
        showLabeledValue(
            stringResource(R.string.label_estimated_duration),
            stringResource(R.string.workout_estimated_duration_value, workout.estimatedDurationMinutes)
        )

        // Equipment needed (if any)
        if (workout.equipmentNeeded.isNotEmpty()) {
            // The row is left out for an empty list. Items are joined with a comma and a space, so
            // mat and rope show as "mat, rope".
            showLabeledValue(
                stringResource(R.string.label_equipment_needed),
                workout.equipmentNeeded.joinToString(", ")
            )
        }

        // Exercise count
        showLabeledValue(
            stringResource(R.string.label_number_of_exercises),
            stringResource(R.string.exercise_count_format, workout.exercises.size)
        )
    }
}
