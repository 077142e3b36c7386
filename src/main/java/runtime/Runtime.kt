/*
 * Bridges Java callers into Compose. call treats a composable lambda as a function of (Composer,
 * Int), invokes it with this composer and 1, and returns its result; every wrapper in material and
 * res runs through it. composable and action only retype Java function objects, and action drops
 * whatever the Java function returns.
 */
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable with the composer a Java caller hands over: composable lambdas are
 * (Composer, Int) functions once compiled. The wrappers below use it to hand on to Compose.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 1)

/** A Java composable lambda (Function2 of Composer and flags) as a Kotlin composable. */
@Suppress("UNCHECKED_CAST")
fun composable(block: Any): @Composable () -> Unit = block as @Composable () -> Unit

/** Java's name for Composer.Empty, the value of a slot not yet remembered. */
object ComposerEmpty {
    @JvmField val empty: Any = Composer.Empty
}

/** A Java action (raw Function0) as a Kotlin click callback. */
fun action(f: Function0<*>): () -> Unit = { f.invoke() }
