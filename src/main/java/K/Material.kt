package K

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import material.IconButtonElement
import material.IconElement
import material.TextElement
import material.Theme
import material.TopBarDefaults
import material.TopBarElement
import theme.AppColors
import vector.VectorImage

/** The obfuscated names of the Material calls in material.*: each hands on to its twin there. */
object H2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = TextElement.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

object c0_2 {
    @JvmStatic
    fun b(icon: VectorImage, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconElement.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

object Y_2 {
    @JvmStatic
    fun a(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        IconButtonElement.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

object k_2 {
    @JvmStatic
    fun b(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int) =
        TopBarElement.topBar(title, modifier, navigationIcon, actions, windowInsets, colors, composer, changed, defaults)
}

object J2_2 {
    @JvmStatic
    fun b(containerColor: Long, composer: Composer): TopAppBarColors = TopBarDefaults.colors(containerColor, composer)
}

object h0_2 {
    @JvmStatic
    fun a(composer: Composer): AppColors = Theme.colors(composer)
}
