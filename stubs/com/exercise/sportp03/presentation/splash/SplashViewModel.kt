// TEMPORARY placeholder: replaced by the splash branch at merge
package com.exercise.sportp03.presentation.splash

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()
