/*
 * Wraps the sample session preview in a surface. It passes SessionComposables.sampleSessionContent
 * as the content and leaves the other surface parameters at null or zero.
 */
package app.workout.ui2;

import material.SurfaceElement;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedCardComposable implements Function2 {

    public static final ThemedCardComposable instance = new ThemedCardComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            // Reading the instance field starts the initialisation of SessionComposables, so its
            // static blocks exist before sampleSessionContent is read.
            SessionComposables.instance.getClass();
            SurfaceElement.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, SessionComposables.sampleSessionContent, (Composer) obj, 12582912, 127);
        }
        return Unit.INSTANCE;
    }
}
