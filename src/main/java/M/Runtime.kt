package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import runtime.MutableStateHolder

/** The composer's obfuscated names (Kotlin callers): m_2 and n_2 are Composer. */
typealias m_2 = Composer
typealias n_2 = Composer

fun Composer.C(): Boolean = skipping
fun Composer.Q() = skipToGroupEnd()
fun Composer.V(key: Int) = startReplaceGroup(key)
fun Composer.u(unused: Boolean) = endReplaceGroup()
fun Composer.L(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** Composer.Empty. */
object l_2 {
    @JvmField val b: Any = Composer.Empty
}

/** MutableState (r0_2) and State (D1_2), read and written by the lambdas. */
interface r0_2 : MutableStateHolder
interface D1_2 : State<Any?>

/** A read-only State (a collected flow) as a D1_2. */
class StateView(state: State<Any?>) : D1_2, State<Any?> by state

/** DisposableEffectResult. */
interface P_2 : DisposableEffectResult
