package Y

import androidx.compose.ui.Modifier

/** Modifier and its empty companion. */
interface l_2 : Modifier

object o_2 : l_2, Modifier by Modifier {
    @JvmField val a: l_2 = this
}
