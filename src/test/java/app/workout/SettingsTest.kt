/*
 * Checks the links on the settings screen. startApp saves the given config into the cache, and the
 * page each link opens is read from the intent the activity started.
 */
package app.workout

import com.exercise.sportp03.domain.model.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest : ScreensTestBase() {
    /**
     * Reads the data URI of the next activity the app started, such as a view intent for the page;
     * null when nothing was started.
     */
    private fun openedPage(): String? = shadowOf(activity).nextStartedActivity?.dataString

    /** Customer support opens the support page of the config. */
    @Test
    fun supportOpensTheConfigPage() {
        startApp(RemoteConfig(null, "https://privacy.example.test/p", "https://support.example.test/help", null))
        click("Settings")
        click("Customer support")
        assertEquals("https://support.example.test/help", openedPage())
    }

    /** Without a page in the config the privacy policy opens the default page. */
    @Test
    fun privacyFallsBackToTheDefaultPage() {
        startApp(RemoteConfig(null, null, "https://support.example.test/help", null))
        click("Settings")
        click("Privacy policy")
        assertEquals("https://app.example/privacy.html", openedPage())
    }
}
