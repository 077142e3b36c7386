/*
 * Compose content lambda that captures a modifier, a navigation controller, a remote-config
 * repository and a click callback at construction. Each time Compose invokes it with a Composer,
 * it forwards them to WorkoutScreens.showSettings.
 */
package app.workout.ui;

import com.exercise.sportp03.domain.repository.RemoteConfigRepository;
import flags.ChangedFlags;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final Modifier modifier;
    public final NavController navController;
    public final RemoteConfigRepository configRepository;
    public final Function0 onClick;

    /**
     * The trailing int is not stored, and the repository parameter ends up in configRepository.
     */
    public ComposableContentLambda(Modifier modifier, NavController navController, RemoteConfigRepository mainViewModel, Function0 onClick, int i) {
        this.navController = navController;
        this.configRepository = mainViewModel;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = ChangedFlags.update(3072 | 1);
        Modifier Modifier = this.modifier;
        NavController navController = this.navController;
        RemoteConfigRepository mainViewModel = this.configRepository;
        Function0 onClick = this.onClick;
        WorkoutScreens.showSettings(Modifier, navController, mainViewModel, onClick, composer, changedFlags);
        // Returns Unit because the Kotlin function type needs a return value even though the
        // composable produces none.
        return Unit.INSTANCE;
    }
}
