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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : ComponentActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SplashContent(viewModel = viewModel)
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
}
