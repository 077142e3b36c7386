/*
 * Composable body that draws one navigation icon, with a content description read from a string
 * resource. When the runtime reports that nothing changed, it does no work.
 */
package app.workout.ui2;

import glyphs.NavigationGlyph;

import androidx.compose.material.icons.Icons;

import material.IconElement;

import res.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;

import vector.VectorImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonIconComposable implements Function2 {

    public static final ButtonIconComposable instance = new ButtonIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low two bits of the flags equal 2 when the caller reports no change. For example,
        // flags 6 give 6 & 3 = 2, so the group is skipped while the composer allows skipping,
        // whereas flags 7 give 3 and the icon is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            Icons.AutoMirrored mirroredIcons = Icons.AutoMirrored.INSTANCE;
            VectorImage icon = NavigationGlyph.get();
            String contentDescription = StringResources.string(2131689530, (Composer) obj);
            IconElement.icon(icon, contentDescription, null, 0L, (Composer) obj, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
