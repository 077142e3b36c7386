package com.exercise.sportp03.presentation.splash

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.splash.SplashState
import com.exercise.sportp03.MainApplication
import com.exercise.sportp03.domain.model.RemoteConfig
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    application: Application,
    private val remoteConfigRepository: RemoteConfigRepository,
) : AndroidViewModel(application) {

    /**
     * This is Compose state, written only from viewModelScope coroutines.
     */
    val uiState = mutableStateOf(SplashState())

    init {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, error = null)

            // Load remote config data from the repository
            Timber.tag("SplashViewModel").d("Loading initial config data...")
            val configResult = remoteConfigRepository.getRemoteConfigData()
            Timber.tag("SplashViewModel").d(
                "Config data result received: hasConfig=${configResult.config != null}, " +
                "hasImage=${configResult.splashImageFile != null}, error=${configResult.error}"
            )

            // Check if WebView should be shown based on config
            val config = configResult.config
            // Kept as var because the AppsFlyer wait can turn true into false, which falls back to
            // the main app.
            var webViewReady = shouldShowWebView(config)

           // Wait for AppsFlyer initialization BEFORE determining navigation target
            // Timeout after 5 seconds
            if (webViewReady && config?.customerSupportUrl != null) {
                Timber.tag("SplashViewModel").d("Waiting for Appsflyer initialization before showing WebView...")
                // Polls every 100 ms for up to 5000 ms, about 50 checks. A timeout returns false.
                webViewReady = waitForAppsFlyer(5000, 100)
            }

            // Determine navigation target based on config
            var navigationTarget: SplashDestination? = null
            // With a splash image the target stays null, and webViewRequired carries the decision
            // instead.
            if (configResult.splashImageFile == null) {
                // Without a splash image, navigate directly from here.
                if (webViewReady && config?.customerSupportUrl != null) {
                    Timber.tag("SplashViewModel").i("No splash, navigating to WebView: %s", config.customerSupportUrl)
                    navigationTarget = SplashDestination.WebView(config.customerSupportUrl)
                } else {
                    Timber.tag("SplashViewModel").i("No splash, navigating to Main App")
                    navigationTarget = SplashDestination.MainAppDestination
                }
            }

            // Update the state with either success or error
            uiState.value = uiState.value.copy(
                isLoading = false,
                config = config,
                splashImageFile = configResult.splashImageFile,
                error = configResult.error?.message,
                navigationTarget = navigationTarget,
                webViewRequired = webViewReady
            )
        }
    }

    /**
     * Waits for AppsFlyer initialization with timeout.
     * @param timeoutMs Maximum time to wait in milliseconds
     * @param checkIntervalMs How often to check in milliseconds
     * @return true if AppsFlyer is initialized, false if timeout occurred
     */
    suspend fun waitForAppsFlyer(timeoutMs: Long, checkIntervalMs: Long): Boolean {
        var waitedTime = 0L
        // If the application is not MainApplication, the loop is skipped and the result is false.
        val myApp = getApplication<Application>() as? MainApplication
        
        while (myApp != null && !myApp.isAppsFlyerInitialized && waitedTime < timeoutMs) {
            kotlinx.coroutines.delay(checkIntervalMs)
            // Only the delays are counted, so the real wait can run past timeoutMs.
            waitedTime += checkIntervalMs
        }
        
        // Checks once more, so an initialization that finishes during the last delay still counts.
        return myApp?.isAppsFlyerInitialized ?: false
    }

    /**
     * The splash image was tapped: open the web page when the load decided on it, else the app.
     */
    fun onWebAreaTapped() {
        val state = uiState.value
        val url = state.config?.customerSupportUrl
        Timber.tag("SplashViewModel").i("Splash image tapped, webViewRequired=%s", state.webViewRequired)
        uiState.value = state.copy(
            navigationTarget = if (state.webViewRequired && url != null) SplashDestination.WebView(url)
            else SplashDestination.MainAppDestination
        )
    }

    companion object {

        /**
         * Shows WebView if the customer support URL contains "://tr."
         */
        fun shouldShowWebView(config: RemoteConfig?): Boolean {
            // A null config or URL gives false.
            val shouldShow = config?.customerSupportUrl?.contains("://tr.") ?: false

            if (shouldShow) {
                Timber.tag("SplashViewModel").i("Support URL contains ://tr., WebView should be shown.")
            }

            return shouldShow
        }
    }
}
