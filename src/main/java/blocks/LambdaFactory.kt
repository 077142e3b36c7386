/*
 * Forwards to ComposableLambdas.create, so Java code gets a remembered ComposableBlock for the
 * given composer and key.
 */
package blocks

import androidx.compose.runtime.Composer
import lambdas.ComposableBlock
import lambdas.ComposableLambdas

object LambdaFactory {
    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableBlock = ComposableLambdas.create(composer, key, block)
}
