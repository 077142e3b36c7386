package concurrency

import kotlinx.coroutines.CoroutineScope

interface Scope : CoroutineScope
