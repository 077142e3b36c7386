package com.exercise.sportp03.presentation.splash

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.splash.InjectableActivity
import app.splash.SplashScreen
import app.splash.SplashScreenLambda
import app.splash.SplashState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : InjectableActivity() {

    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            (SplashScreenLambda(this) as @Composable () -> Unit)()
        }
    }

    /**
     * Reading uiState.value here makes this composable recompose on each state change, which can
     * restart the effect below.
     */
    @Composable
    fun SplashContent(viewModel: SplashViewModel) {
        // Read the current state from the ViewModel
        val state = viewModel.uiState.value

        // Monitor navigation destination changes
        val navigationTarget = state.navigationTarget

        // Handle navigation when destination changes
        LaunchedEffect(navigationTarget) {
            // This stays null while loading or when a splash image was returned, and the effect
            // then does nothing.
            state.navigationTarget?.let { destination ->
                when (destination) {
                    is SplashDestination.WebView -> {
                        navigateToWebView(
                            url = destination.url,
                            showBackButton = true,
                            isClearTop = false
                        )
                    }
                    is SplashDestination.MainAppDestination -> {
                        navigateToMainActivity(finishCurrentActivity = true)
                    }
                }
            }
        }

        // Render the SplashScreen composable
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            SplashScreen(
                state = state,
                viewModel = viewModel
            )
        }
    }

    /**
     * Opens the web page. SplashNavigationContinuation does the work: AppsFlyer check, the
     * appsflyer_id and gaid parameters, and finishing the splash; it always opens the page as a new
     * screen above the finished splash, whatever showBackButton and isClearTop say.
     */
    fun navigateToWebView(url: String, showBackButton: Boolean, isClearTop: Boolean) =
        navigate(SplashDestination.WebView(url))

    /** Opens the workout app; SplashNavigationContinuation always finishes the splash after it. */
    fun navigateToMainActivity(finishCurrentActivity: Boolean) = navigate(SplashDestination.MainAppDestination)

    private fun navigate(destination: SplashDestination) {
        // The navigation body never suspends, so invoking it runs it to its end here.
        SplashNavigationContinuation(SplashState(navigationTarget = destination), this, null).invoke(lifecycleScope, null)
    }

    companion object {
        /** Compose's stability flag for this class, read by the Java lambdas under two names. */
        const val STABLE = 8
        const val SIZE = STABLE
    }
}
