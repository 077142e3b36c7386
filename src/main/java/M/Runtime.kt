package M

import androidx.compose.runtime.Composer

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

