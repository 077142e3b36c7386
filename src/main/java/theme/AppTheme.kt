/*
 * Supplies the app's light or dark Material 3 colour scheme. Alongside it, LocalAppColors carries
 * an AppColors built from the same scheme, which material.Theme reads for the Java screens. The
 * AppColors fields hold raw packed Color values, which the material wrappers turn back into
 * colours.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours the Java code reads as longs: [accent] marks the selected toggle, [muted] the
 * others, [barColor] fills the top bars.
 */
class AppColors(scheme: ColorScheme) {
    @JvmField val accent: Long = scheme.primary.value.toLong()
    @JvmField val muted: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val barColor: Long = scheme.surface.value.toLong()
}

private val LightColors = lightColorScheme(
    primary = Color(0xFF1B6E3C), onPrimary = Color.White, secondary = Color(0xFF3D6A4F),
    primaryContainer = Color(0xFFA4F4B8), surfaceVariant = Color(0xFFDDE5DA)
)
private val DarkColors = darkColorScheme(
    primary = Color(0xFF89D79E), onPrimary = Color(0xFF00391A), secondary = Color(0xFFA3D1B3),
    primaryContainer = Color(0xFF005229), surfaceVariant = Color(0xFF414941)
)

/**
 * This default gives light colours to any reader outside AppTheme.apply, even in dark mode.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors(LightColors) }

/** The app's Material 3 theme. */
object AppTheme {
    @JvmStatic
    @Composable
    fun apply(darkTheme: Boolean, content: @Composable () -> Unit) {
        val scheme = if (darkTheme) DarkColors else LightColors
        MaterialTheme(colorScheme = scheme) {
            // Providing inside MaterialTheme makes AppColors and the Material colours come from
            // one scheme.
            CompositionLocalProvider(LocalAppColors provides AppColors(scheme), content = content)
        }
    }
}
