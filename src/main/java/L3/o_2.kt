package L3

import flags.ChangedFlags

object o_2 {
    @JvmStatic
    fun p0(flags: Int): Int = ChangedFlags.update(flags)
}
