/*
 * Converts a plain float to dp and applies Modifier.size, so Java code can size a Compose
 * modifier.
 */
package layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size(dp), which Java cannot call by its mangled name. */
object Sizes {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
