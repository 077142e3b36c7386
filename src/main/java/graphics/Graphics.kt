/*
 * Converts between Compose graphics values and the plain long and int values used elsewhere.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor, made from a colour long (the marker is the Java constructor's default marker). */
open class SolidFill(color: Long, marker: Any?) {
    /**
     * The long is read as a ULong, the packed form Color is built from, so defaultFill converts
     * back to black.
     */
    val brush = SolidColor(Color(color.toULong()))
}

class Colors {
    companion object {
        /** The default path fill, black. */
        @JvmField val defaultFill: Long = Color.Black.value.toLong()
    }
}

class LineJoin {
    companion object {
        /** The default stroke join of icon paths, bevel (see VectorImage.Builder.addPath). */
        @JvmField val defaultJoin: Int = 2
    }
}
