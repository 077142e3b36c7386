package e0

import graphics.Colors
import graphics.LineJoin
import graphics.SolidFill

/** graphics.* under their obfuscated names. */
object z_2 {
    @JvmField val c: Long = Colors.defaultFill
}

class d0_2(color: Long, marker: Any?) : SolidFill(color, marker)

object f0_2 {
    @JvmField val d: Int = LineJoin.defaultJoin
}
