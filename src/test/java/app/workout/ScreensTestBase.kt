package app.workout

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.Composable
import app.workout.ui.MainContentLambda
import com.exercise.sportp03.MainActivity
import com.exercise.sportp03.domain.model.RemoteConfig
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Hosts MainActivity's content (MainContentLambda: the app's frame in AppTheme) in a ComponentActivity, over a config repository answering [config]
 * (MainApplication and its DI are the splash branch's, so a plain Application runs the tests) on a
 * phone-sized screen.
 */
@Config(application = Application::class, qualifiers = "w400dp-h800dp")
abstract class ScreensTestBase {
    val rule = createAndroidComposeRule<ComponentActivity>()

    /** The host activity is no activity of the app's manifest: it is registered with the package manager first. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun repository(config: RemoteConfig?): RemoteConfigRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRepository::class.java)) { proxy, method, args ->
            when (method.name) {
                "getCurrentConfig" -> config
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> null
            }
        } as RemoteConfigRepository

    fun startApp(config: RemoteConfig? = null) {
        val main = Robolectric.buildActivity(MainActivity::class.java).get().also { it.repository = repository(config) }
        rule.setContent { (MainContentLambda(main) as @Composable () -> Unit)() }
        rule.waitForIdle()
    }

    fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }

    /** Scrolls the list to [text] and clicks it. */
    fun clickInList(text: String) {
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        click(text)
    }

    fun clickIcon(description: String) = rule.onNodeWithContentDescription(description).performClick().also { rule.waitForIdle() }

    /** Lets the session timer run for [seconds]. */
    fun tick(seconds: Long) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)
        rule.waitForIdle()
    }

    fun seconds(seconds: Long): Duration = Duration.ofSeconds(seconds)
}
