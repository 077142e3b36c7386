/*
 * Holds the immutable UI state of the splash flow. It starts as loading with nothing else set, and
 * navigationTarget is exposed as a plain Java field.
 */
package app.splash

import com.exercise.sportp03.domain.model.RemoteConfig
import com.exercise.sportp03.presentation.splash.SplashDestination
import java.io.File

data class SplashState(
    val isLoading: Boolean = true,
    val config: RemoteConfig? = null,
    val splashImageFile: File? = null,
    val error: String? = null,
    @JvmField val navigationTarget: SplashDestination? = null,
    val webViewRequired: Boolean = false
)
