@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A composable lambda instance (without or with a receiver scope): Compose's ComposableLambdaImpl under the name the files give it. */
open class ComposableBlock(key: Int, tracked: Boolean, block: Any) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    internal val lambda = ComposableLambdaImpl(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }

    /** With a receiver scope (a button's RowScope content). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        lambda.invoke(scope, composer, changed)
    }
}

/** A composable lambda remembered in the composition, its block updated on every pass. */
@Suppress("UNCHECKED_CAST")
fun <T : ComposableBlock> Composer.rememberBlock(block: Any, make: () -> T): T {
    val value = rememberedValue()
    if (value !== Composer.Empty) return (value as T).also { it.lambda.update(block) }
    return make().also { updateRememberedValue(it) }
}

object ComposableLambdas {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableBlock =
        composer.rememberBlock(block) { ComposableBlock(key, true, block) }
}
