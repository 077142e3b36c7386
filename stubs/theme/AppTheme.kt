// TEMPORARY placeholder: replaced by the screens branch at merge
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object AppTheme {
    @JvmStatic
    @Composable
    fun apply(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(content = content)
    }
}
