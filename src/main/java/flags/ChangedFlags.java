/*
 * A static wrapper that cannot be instantiated, because its constructor is private. update returns
 * Compose's result unchanged.
 */
package flags;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (public to Java), for the restart lambdas. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
