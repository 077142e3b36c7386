/*
 * Restart lambda that calls WorkoutScreens.showSessionScreen again with a captured session id,
 * navigation controller and modifier.
 */
package app.workout.ui2;

import flags.ChangedFlags;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final long sessionId;
    public final NavController navController;
    public final Modifier modifier;

    public ScreenContentLambda(long sessionId, NavController navController, Modifier modifier, int changed) {
        this.sessionId = sessionId;
        this.navController = navController;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$showSessionScreen = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored NavController is cast to NavHostController here, so a controller of another
        // type makes this throw ClassCastException. The flags are rebuilt from 1.
        WorkoutScreens.showSessionScreen(this.sessionId, (androidx.navigation.NavHostController) this.navController, this.modifier, $this$showSessionScreen, ChangedFlags.update(1), 0);
        return Unit.INSTANCE;
    }
}
