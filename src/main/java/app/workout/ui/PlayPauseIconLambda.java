/*
 * Compose content lambda that draws a 64-unit icon for a workout step, with accessibility text to
 * match. It reads the running State on every call, so a change in that state picks a different
 * icon the next time it runs. Icons live in static PlayerGlyphs fields that are filled the first
 * time each one is needed and then shared by all instances.
 */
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

/**
 * Shows one of three icons. Pause when the step is timed and running, play when it is timed and
 * not running, and done whenever the step is not timed.
 */
public final class PlayPauseIconLambda implements Function2 {
    /**
     * Whether the step is timed; when false the done icon is shown whatever running holds.
     */
    public final boolean timed;
    /**
     * Compose State holding a Boolean; getValue is cast to Boolean, so any other value type throws
     * ClassCastException.
     */
    public final State running;

    public PlayPauseIconLambda(boolean timed, State running) {
        this.timed = timed;
        this.running = running;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Same skip rule as the skip icons. With changed flags whose low two bits are 2 and the
        // composer skipping, it only skips to the group end.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            VectorImage icon;
            // Each icon is built on first use and cached in its own static field (PlayerGlyphs
            // pause, playArrow, done). Later calls reuse the cached icon instead of rebuilding the
            // path.
            if (this.timed && (Boolean) this.running.getValue()) {
                icon = PlayerGlyphs.pause;
                if (icon == null) {
                    // The four 24.0 values give the 24 by 24 box in which the path coordinates
                    // below are laid out.
                    VectorImage.Builder builder = new VectorImage.Builder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                    long color = Colors.defaultFill;
                    SolidFill brush = new SolidFill(color, null);
                    int strokeLineJoin = LineJoin.defaultJoin;
                    PathBuilder pathBuilder = new PathBuilder();
                    // Two bars. The first spans (6,5) to (10,19) and the second (14,5) to (18,19),
                    // each 4 wide and 14 tall, with a 4-unit gap between them.
                    pathBuilder.moveTo(6.0f, 19.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.lineTo(10.0f, 5.0f);
                    pathBuilder.lineTo(6.0f, 5.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(14.0f, 5.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.lineTo(18.0f, 5.0f);
                    pathBuilder.horizontalLineToRelative(-4.0f);
                    pathBuilder.close();
                    VectorImage.Builder.addPath(builder, pathBuilder.nodes, brush, strokeLineJoin);
                    icon = builder.build();
                    PlayerGlyphs.pause = icon;
                }
            } else if (this.timed && !(Boolean) this.running.getValue()) {
                icon = PlayerGlyphs.playArrow;
                if (icon == null) {
                    VectorImage.Builder builder = new VectorImage.Builder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                    long color = Colors.defaultFill;
                    SolidFill brush = new SolidFill(color, null);
                    int strokeLineJoin = LineJoin.defaultJoin;
                    PathBuilder pathBuilder = new PathBuilder();
                    // A triangle with corners (8,5), (8,19) and (19,12): the relative line moves
                    // 11 right and 7 up from (8,19).
                    pathBuilder.moveTo(8.0f, 5.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.lineToRelative(11.0f, -7.0f);
                    pathBuilder.close();
                    VectorImage.Builder.addPath(builder, pathBuilder.nodes, brush, strokeLineJoin);
                    icon = builder.build();
                    PlayerGlyphs.playArrow = icon;
                }
            } else {
                icon = PlayerGlyphs.done;
                if (icon == null) {
                    VectorImage.Builder builder = new VectorImage.Builder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                    long color = Colors.defaultFill;
                    SolidFill brush = new SolidFill(color, null);
                    int strokeLineJoin = LineJoin.defaultJoin;
                    PathBuilder pathBuilder = new PathBuilder();
                    // A check mark. The short arm runs from (9,16.2) to (4.8,12), steps 1.4 out to
                    // (3.4,13.4) and back to (9,19). The long arm then goes to (21,7) and returns
                    // along its inner edge through (19.6,5.6).
                    pathBuilder.moveTo(9.0f, 16.2f);
                    pathBuilder.lineTo(4.8f, 12.0f);
                    pathBuilder.lineToRelative(-1.4f, 1.4f);
                    pathBuilder.lineTo(9.0f, 19.0f);
                    pathBuilder.lineTo(21.0f, 7.0f);
                    pathBuilder.lineToRelative(-1.4f, -1.4f);
                    pathBuilder.lineTo(9.0f, 16.2f);
                    pathBuilder.close();
                    VectorImage.Builder.addPath(builder, pathBuilder.nodes, brush, strokeLineJoin);
                    icon = builder.build();
                    PlayerGlyphs.done = icon;
                }
            }
            // Uses the same three-way test as the icon choice so icon and text stay paired: for
            // example, timed with running true gives the pause icon and cd_pause.
            int descriptionId;
            if (this.timed && (Boolean) this.running.getValue()) {
                descriptionId = R.string.cd_pause;
            } else if (this.timed && !(Boolean) this.running.getValue()) {
                descriptionId = R.string.cd_play;
            } else {
                descriptionId = R.string.cd_done;
            }
            String contentDescription = StringResources.string(descriptionId, composer);
            Modifier modifier = Modifier.Companion;
            // Size 64 here, against 36 for the skip icons, makes play, pause and done the larger
            // control.
            material.IconElement.icon(icon, contentDescription, Sizes.size(modifier, 64), 0L, composer, 384, 8);
        } else {
            // When the group is skipped, no icon is built and no description is looked up.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
