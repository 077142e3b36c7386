/*
 * Material icons wrapped as VectorImage for Java callers. NavigationGlyph and CalendarGlyph build
 * a new VectorImage on every get call. ListGlyph and PlayerGlyphs only hold mutable fields that
 * start null and stay null until some caller assigns them, so readers must handle null.
 */
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarMonth
import vector.VectorImage

/** The material icons the Java code draws. */
object NavigationGlyph {
    @JvmStatic fun get(): VectorImage = VectorImage(Icons.AutoMirrored.Filled.ArrowBack)
}

object CalendarGlyph {
    @JvmStatic fun get(): VectorImage = VectorImage(Icons.Filled.CalendarMonth)
}

/** The list icon, built once by ListIconComposable. */
object ListGlyph {
    @JvmField var cached: VectorImage? = null
}

/** The session player's icons, each built once by its icon lambda. */
object PlayerGlyphs {
    @JvmField var pause: VectorImage? = null
    @JvmField var playArrow: VectorImage? = null
    @JvmField var done: VectorImage? = null
    @JvmField var skipNext: VectorImage? = null
    @JvmField var skipPrevious: VectorImage? = null
}
