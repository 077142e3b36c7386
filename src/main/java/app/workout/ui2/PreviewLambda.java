/*
 * Restart lambda that draws HistoryComposables.EmptyState again with the Composer the runtime
 * passes, rebuilding the flags from 1.
 */
package app.workout.ui2;

import flags.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$EmptyState = (Composer) obj;
        ((Integer) obj2).getClass();
        HistoryComposables.EmptyState($this$EmptyState, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
