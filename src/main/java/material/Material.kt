/*
 * Wraps Material 3 Text, Icon, IconButton, TopAppBar and Surface, plus reads of the theme colours,
 * for Java code that passes the composer itself. Each wrapper runs its body through runtime.call
 * with that composer. A null modifier always becomes the empty Modifier, and the changed flags are
 * never read. Colours travel as the raw packed value of a Compose Color: AppColors and
 * TopBarDefaults hand them out as longs, and icon and colors turn them back with
 * Color(long.toULong()).
 */
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.call
import runtime.composable
import theme.AppColors
import theme.LocalAppColors
import vector.VectorImage

/**
 * Material 3 calls as the Java code makes them: the composer and the changed/default flags are
 * passed explicitly, colours as longs. Arguments the callers leave at their defaults are taken and
 * not used.
 */
object TextElement {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call { Text(text, modifier ?: Modifier) }
}

object IconElement {
    /** Bit 3 of [defaults] set: the tint is the current content colour. */
    @JvmStatic
    fun icon(icon: VectorImage, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            // With defaults = 9, bit value 8 is set and the tint long is ignored. With defaults =
            // 1 the tint is used, so it must hold a packed Color value such as AppColors.accent.
            val color = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            Icon(icon.image, contentDescription, modifier ?: Modifier, color)
        }
}

object IconButtonElement {
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        // The button is enabled when enabled is true or when bit value 4 of defaults is set. So
        // enabled = false with defaults = 4 still gives an enabled button, while with defaults = 0
        // the button is disabled.
        IconButton(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0) { composable(content)() }
    }
}

object TopBarElement {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        // actions and windowInsets are not passed on. A null navigationIcon becomes an empty slot,
        // and null colors fall back to the Material defaults.
        TopAppBar(
            title = composable(title),
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon?.let { composable(it) } ?: {},
            colors = colors ?: TopAppBarDefaults.topAppBarColors()
        )
    }
}

object TopBarDefaults {
    @JvmField val instance: TopBarDefaults = this

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): TopAppBarColors =
        composer.call { TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) }
}

object SurfaceElement {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.call { Surface(modifier ?: Modifier, content = composable(content)) }
}

/** The app theme's colours (see theme.AppTheme). */
object Theme {
    @JvmField val instance: Theme = this

    /**
     * Outside AppTheme.apply no provider is present, so this returns the light-scheme AppColors
     * that LocalAppColors starts with.
     */
    @JvmStatic
    fun colors(composer: Composer): AppColors = composer.call { LocalAppColors.current }
}
