package i0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import e0.d0_2
import vector.PathBuilder
import vector.VectorImage

/** vector.VectorImage and its builder under their obfuscated names. */
class c_2(image: ImageVector) : VectorImage(image) {
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int, marker: Any?
    ) : VectorImage.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults, marker) {
        fun b(): c_2 = c_2(builder.build())

        companion object {
            @JvmStatic
            fun a(builder: a_2, nodes: List<PathNode>, fill: d0_2, strokeLineJoin: Int) =
                VectorImage.Builder.addPath(builder, nodes, fill, strokeLineJoin)
        }
    }
}

/** vector.PathBuilder: h moveTo, f lineTo, g lineToRelative, e horizontalLineToRelative, j verticalLineTo, k verticalLineToRelative, a close; field a the nodes. */
class d_2 : PathBuilder() {
    @JvmField val a: List<PathNode> = nodes

    fun h(x: Float, y: Float) = moveTo(x, y)
    fun f(x: Float, y: Float) = lineTo(x, y)
    fun g(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun e(dx: Float) = horizontalLineToRelative(dx)
    fun j(y: Float) = verticalLineTo(y)
    fun k(dy: Float) = verticalLineToRelative(dy)
    fun a() = close()
}

object l_2 {
    @JvmField val a: a3.M_2 = a3.M_2
}
