package app.workout.ui2;

import flags.ChangedFlags;

import runtime.ComposerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs EmptyState again with fixed flags update(1). The incoming integer is only checked for null.
 */
public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope $this$EmptyState = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        HistoryComposables.EmptyState(ChangedFlags.update(1), $this$EmptyState);
        return Unit.INSTANCE;
    }
}
