/*
 * Lets Java build Compose ImageVector icons. PathBuilder collects path nodes, Builder.addPath adds
 * them with a solid fill, and build wraps the finished ImageVector in a VectorImage that
 * IconElement draws. Paths go in through the static addPath, and build is called once the icon is
 * complete.
 */
package vector

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import graphics.SolidFill
import lists.EmptyList

/** An ImageVector as the Java icon code builds and passes it. */
open class VectorImage(@JvmField val image: ImageVector) {
    /** ImageVector.Builder; the tint arguments the callers leave at their defaults are not used. */
    open class Builder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int, marker: Any?
    ) {
        /**
         * The default sizes are taken as dp while the viewport stays in plain units. Of the
         * remaining options, only autoMirror reaches ImageVector.Builder.
         */
        val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

        fun build(): VectorImage = VectorImage(builder.build())

        companion object {
            /** addPath with a solid fill and the given stroke join (0 miter, 1 round, 2 bevel). */
            @JvmStatic
            fun addPath(builder: Builder, nodes: List<PathNode>, fill: SolidFill, strokeLineJoin: Int) {
                // strokeLineJoin indexes the three joins in order, so a value outside 0 to 2
                // throws IndexOutOfBoundsException.
                builder.builder.addPath(nodes, fill = fill.brush, strokeLineJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[strokeLineJoin])
            }
        }
    }
}

/** PathBuilder, its nodes readable as a field. */
open class PathBuilder {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun close() { path.close() }
}

/**
 * emptyPath is the EmptyList companion, one shared empty instance.
 */
object VectorDefaults {
    /** The default (empty) path data. */
    @JvmField val emptyPath: EmptyList = EmptyList
}
