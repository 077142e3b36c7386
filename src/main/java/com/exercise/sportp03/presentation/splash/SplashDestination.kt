package com.exercise.sportp03.presentation.splash

// Define navigation destinations for the splash screen
sealed class SplashDestination {
    /**
     * Needs no data. The WebView destination carries the URL to open.
     */
    object MainAppDestination : SplashDestination()
    data class WebView(val url: String) : SplashDestination()
}
