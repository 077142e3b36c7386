/*
 * Checks what MainApplication sets up under Robolectric: the dependency graph behind
 * generatedComponent, the Timber release tree, the AppsFlyer start that waits for a cached user
 * id, and the advertising id lookup. The second test builds MainActivity to see that it receives
 * the application's repository instance.
 */
package com.exercise.sportp03

import android.util.Log
import app.workout.ui.AppComponent
import com.exercise.sportp03.data.repository.RemoteConfigRepositoryImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** The component injects one repository, the release tree logs, AppsFlyer starts from the cached user. */
    @Test
    fun appStartInjectsLogsAndInitializesAppsFlyerFromCachedUser() {
        val app = Support.app
        val component = app.generatedComponent() as AppComponent
        assertTrue(app.remoteConfigRepository is RemoteConfigRepositoryImpl)
        // assertSame, not equals: the component's provider must hand out the very instance the
        // application holds.
        assertSame(app.remoteConfigRepository, component.remoteConfigRepositoryProvider.get())
        assertTrue(Timber.forest().any { it is ReleaseTree })

        // No config was cached at start, so AppsFlyer waits; a cached user id lets it start.
        Support.until { ShadowLog.getLogsForTag("MainApplication").find { "User ID not found" in it.msg } }
        assertFalse(app.isAppsFlyerInitialized)
        // Writes the cache file that the repository tests also use, holding only the user id, so
        // the next tryInitializeAppsFlyer finds a user.
        File(app.filesDir, "remote_config.json").writeText("""{"u":"user-42"}""")
        app.tryInitializeAppsFlyer()
        // until stops on a non-null value, so takeIf turns false into null and the wait goes on.
        Support.until { app.isAppsFlyerInitialized.takeIf { it } }

        // The ad id is asked for at start; without Play services it stays null and a warning is logged.
        assertEquals(Log.WARN, Support.adIdFetched().type)
        assertNull(app.googleAdId)
    }

    /** The activity components reach the same singleton repository: MainActivity gets it injected. */
    @Test
    fun mainActivityGetsTheAppRepository() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertSame(Support.app.remoteConfigRepository, activity.repository)
    }
}
