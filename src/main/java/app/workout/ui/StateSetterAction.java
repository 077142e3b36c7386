/*
 * Click action that writes one fixed value, chosen by kind, into a captured MutableState. Kind 0
 * clears the state to null, kind 1 sets the list history mode, and any other kind sets the
 * calendar mode.
 */
package app.workout.ui;

import history.HistoryViewMode;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetterAction(MutableState mutableStateHolder, int i) {
        this.kind = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Null is written as is, so the state must accept a null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                HistoryViewMode listMode = HistoryViewMode.LIST;
                this.state.setValue(listMode);
                return Unit.INSTANCE;
            default:
                HistoryViewMode calendarMode = HistoryViewMode.CALENDAR;
                this.state.setValue(calendarMode);
                return Unit.INSTANCE;
        }
    }
}
