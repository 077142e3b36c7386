/*
 * Top-level content lambda for the main activity. Unless Compose can skip it, it wraps an
 * AppContentCallback for the activity in a composable lambda and renders that inside AppTheme.
 */
package app.workout.ui;

import com.exercise.sportp03.MainActivity;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composerScope = (Composer) composerObj;
        // The group is skipped only when the low two bits of the mask equal 2 and the composer is
        // skipping. For example, mask 6 (binary 110) qualifies, but mask 3 does not.
        if ((((Number) changedObj).intValue() & 3) == 2) {
            Composer composer = (Composer) composerScope;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerSkipped defaults = ComposerDefaults.skipped;
        AppTheme.apply(false, ComposableLambdas.create(composerScope, -1021513147, new AppContentCallback(this.activity)), composerScope, 384);
        return Unit.INSTANCE;
    }
}
