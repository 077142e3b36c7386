/*
 * Checks where SplashActivity sends the user after loading the config served by MockWebServer. A
 * plain config leads to MainActivity, and a support URL containing ://tr. leads to WebViewActivity
 * with tracking ids added. The activities are built with Robolectric controllers and no compose
 * rule. So Support.readyUi prepares Compose first, and Support.until advances the main looper
 * until the splash starts its next screen.
 */
package com.exercise.sportp03

import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.exercise.sportp03.presentation.splash.SplashActivity
import com.exercise.sportp03.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val server = Support.server()

    /**
     * Filled by splash() for tearDown.
     */
    private val splashes = mutableListOf<ActivityController<SplashActivity>>()

    /** Destroys the splashes, so no work of theirs is left to run in a later test. */
    @After
    fun tearDown() {
        splashes.forEach { it.destroy() }
        server.shutdown()
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).also { splashes += it }

    /**
     * readyUi runs before setup, because setup creates, starts and resumes the activity and so
     * composes its UI.
     */
    private fun startSplash() = Support.readyUi().let { splash().setup().get() }

    /**
     * Fails through until's assertion if nothing is started within about 20 s.
     */
    private fun nextScreen(splash: SplashActivity): Intent = Support.until { shadowOf(splash).nextStartedActivity }

    /** A config without a tracking support URL or a splash image opens the workout app. */
    @Test
    fun plainConfigOpensMainApp() {
        server.enqueue(Support.config(null, "https://example.com/support"))
        val splash = startSplash()
        assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        // isFinishing shows that the splash called finish after starting the next screen.
        assertTrue(splash.isFinishing)
    }

    /** A support URL with ://tr. opens the web page once AppsFlyer is up, with both ids added. */
    @Test
    fun trackingUrlOpensWebPageWithBothIds() {
        // Waiting for the start-up ad id lookup to end first leaves the value set next in place
        // when the splash builds the URL.
        Support.adIdFetched()
        Support.app.googleAdId = "gaid-7"
        server.enqueue(Support.config(null, "https://tr.example.com/page?x=1", "user-9"))
        val splash = startSplash()
        val intent = nextScreen(splash)
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val url = Uri.parse(intent.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals("tr.example.com", url.host)
        assertEquals("1", url.getQueryParameter("x"))
        // appsflyer_id must equal the id AppsFlyerLib gives for this context.
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(splash), url.getQueryParameter("appsflyer_id"))
        assertEquals("gaid-7", url.getQueryParameter("gaid"))
        assertTrue(splash.isFinishing)
    }

    /** Before AppsFlyer is initialized the web page is not opened: a toast, and the splash stays. */
    @Test
    fun webPageBeforeAppsFlyerShowsToast() {
        val splash = splash().create().get()
        // Called directly, right after create, before AppsFlyer has had a chance to start.
        splash.navigateToWebView("https://tr.example.com/page", true, false)
        assertEquals("Appsflyer is not initialized yet. Please try again.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
