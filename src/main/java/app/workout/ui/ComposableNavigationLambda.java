/*
 * Renders a label/value pair through one of two composables chosen by the kind fixed at
 * construction. Kind 0 uses the labeled-value composable from the ui2 package's WorkoutScreens;
 * any other kind uses the history stat row. Both receive the same captured label, value and
 * modifier.
 */
package app.workout.ui;

import flags.ChangedFlags;
import history.HistoryRows;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableNavigationLambda implements Function2 {
    public final int kind;
    public final String label;
    public final String value;
    public final Modifier modifier;

    public ComposableNavigationLambda(String label, String value, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0:
                int changedFlags = ChangedFlags.update(1);
                String label = this.label;
                String value = this.value;
                Modifier iQualifier = this.modifier;
                // The name is fully qualified because this package has its own WorkoutScreens
                // class. The trailing 0 is an extra argument that only this one of the two
                // composables takes.
                app.workout.ui2.WorkoutScreens.showLabeledValue(label, value, iQualifier, composer, changedFlags, 0);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ChangedFlags.update(1);
                String rowLabel = this.label;
                String rowValue = this.value;
                Modifier Modifier = this.modifier;
                HistoryRows.showStatRow(rowLabel, rowValue, Modifier, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
