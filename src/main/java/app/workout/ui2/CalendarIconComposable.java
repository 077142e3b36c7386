/*
 * Icon for the calendar toggle. It draws the calendar glyph tinted with the theme accent when the
 * shared view mode is CALENDAR and with the muted colour otherwise, so the icon shows which mode
 * is active. Its content description comes from a string resource.
 */
package app.workout.ui2;

import glyphs.CalendarGlyph;

import androidx.compose.material.icons.Icons;

import material.IconElement;
import material.Theme;

import res.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;
import androidx.compose.runtime.MutableState;

import vector.VectorImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarIconComposable implements Function2 {
    /**
     * Read during composition on each run, so a change to this state makes the icon recompose with
     * the other tint.
     */
    public final MutableState viewMode;

    public CalendarIconComposable(MutableState mutableStateHolder) {
        this.viewMode = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$IconButton = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // With flags such as 2 or 6 the low bits are 2, and the body is skipped while the composer
        // allows it.
        if ((i & 3) == 2 && ((Composer) $this$IconButton).getSkipping()) {
            ((Composer) $this$IconButton).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            Icons.INSTANCE.getClass();
            VectorImage calendarIcon = CalendarGlyph.get();
            String contentDescription = StringResources.string(2131689560, $this$IconButton);
            long textColor;
            // Each branch opens a replace group with its own key, so switching modes swaps the
            // group instead of reusing slots that belong to the other branch.
            if ((ViewMode) this.viewMode.getValue() == ViewMode.CALENDAR) {
                ((Composer) $this$IconButton).startReplaceGroup(472064332);
                Theme.instance.getClass();
                textColor = Theme.colors((Composer) $this$IconButton).accent;
                ((Composer) $this$IconButton).endReplaceGroup();
            } else {
                ((Composer) $this$IconButton).startReplaceGroup(472067651);
                Theme.instance.getClass();
                textColor = Theme.colors((Composer) $this$IconButton).muted;
                ((Composer) $this$IconButton).endReplaceGroup();
            }
            IconElement.icon(calendarIcon, contentDescription, null, textColor, $this$IconButton, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
