package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow; update(null, v) sets v, update(old, new) is compareAndSet. */
interface ValueFlow : MutableStateFlow<Any?> {
    fun update(expect: Any?, value: Any?): Boolean =
        if (expect == null) { this.value = value; true } else compareAndSet(if (expect === K4.u_2.a) null else expect, value)
}
