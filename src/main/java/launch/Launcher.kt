/*
 * Lets Java call CoroutineScope.launch: a null context becomes EmptyCoroutineContext, a null start
 * becomes CoroutineStart.DEFAULT, and the block is cast to a suspend lambda whose receiver is the
 * scope.
 */
package launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch, as Java calls it: null context and start take the defaults. */
object Launcher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
