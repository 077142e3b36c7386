/*
 * Title for the top bar: a string resource, looked up through the current Composer and shown by a
 * text element, with every other text parameter passed as null or zero.
 */
package app.workout.ui2;

import material.TextElement;

import res.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarTitleComposable implements Function2 {

    public static final TopBarTitleComposable instance = new TopBarTitleComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips when the low two flag bits equal 2 and the composer allows skipping. For example,
        // flags 2 are skipped, while flags 0 or 1 draw the title.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            String title = StringResources.string(2131689750, (Composer) obj);
            TextElement.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (Composer) obj, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
