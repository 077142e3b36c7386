/*
 * Shared helpers for the tests in this package: the application from ApplicationProvider, a
 * MockWebServer bound to the port of config_base_url, JSON config bodies, and polling. until is
 * the waiting step the others build on. It moves the main looper's clock and real time together,
 * so both looper tasks and work on real threads can finish.
 */
package com.exercise.sportp03

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.workout.R
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/** Test helpers: a MockWebServer on the port of config_base_url, config answers, waiting. */
object Support {
    val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    fun server() = MockWebServer().apply {
        start(InetAddress.getByName("127.0.0.1"), URI.create(app.getString(R.string.config_base_url)).port)
    }

    /**
     * A null image or user becomes a bare JSON null rather than a quoted string; for example,
     * config(null, s) gives "image":null.
     */
    fun config(image: String?, support: String, user: String? = "user-1") = MockResponse().setBody(
        """{"image":${image?.let { "\"$it\"" }},"privacy_policy":"https://p.example/privacy",""" +
            """"customer_support":"$support","u":${user?.let { "\"$it\"" }}}"""
    )

    /** Waits for the app's start-up ad id fetch, which fails here: there are no Play services. */
    fun adIdFetched() = until { ShadowLog.getLogsForTag("MainApplication").find { "Advertising ID" in it.msg } }

    /**
     * Readies Compose on the main looper for a test without a compose rule. Compose's main-thread
     * dispatcher lives as long as the class loader: when an earlier test ended with work posted on
     * it, Robolectric's looper reset dropped the post and the dispatcher never posts again, so that
     * work is run here. Frames then wait for the clock, so an endless animation (the spinner) does
     * not move the clock past the app's 5 s AppsFlyer wait while AppsFlyer starts on a real thread.
     */
    fun readyUi() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        // Reflection on the private dispatchCallback field; getDeclaredField throws if the
        // dispatcher has no field of that name.
        val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
        (callback as Runnable).run()
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper and its clock until [done] gives a value, for at most 20 s. */
    fun <T : Any> until(done: () -> T?): T {
        // 400 rounds of 100 ms looper time and 50 ms sleep: 40 s on the looper clock, but about 20
        // s of real time for real threads.
        repeat(400) {
            done()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // One last check after the rounds; a null there fails with "condition not met", so callers
        // always get a non-null T.
        return done().also { assertTrue("condition not met", it != null) }!!
    }
}
