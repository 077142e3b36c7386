package com.exercise.sportp03

import android.os.Looper
import app.workout.R
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Test helpers: a MockWebServer on the port of config_base_url, config answers, waiting. */
object Support {
    val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    fun server() = MockWebServer().apply {
        start(InetAddress.getByName("127.0.0.1"), URI.create(app.getString(R.string.config_base_url)).port)
    }

    fun config(image: String?, support: String, user: String? = "user-1") = MockResponse().setBody(
        """{"image":${image?.let { "\"$it\"" }},"privacy_policy":"https://p.example/privacy",""" +
            """"customer_support":"$support","u":${user?.let { "\"$it\"" }}}"""
    )

    /** Waits for the app's start-up ad id fetch, which fails here: there are no Play services. */
    fun adIdFetched() = until { ShadowLog.getLogsForTag("MainApplication").find { "Advertising ID" in it.msg } }

    fun dbg() {
        val g = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        for (n in listOf("started", "sent")) { val f = g.getDeclaredField(n); f.isAccessible = true; println("DBG GSM $n=" + f.get(null)) }
        val lz = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher").getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        println("DBG lazy init=" + lz.isInitialized())
        if (lz.isInitialized()) {
            val ctx = lz.value as kotlin.coroutines.CoroutineContext
            val d = ctx[kotlin.coroutines.ContinuationInterceptor]!!
            for (f in d.javaClass.declaredFields) { f.isAccessible = true; if (!java.lang.reflect.Modifier.isStatic(f.modifiers)) println("DBG AUD ${f.name}=" + f.get(d)) }
        }
        println("DBG main looper idle=" + shadowOf(Looper.getMainLooper()).isIdle)
        org.robolectric.shadows.ShadowLog.getLogs().takeLast(30).forEach { println("DBG LOG ${it.tag}: ${it.msg}") }
    }

    /** Runs the main looper and its clock until [done] gives a value, for at most 20 s. */
    fun <T : Any> until(done: () -> T?): T {
        repeat(400) {
            done()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        dbg()
        return done().also { assertTrue("condition not met", it != null) }!!
    }
}
