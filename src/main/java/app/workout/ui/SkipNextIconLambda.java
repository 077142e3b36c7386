package app.workout.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.workout.R;
import glyphs.PlayerGlyphs;
import graphics.Colors;
import graphics.LineJoin;
import graphics.SolidFill;
import layout.Sizes;
import res.StringResources;
import vector.PathBuilder;
import vector.VectorImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipNextIconLambda implements Function2 {
    public final State isResting;

    public SkipNextIconLambda(State isResting) {
        this.isResting = isResting;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The body runs unless the low two bits of the changed flags equal 2 and the composer is
        // skipping. In that case it skips to the group end and nothing is drawn.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            VectorImage icon = PlayerGlyphs.skipNext;
            // The icon is built once and kept in PlayerGlyphs.skipNext for reuse. The triangle and
            // the 2-wide bar at x=16 both stay within the 24 by 24 size.
            if (icon == null) {
                VectorImage.Builder builder = new VectorImage.Builder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                long color = Colors.defaultFill;
                SolidFill brush = new SolidFill(color, null);
                int strokeLineJoin = LineJoin.defaultJoin;
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(6.0f, 18.0f);
                pathBuilder.lineToRelative(8.5f, -6.0f);
                pathBuilder.lineTo(6.0f, 6.0f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.close();
                pathBuilder.moveTo(16.0f, 6.0f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.close();
                VectorImage.Builder.addPath(builder, pathBuilder.nodes, brush, strokeLineJoin);
                icon = builder.build();
                PlayerGlyphs.skipNext = icon;
            }
            // The choice of description follows showExerciseIsResting, the same test
            // SkipPreviousIconLambda uses for its pair.
            String contentDescription = StringResources.string(WorkoutScreens.showExerciseIsResting(this.isResting) ? R.string.cd_skip_rest : R.string.cd_next, composer);
            Modifier modifier = Modifier.Companion;
            // Size 36 matches the skip-previous icon.
            material.IconElement.icon(icon, contentDescription, Sizes.size(modifier, 36), 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
