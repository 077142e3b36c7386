package a3

import lists.EmptyList

/** lists.EmptyList under its obfuscated name. */
object M_2 : EmptyList() {
    @JvmField val d: M_2 = this
}

object z_2 {
    fun <T> b(element: T): List<T> = listOf(element)
}

object K_2 {
    @JvmStatic fun <T> E(list: List<T>, index: Int): T? = list.getOrNull(index)
}
