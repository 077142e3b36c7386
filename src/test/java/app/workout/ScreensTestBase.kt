/*
 * Shared base for the workout-screen tests. It launches MainActivity through ActivityScenario and
 * offers click, scroll, icon and clock helpers, each of which waits for Compose to be idle
 * afterwards. Subclasses call startApp first, since only startApp sets activity. tick advances the
 * main looper's clock so the app's timers fire.
 */
package app.workout

import android.content.Context
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.exercise.sportp03.MainActivity
import com.exercise.sportp03.data.datasource.local.ConfigCache
import com.exercise.sportp03.data.model.remote.RemoteConfigDto
import com.exercise.sportp03.domain.model.RemoteConfig
import com.squareup.moshi.Moshi
import org.junit.Rule
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Starts the app's MainActivity, with [RemoteConfig] in the config cache, on a phone-sized screen. */
@Config(qualifiers = "w400dp-h800dp")
abstract class ScreensTestBase {
    /**
     * An empty rule launches no activity itself; it works on the composition of whichever activity
     * startApp launches.
     */
    @get:Rule val rule = createEmptyComposeRule()

    lateinit var activity: MainActivity

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun startApp(config: RemoteConfig? = null) {
        // The config is written to the cache before the launch so the app finds it at start. With
        // null nothing is written, and whatever the cache already holds applies.
        config?.run {
            ConfigCache(context, Moshi.Builder().build())
                .saveConfig(RemoteConfigDto(splashImageUrl, privacyPolicyUrl, customerSupportUrl, userId))
        }
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        rule.waitForIdle()
    }

    fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }

    /** Scrolls the list to [text] and clicks it. */
    fun clickInList(text: String) {
        // onNode needs exactly one node with a scroll-to action on screen; with none or several,
        // the lookup fails.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        click(text)
    }

    fun clickIcon(description: String) = rule.onNodeWithContentDescription(description).performClick().also { rule.waitForIdle() }

    /** Lets the session timer run for [seconds]. */
    fun tick(seconds: Long) {
        // Advances the main looper's clock and runs every task due within the span, so tick(30)
        // covers thirty one-second countdown steps.
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)
        rule.waitForIdle()
    }
}
