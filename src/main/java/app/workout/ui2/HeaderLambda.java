/*
 * Restart lambda that calls WorkoutScreens.showWorkoutItem again with the captured index, title,
 * subtitle, icon and badge resources and modifier when the Compose runtime invokes it with a
 * Composer.
 */
package app.workout.ui2;

import flags.ChangedFlags;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final int index;
    public final String title;
    public final String subtitle;
    /**
     * Boxed Integer, so null can be passed through for an item that has no icon or badge.
     */
    public final Integer iconRes;
    public final Integer badgeRes;
    public final Modifier modifier;

    public HeaderLambda(int index, String title, String subtitle, Integer iconRes, Integer badgeRes, Modifier modifier, int changed) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$showWorkoutItem = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's Integer is only checked for null. The flags are rebuilt from 1, and 0 is
        // passed as the last argument.
        WorkoutScreens.showWorkoutItem(this.index, this.title, this.subtitle, this.iconRes, this.badgeRes, this.modifier, $this$showWorkoutItem, ChangedFlags.update(1), 0);
        return Unit.INSTANCE;
    }
}
