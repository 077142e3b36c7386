/*
 * Icon for the list toggle. The first time it is needed, it builds a list glyph from path
 * commands: three 2 by 2 bullets at x 3 to 5 and three 14 by 2 bars at x 7 to 21. The glyph is
 * stored in ListGlyph.cached, and later runs reuse it. The icon is tinted with the theme accent
 * when the shared view mode is LIST and with the muted colour otherwise.
 */
package app.workout.ui2;

import glyphs.ListGlyph;

import graphics.Colors;
import androidx.compose.ui.graphics.StrokeCap;
import graphics.LineJoin;
import graphics.SolidFill;

import androidx.compose.material.icons.Icons;

import lists.EmptyList;

import material.IconElement;
import material.Theme;

import res.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;

import vector.PathBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListIconComposable implements Function2 {
    public final MutableState viewMode;

    public ListIconComposable(MutableState mutableStateHolder) {
        this.viewMode = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$IconButton = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && ((Composer) $this$IconButton).getSkipping()) {
            ((Composer) $this$IconButton).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            Icons.INSTANCE.getClass();
            VectorImage listIcon = ListGlyph.cached;
            // The glyph is built only while the cache is null, so the path below runs at most once
            // per stored image, and every later run takes the cached value.
            if (listIcon == null) {
                Dp.Companion defaultIconParameters$iv = Dp.Companion;
                // All four size arguments are 24, so the path coordinates below lie in a 24 unit
                // square.
                VectorImage.Builder builder$iv$iv = new VectorImage.Builder("Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                EmptyList defaultFillType$iv$iv = VectorDefaults.emptyPath;
                Colors.Companion.getClass();
                long defaultFillColor$iv$iv = Colors.defaultFill;
                // Every path is filled with one solid colour taken from the default fill; the tint
                // chosen further down is passed to the icon element when it is drawn.
                SolidFill solidColor$iv$iv = new SolidFill(defaultFillColor$iv$iv, null);
                StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                int defaultStrokeLineJoin$iv$iv = LineJoin.defaultJoin;
                PathBuilder pathBuilder = new PathBuilder();
                // First bullet: from (3,13) right 2, up 2 to (5,11), back to (3,11), then down 2,
                // which closes a 2 by 2 square covering y 11 to 13.
                pathBuilder.moveTo(3.0f, 13.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.lineTo(3.0f, 11.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Second bullet: the same square moved down by 4, covering y 15 to 17.
                pathBuilder.moveTo(3.0f, 17.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.lineTo(3.0f, 15.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Top bullet: (3,9) right to (5,9), then absolute lines to (5,7) and (3,7) and
                // down 2, giving the same square at y 7 to 9.
                pathBuilder.moveTo(3.0f, 9.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.lineTo(5.0f, 7.0f);
                pathBuilder.lineTo(3.0f, 7.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Middle bar: 14 wide and 2 tall from x 7 to 21, level with the bullet at y 11 to
                // 13.
                pathBuilder.moveTo(7.0f, 13.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.lineTo(7.0f, 11.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Bottom bar at y 15 to 17, level with the second bullet.
                pathBuilder.moveTo(7.0f, 17.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.lineTo(7.0f, 15.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                // Top bar traced from (7,7) down to (7,9), right to (21,9), up to (21,7) and back,
                // which gives the third 14 by 2 bar in the opposite winding.
                pathBuilder.moveTo(7.0f, 7.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.lineTo(21.0f, 7.0f);
                pathBuilder.lineTo(7.0f, 7.0f);
                pathBuilder.close();
                // All six closed subpaths go into one node list, so the bullets and bars are
                // filled together as one path.
                VectorImage.Builder.addPath(builder$iv$iv, pathBuilder.nodes, solidColor$iv$iv, defaultStrokeLineJoin$iv$iv);
                listIcon = builder$iv$iv.build();
                // Storing the built image in the static field makes later runs of any instance
                // take the cached branch.
                ListGlyph.cached = listIcon;
            }
            String contentDescription = StringResources.string(2131689561, $this$IconButton);
            long textColor;
            // The two branches use different group keys, so each tint path keeps its own slots
            // when the mode changes.
            if ((ViewMode) this.viewMode.getValue() == ViewMode.LIST) {
                ((Composer) $this$IconButton).startReplaceGroup(472033676);
                Theme.instance.getClass();
                textColor = Theme.colors((Composer) $this$IconButton).accent;
                ((Composer) $this$IconButton).endReplaceGroup();
            } else {
                ((Composer) $this$IconButton).startReplaceGroup(472036995);
                Theme.instance.getClass();
                textColor = Theme.colors((Composer) $this$IconButton).muted;
                ((Composer) $this$IconButton).endReplaceGroup();
            }
            IconElement.icon(listIcon, contentDescription, null, textColor, $this$IconButton, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
