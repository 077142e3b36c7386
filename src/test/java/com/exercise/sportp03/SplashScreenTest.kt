/*
 * Checks what SplashActivity shows, through Compose semantics: a progress indicator while the
 * config loads, then the splash image whose tap starts MainActivity, and the error text when
 * offline with nothing cached. The activity is launched with ActivityScenario and served by
 * MockWebServer. waitFor runs the main looper inside the compose rule's wait, so network results
 * and navigation reach the UI.
 */
package com.exercise.sportp03

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.exercise.sportp03.presentation.splash.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val server = Support.server()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = server.shutdown()

    /** A spinner while the config loads, then the splash image; a tap on it opens the app. */
    @Test
    fun spinnerThenSplashImageWhoseTapOpensApp() {
        // The one-second body delay keeps loading in progress long enough for the spinner check
        // below.
        server.enqueue(Support.config(server.url("/splash.png").toString(), "https://example.com/support")
            .setBodyDelay(1, TimeUnit.SECONDS))
        // A PNG from the sample files is served as the image, queued second because the config is
        // requested first.
        server.enqueue(MockResponse().setBody(Buffer().write(File("stubs/server/sample/splash.png").readBytes())))
        val scenario = ActivityScenario.launch(SplashActivity::class.java)
        // Any node that carries progress range info counts as the spinner.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertExists()
        // Both requests served and the image node present mean the splash is ready for the tap.
        waitFor { server.requestCount == 2 && rule.onAllNodes(splashImage).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Splash Screen").performClick()
        var next: Intent? = null
        // The started intent is captured in next from inside onActivity, where the activity
        // instance can be reached.
        scenario.onActivity { splash -> waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null } }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    /** Offline with nothing cached: the error text is shown. */
    @Test
    fun offlineShowsErrorText() {
        shadowOf(Support.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ActivityScenario.launch(SplashActivity::class.java)
        // assertExists passes as long as the text is in the semantics tree, even off screen.
        rule.onNodeWithText("Failed to load configuration. Please check your connection.").assertExists()
    }

    /** The load and the navigation resume on the main looper, which the compose rule leaves alone. */
    private fun waitFor(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /**
     * A matcher rather than an assertion, so fetchSemanticsNodes can count the image while it may
     * still be absent.
     */
    private val splashImage = SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("Splash Screen"))
}
