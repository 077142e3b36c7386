/*
 * Java access to Kotlin's compareValues, where null sorts before any non-null value.
 */
package comparison

object Comparisons {
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
