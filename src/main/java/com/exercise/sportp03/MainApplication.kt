/*
 * Sets up release logging and two background tasks when the process starts. onCreate plants the
 * release log tree, then launches two jobs on an IO scope: one fetches the Google advertising ID,
 * and one reads the remote config and starts AppsFlyer only when a user ID is present.
 * tryInitializeAppsFlyer may be called again later to retry.
 */
package com.exercise.sportp03

import android.util.Log
import app.workout.ui.HiltApplicationBase
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import com.exercise.sportp03.domain.repository.RemoteConfigRepository

@HiltAndroidApp
class MainApplication : HiltApplicationBase() {

    /**
     * IO dispatcher because both jobs block; the scope is private and never cancelled, so it lives
     * as long as the process.
     */
    private val applicationScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Becomes true only after AppsFlyer starts, which makes later tryInitializeAppsFlyer calls
     * return early.
     */
    var isAppsFlyerInitialized = false

    /**
     * Written from the IO coroutine and read elsewhere, hence volatile; it stays null until the
     * lookup finishes, and after a failure.
     */
    @Volatile
    var googleAdId: String? = null

    override fun onCreate() {
        super.onCreate()

        Timber.plant(ReleaseTree())

        tryInitializeAppsFlyer()

        applicationScope.launch {
            try {
                // This lookup blocks and is not allowed on the main thread, hence the IO scope.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                googleAdId = adInfo.id
                Timber.tag("MainApplication").i("Google Advertising ID fetched: %s", googleAdId)
            } catch (e: Exception) {
                Timber.tag("MainApplication").w(e, "Failed to fetch Google Advertising ID")
                googleAdId = null // Ensure it's null on failure
            }
        }

        Log.i("MainApplication", "=== RELEASE LOG TEST ===")
    }

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    fun tryInitializeAppsFlyer() {
        if (isAppsFlyerInitialized) {
            Timber.tag("MainApplication").d("AppsFlyer already initialized.")
            return
        }

        applicationScope.launch {
            try {
                val config = remoteConfigRepository.getCurrentConfig()
                val userId = config?.userId
                // With no user ID the flag stays false, so a later call can try again.
                if (userId != null) {
                    Timber.tag("MainApplication").i("User ID found: %s. Initializing AppsFlyer.", userId)
                    
                    AppsFlyerLib.getInstance().setCustomerUserId(userId)
                    AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this@MainApplication)
                    AppsFlyerLib.getInstance().start(this@MainApplication)
                    
                    isAppsFlyerInitialized = true
                    Timber.tag("MainApplication").i("AppsFlyer initialized successfully.")
                } else {
                    Timber.tag("MainApplication").w("User ID not found in config yet. AppsFlyer not initialized.")
                }
            } catch (e: Exception) {
                Timber.tag("MainApplication").e(e, "Failed to initialize AppsFlyer")
            }
        }
    }
}
