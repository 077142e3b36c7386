// Stand-in for kotlinx.coroutines' internal NULL symbol (a null expected value in compareAndSet; see flow.ValueFlow).
package K4

object u_2 {
    @JvmField val a = Any()
}
