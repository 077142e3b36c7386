/*
 * Keeps one ComposableBlock per composition slot: the first pass makes and stores it, and later
 * passes reuse it with the current block.
 */
package lambdas

import androidx.compose.runtime.Composer

/** A composable lambda remembered in the composition, its block updated on every pass. */
@Suppress("UNCHECKED_CAST")
fun <T : ComposableBlock> Composer.rememberBlock(block: Any, make: () -> T): T {
    val value = rememberedValue()
    // Composer.Empty marks a slot that has held nothing yet.
    if (value !== Composer.Empty) return (value as T).also { it.update(block) }
    return make().also { updateRememberedValue(it) }
}

object ComposableLambdas {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableBlock =
        composer.rememberBlock(block) { ComposableBlock(key, true, block) }
}
