// Stand-in for the cached-icon fields of material-icons (Pause, PlayArrow, Done, SkipNext, SkipPrevious), read by obfuscated names.
package I

import i0.c_2

object h_2 { @JvmField var a: c_2? = null }
object j_2 { @JvmField var a: c_2? = null }
object e_2 { @JvmField var a: c_2? = null }
object l_2 { @JvmField var a: c_2? = null }
object m_2 { @JvmField var a: c_2? = null }
