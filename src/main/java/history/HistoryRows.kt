@file:JvmName("HistoryRows")

package history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.workout.ui2.showLabeledValue

/** A label and value row of the history's header. */
@Composable
fun showStatRow(label: String, value: String, modifier: Modifier) = showLabeledValue(label, value, modifier)
