/*
 * Looks up a string resource by id within the caller's composition.
 */
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.call

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = composer.call { stringResource(id) }
}
