package U

import lambdas.ComposableBlock

/** lambdas.ComposableBlock under its obfuscated name. */
class d_2(key: Int, tracked: Boolean, block: Any) : ComposableBlock(key, tracked, block)
