/*
 * Waits for the application's advertising ID without blocking a thread. It is itself a suspend
 * function of a coroutine scope, so it can run directly as a coroutine block.
 */
package app.splash

import com.exercise.sportp03.MainApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AdIdPoller(
    private val application: MainApplication
) : suspend (CoroutineScope) -> String? {
    /** The form in which SplashNavigationContinuation hands it to runBlocking as a block. */
    constructor(application: MainApplication, continuation: Continuation<*>?) : this(application)

    override suspend fun invoke(scope: CoroutineScope): String? = awaitGoogleAdId()

    suspend fun awaitGoogleAdId(
        timeoutMs: Long = 5000,
        pollIntervalMs: Long = 100
    ): String? {
        var elapsed = 0L
        // With the defaults this sleeps at most 50 times for 100 ms each, then returns the value
        // even if it is still null.
        while (application.googleAdId == null && elapsed < timeoutMs) {
            delay(pollIntervalMs)
            elapsed += pollIntervalMs
        }
        return application.googleAdId
    }
}
