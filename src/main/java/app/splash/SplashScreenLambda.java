/*
 * Compose content for the splash activity: the outer function wraps everything in AppTheme.apply,
 * with false as its first argument. Its content is a remembered composable lambda that calls
 * SplashContent with the activity's view model. Each level first checks whether it may skip: when
 * the low two bits of the change flags equal 2 and the composer reports skipping, skipToGroupEnd
 * reuses the previous output. For example, flags 6 give 6 & 3 = 2, so that level can skip, while
 * flags 1 always run the body.
 */
package app.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.exercise.sportp03.presentation.splash.SplashActivity;
import com.exercise.sportp03.presentation.splash.SplashViewModel;

import kotlin.Unit;
import theme.AppTheme;
import kotlin.jvm.functions.Function2;

public final class SplashScreenLambda implements Function2 {
    public final SplashActivity $tmp0;

    public SplashScreenLambda(SplashActivity activity) {
        this.$tmp0 = activity;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Composer skippable;
        if ((((Number) p1).intValue() & 3) == 2 && (skippable = (Composer) composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            Composer.Companion current = Composer.Companion;
            // rememberComposableLambda keeps one lambda instance across recompositions under a
            // fixed key, so AppTheme gets the same content object each time.
            AppTheme.apply(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1938739196, true, new Function2() {
                public final Object invoke(Object p0, Object p1) {
                    Composer innerComposer = (Composer) p0;
                    Composer innerSkippable;
                    if ((((Number) p1).intValue() & 3) == 2 && (innerSkippable = (Composer) innerComposer).getSkipping()) {
                        innerSkippable.skipToGroupEnd();
                    } else {
                        Composer.Companion innerCurrent = Composer.Companion;
                        // Reads the activity through the outer instance, so the inner lambda
                        // always uses the activity given to the constructor.
                        SplashActivity activity = SplashScreenLambda.this.$tmp0;
                        activity.SplashContent((SplashViewModel) activity.getViewModel(), innerComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 384);
        }
        return Unit.INSTANCE;
    }
}
