package F0

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import launch.Launcher
import kotlin.coroutines.CoroutineContext

/** K launch, N navOptions. */
object p_2 {
    @JvmStatic
    fun K(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        Launcher.start(scope, context, start, block, defaults)

    @JvmStatic fun N(builder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions(builder)
}
