package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size(dp), which Java cannot call by its mangled name. */
object c_2 {
    @JvmStatic fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
