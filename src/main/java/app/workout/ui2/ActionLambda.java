/*
 * Captures the arguments of a day cell, so the Compose runtime can call this later with a Composer
 * and draw HistoryComposables.DayCell again from the stored values.
 */
package app.workout.ui2;

import flags.ChangedFlags;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int day;
    public final boolean selected;
    public final int eventCount;
    public final Function0 onClick;
    public final Modifier modifier;

    public ActionLambda(int day, boolean selected, int eventCount, Function0 onClick, Modifier modifier, int changed) {
        this.day = day;
        this.selected = selected;
        this.eventCount = eventCount;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$DayCell = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are rebuilt from the constant 1 rather than taken from the caller,
        // and the constructor's changed argument is not kept.
        HistoryComposables.DayCell(this.day, this.selected, this.eventCount, this.onClick, this.modifier, $this$DayCell, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
