@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package flags

import androidx.compose.runtime.updateChangedFlags

/** Compose's updateChangedFlags, for the restart lambdas. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = updateChangedFlags(flags)
}
