/*
 * Copies arrays into lists for Java callers and provides an empty list type.
 */
package lists

object ListBuilders {
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.toList()
}

/** The empty list. */
open class EmptyList : List<Nothing> by emptyList() {
    /**
     * The companion is itself an EmptyList, so the bare name EmptyList can be used as a value of
     * that type.
     */
    companion object : EmptyList()
}
