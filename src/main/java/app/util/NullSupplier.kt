package app.util

/**
 * Supplier that always returns null.
 */
object NullSupplier : () -> Any? {
    /**
     * As an object, one shared instance serves every caller.
     */
    override fun invoke(): Any? = null
}
