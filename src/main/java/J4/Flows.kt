package J4

import flow.ValueFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** flow.ValueFlow under its obfuscated name: j is update. */
interface a0_2 : ValueFlow {
    fun j(expect: Any?, value: Any?): Boolean = update(expect, value)
}

/** StateFlow. */
interface D_2 : StateFlow<Any?>

class StateFlowHolder(flow: MutableStateFlow<Any?>) : a0_2, MutableStateFlow<Any?> by flow

class ReadOnlyFlow(flow: StateFlow<Any?>) : D_2, StateFlow<Any?> by flow

/** MutableStateFlow(value). */
object b0_2 {
    @JvmStatic fun a(value: Any?): a0_2 = StateFlowHolder(MutableStateFlow(value))
}
