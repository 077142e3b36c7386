package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A CoroutineScope as the Java actions take it. */
interface TaskScope : CoroutineScope

class ScopeHolder(scope: CoroutineScope) : TaskScope, CoroutineScope by scope

/** A Job. */
interface TaskHandle : Job
