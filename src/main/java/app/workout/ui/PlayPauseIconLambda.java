package app.workout.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows one of three icons. Pause when enabled and playSound is true, play when enabled and
 * playSound is false, and done whenever enabled is false.
 */
public final class PlayPauseIconLambda implements Function2 {
    public final boolean $enabled;
    public final State $playSound;

    public PlayPauseIconLambda(boolean enabled, State playSound) {
        this.$enabled = enabled;
        this.$playSound = playSound;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Same skip rule as the skip icons. With changed flags whose low two bits are 2 and C()
        // true, only Q() runs.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            M.u0_2 runtimeKey = M.r_2.a;
            i0.c_2 icon;
            // Each icon is built on first use and cached in its own static field (I.h_2, I.j_2,
            // I.e_2). Later calls reuse the cached icon instead of rebuilding the path.
            if (this.$enabled && (Boolean) this.$playSound.getValue()) {
                Icons.Filled filledIcons = Icons.Filled.INSTANCE;
                icon = I.h_2.a;
                if (icon == null) {
                    Dp.Companion companion = Dp.Companion;
                    i0.c_2.a_2 builder = new i0.c_2.a_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                    a3.M_2 defaultPath = i0.l_2.a;
                    long color = e0.z_2.c;
                    e0.d0_2 brush = new e0.d0_2(color, null);
                    int pathStyle = e0.f0_2.d;
                    i0.d_2 pathBuilder = new i0.d_2();
                    // Two bars, each 4 wide and 14 tall, with a 4-unit gap between x=10 and x=14.
                    pathBuilder.h(6.0f, 19.0f);
                    pathBuilder.e(4.0f);
                    pathBuilder.f(10.0f, 5.0f);
                    pathBuilder.f(6.0f, 5.0f);
                    pathBuilder.k(14.0f);
                    pathBuilder.a();
                    pathBuilder.h(14.0f, 5.0f);
                    pathBuilder.k(14.0f);
                    pathBuilder.e(4.0f);
                    pathBuilder.f(18.0f, 5.0f);
                    pathBuilder.e(-4.0f);
                    pathBuilder.a();
                    i0.c_2.a_2.a(builder, pathBuilder.a, brush, pathStyle);
                    icon = builder.b();
                    I.h_2.a = icon;
                }
            } else if (this.$enabled && !(Boolean) this.$playSound.getValue()) {
                Icons.Filled filledIcons = Icons.Filled.INSTANCE;
                icon = I.j_2.a;
                if (icon == null) {
                    Dp.Companion companion = Dp.Companion;
                    i0.c_2.a_2 builder = new i0.c_2.a_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                    a3.M_2 defaultPath = i0.l_2.a;
                    long color = e0.z_2.c;
                    e0.d0_2 brush = new e0.d0_2(color, null);
                    int pathStyle = e0.f0_2.d;
                    i0.d_2 pathBuilder = new i0.d_2();
                    // A single triangle from (8,5) down 14 units, closed back through the point 11
                    // right and 7 up.
                    pathBuilder.h(8.0f, 5.0f);
                    pathBuilder.k(14.0f);
                    pathBuilder.g(11.0f, -7.0f);
                    pathBuilder.a();
                    i0.c_2.a_2.a(builder, pathBuilder.a, brush, pathStyle);
                    icon = builder.b();
                    I.j_2.a = icon;
                }
            } else {
                Icons.Filled filledIcons = Icons.Filled.INSTANCE;
                icon = I.e_2.a;
                if (icon == null) {
                    Dp.Companion companion = Dp.Companion;
                    i0.c_2.a_2 builder = new i0.c_2.a_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                    a3.M_2 defaultPath = i0.l_2.a;
                    long color = e0.z_2.c;
                    e0.d0_2 brush = new e0.d0_2(color, null);
                    int pathStyle = e0.f0_2.d;
                    i0.d_2 pathBuilder = new i0.d_2();
                    // A check mark whose vertices all lie inside the 24 by 24 box.
                    pathBuilder.h(9.0f, 16.2f);
                    pathBuilder.f(4.8f, 12.0f);
                    pathBuilder.g(-1.4f, 1.4f);
                    pathBuilder.f(9.0f, 19.0f);
                    pathBuilder.f(21.0f, 7.0f);
                    pathBuilder.g(-1.4f, -1.4f);
                    pathBuilder.f(9.0f, 16.2f);
                    pathBuilder.a();
                    i0.c_2.a_2.a(builder, pathBuilder.a, brush, pathStyle);
                    icon = builder.b();
                    I.e_2.a = icon;
                }
            }
            int descriptionId;
            // These conditions must stay in step with the icon branches above, or the description
            // will not match the drawn icon.
            if (this.$enabled && (Boolean) this.$playSound.getValue()) {
                descriptionId = 2131689512;
            } else if (this.$enabled && !(Boolean) this.$playSound.getValue()) {
                descriptionId = 2131689513;
            } else {
                descriptionId = 2131689510;
            }
            String contentDescription = s0.Y_2.W(descriptionId, composer);
            Y.l_2 modifier = Y.o_2.a;
            Dp.Companion companion = Dp.Companion;
            // Size 64 makes this icon larger than the 36 used by both skip icons.
            material.IconElement.icon(icon, contentDescription, androidx.compose.foundation.layout.c_2.e(modifier, 64), 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
