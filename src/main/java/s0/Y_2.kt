package s0

import androidx.compose.runtime.Composer
import res.StringResources

object Y_2 {
    @JvmStatic
    fun W(id: Int, composer: Composer): String = StringResources.string(id, composer)
}
