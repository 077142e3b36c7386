package F0

import G4.E0_2
import G4.JobHolder
import J4.D_2
import J4.ReadOnlyFlow
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import launch.Launcher
import kotlin.coroutines.CoroutineContext

/** K launch, l asStateFlow, N navOptions. */
object p_2 {
    @JvmStatic
    fun K(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): E0_2 =
        JobHolder(Launcher.start(scope, context, start, block, defaults))

    @JvmStatic fun l(flow: MutableStateFlow<Any?>): D_2 = ReadOnlyFlow(flow.asStateFlow())

    @JvmStatic fun N(builder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions(builder)
}
