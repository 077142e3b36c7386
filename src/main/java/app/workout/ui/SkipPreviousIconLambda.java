package app.workout.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipPreviousIconLambda implements Function2 {
    public final State $playSound;

    public SkipPreviousIconLambda(State playSound) {
        this.$playSound = playSound;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The body runs unless the low two bits of the changed flags equal 2 and C() returns true.
        // In that case Q() is called instead and nothing is drawn.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            M.u0_2 runtimeKey = M.r_2.a;
            Icons.Filled filledIcons = Icons.Filled.INSTANCE;
            i0.c_2 icon = I.m_2.a;
            // The icon is built once and stored in I.m_2.a, and later calls reuse it. All path
            // points fall within the 24 by 24 size given to the builder.
            if (icon == null) {
                Dp.Companion companion = Dp.Companion;
                i0.c_2.a_2 builder = new i0.c_2.a_2("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                a3.M_2 defaultPath = i0.l_2.a;
                long color = e0.z_2.c;
                e0.d0_2 brush = new e0.d0_2(color, null);
                int pathStyle = e0.f0_2.d;
                i0.d_2 pathBuilder = new i0.d_2();
                pathBuilder.h(6.0f, 6.0f);
                pathBuilder.e(2.0f);
                pathBuilder.k(12.0f);
                pathBuilder.f(6.0f, 18.0f);
                pathBuilder.a();
                pathBuilder.h(9.5f, 12.0f);
                pathBuilder.g(8.5f, 6.0f);
                pathBuilder.f(18.0f, 6.0f);
                pathBuilder.a();
                i0.c_2.a_2.a(builder, pathBuilder.a, brush, pathStyle);
                icon = builder.b();
                I.m_2.a = icon;
            }
            // Which description is used follows showExercise$lambda$11, the same test
            // SkipNextIconLambda uses to pick its pair.
            String contentDescription = s0.Y_2.W(WorkoutScreens.showExercise$lambda$11(this.$playSound) ? 2131689516 : 2131689514, composer);
            Y.l_2 modifier = Y.o_2.a;
            Dp.Companion companion = Dp.Companion;
            // Size 36 matches the skip-next icon.
            material.IconElement.icon(icon, contentDescription, androidx.compose.foundation.layout.c_2.e(modifier, 36), 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
