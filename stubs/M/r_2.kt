// Stand-in for a Compose runtime key read by obfuscated name (the read is unused).
package M

class u0_2

object r_2 {
    @JvmField val a = u0_2()
}
