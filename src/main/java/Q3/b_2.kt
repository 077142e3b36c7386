package Q3

import U.d_2
import androidx.compose.runtime.Composer
import lambdas.rememberBlock

object b_2 {
    @JvmStatic
    fun u(composer: Composer, key: Int, block: Any): d_2 = composer.rememberBlock(block) { d_2(key, true, block) }
}
