// Stand-in for Compose's Dp.Companion read by obfuscated name (the read is unused).
package M0

class f_2 {
    class a_2

    companion object {
        @JvmField val e = a_2()
    }
}
