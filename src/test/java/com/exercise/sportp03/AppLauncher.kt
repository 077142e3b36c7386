/*
 * Runs the whole app inside one Robolectric test and reports each screen. launch starts
 * ConfigServer on the port taken from config_base_url and then loops: it opens each intent with
 * ActivityScenario, lets the screen settle, prints and saves it, and takes the next started intent
 * as the following screen. The loop stops after four screens or when no screen is started. idle
 * and settle advance the main looper and the compose clock by hand, since the compose rule leaves
 * the looper alone. show searches the view tree for a WebView and draws the decor view when
 * compose capture fails.
 */
package com.exercise.sportp03

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.workout.R
import com.exercise.sportp03.presentation.splash.SplashActivity
import java.io.File
import java.net.URI
import java.nio.file.Path
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.ConfigServer

/**
 * Starts the app as a user would here (not part of the test run; see README):
 * `mvn test -Dtest=AppLauncher -Dconfig=stubs/server/sample/web.json`. It starts the stand-in config
 * server on the config file, opens SplashActivity, taps the splash image when one waits, follows each
 * activity started, prints what each screen shows and saves a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun launch() {
        val app = Support.app
        val config = System.getProperty("config") ?: "stubs/server/sample/web.json"
        // Taking the port from the app's own config URL sends the app's requests to this server
        // without changing the URL.
        val server = ConfigServer(Path.of(config), URI.create(app.getString(R.string.config_base_url)).port)
        server.http.start()
        try {
            var intent: Intent? = Intent(app, SplashActivity::class.java)
            var screen = 1
            // The cap of four screens ends the loop even if screens keep starting one another.
            while (intent != null && screen <= 4) {
                val scenario = ActivityScenario.launch<Activity>(intent)
                var activity: Activity? = null
                // onActivity hands over the resumed activity; the captured variable keeps it for
                // use after the block.
                scenario.onActivity { activity = it }
                settle(activity!!)
                show(screen++, activity!!)
                // nextStartedActivity takes the intent off Robolectric's queue, so it is read once
                // here.
                intent = shadowOf(activity).nextStartedActivity
                // The splash waits for a tap only when it has an image. So when nothing was
                // started and an image file is loaded, the tap is made, and the loop then waits up
                // to 20 s for the intent it causes.
                if (intent == null && activity is SplashActivity && (activity as SplashActivity).viewModel.uiState.value.splashImageFile != null) {
                    println("    -> tapping the splash image")
                    rule.onNodeWithContentDescription("Splash Screen").performClick()
                    // The lambda assigns intent as a side effect, so the next loop round opens
                    // that screen.
                    rule.waitUntil(20_000) { idle(); shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
                }
                if (ShadowToast.shownToastCount() > 0) println("    toasts: ${ShadowToast.shownToastCount()}, last: ${ShadowToast.getTextOfLatestToast()}")
                // Resetting per screen limits the count above to the toasts of this screen.
                ShadowToast.reset()
                scenario.close()
            }
        } finally {
            // stop(0) shuts the server down at once, and the finally block does so even when a
            // screen throws.
            server.http.stop(0)
        }
    }

    /** The load, the image and the navigation resume on the main looper, which the compose rule leaves alone. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the splash finish loading; every screen gets a second of frames for its images. */
    private fun settle(activity: Activity) {
        // The splash waits up to 20 s for its view model to finish loading; other activities go
        // straight to the frame pumping.
        if (activity is SplashActivity) rule.waitUntil(20_000) { idle(); !activity.viewModel.uiState.value.isLoading }
        // Coil starts loading an image when it is first drawn: draw once, then give it time.
        runCatching { rule.onRoot().captureToImage() }
        // Each round moves the looper, the compose clock and real time, so both frames and work on
        // real threads get their turn.
        repeat(20) { idle(); rule.mainClock.advanceTimeBy(50); Thread.sleep(50) }
    }

    private fun show(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("=== Screen $screen: ${activity.javaClass.simpleName}")
        // A WebView screen has no compose tree worth printing, so the URL it last loaded is
        // printed.
        webView(root)?.let { println("    web page: " + shadowOf(it).lastLoadedUrl) }
        runCatching { rule.onRoot().printToString() }.onSuccess { println(it.prependIndent("    ")) }
        val png = File("target/screens/$screen-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        // When compose capture fails, the decor view is drawn into a bitmap of at least 1×1, since
        // createBitmap rejects a zero size.
        val bitmap = runCatching { rule.onRoot().captureToImage().asAndroidBitmap() }.getOrElse {
            Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    saved ${png.path}")
    }

    /**
     * Depth-first search: the view itself if it is a WebView, otherwise the first WebView found
     * among its children in order, or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
