/*
 * Draws the splash screen from a SplashState and logs which branch it takes. The when branches are
 * checked in order, so loading beats everything and a splash image beats an error. When nothing
 * matches, only a log line is written and the box stays empty.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.exercise.sportp03.presentation.splash.SplashViewModel
import timber.log.Timber

@Composable
fun SplashScreen(
    state: SplashState,
    viewModel: SplashViewModel
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        when {
            state.isLoading -> {
                Timber.tag("SplashActivity").d("Displaying Loading Indicator")
                CircularProgressIndicator()
            }

            state.splashImageFile != null -> {
                Timber.tag("SplashActivity")
                    .d("Displaying Splash Image: %s", state.splashImageFile.absolutePath)
                Image(
                    painter = rememberAsyncImagePainter(state.splashImageFile),
                    contentDescription = "Splash Screen",
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { viewModel::onWebAreaTapped.invoke() },
                    contentScale = ContentScale.Crop
                )
            }

            // An error alone is not enough: if a config was loaded anyway, this branch is skipped
            // and the else branch runs.
            state.error != null && state.config == null -> {
                Timber.tag("SplashActivity").e("Displaying Error: %s", state.error)
                Text("Failed to load configuration. Please check your connection.")
            }

            else -> {
                Timber.tag("SplashActivity")
                    .d("State: Not loading, no splash image, navigation handled.")
            }
        }
    }
}
