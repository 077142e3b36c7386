// TEMPORARY placeholder: replaced by the splash branch at merge
package com.exercise.sportp03.presentation.splash

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

class SplashActivity : ComponentActivity() {
    @Composable
    fun SplashContent(viewModel: SplashViewModel) {
    }
}
