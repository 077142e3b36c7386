/*
 * Starts the app's single Compose screen inside a Hilt entry-point activity, taking all of its
 * content from MainContentLambda.
 */
package com.exercise.sportp03

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.workout.ui.HiltActivityBase
import app.workout.ui.MainContentLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.exercise.sportp03.domain.repository.RemoteConfigRepository

@AndroidEntryPoint
class MainActivity : HiltActivityBase() {
    @Inject lateinit var repository: RemoteConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The object built by MainContentLambda for this activity is cast to a composable function
        // and called as the whole screen.
        setContent {
            (MainContentLambda(this) as @Composable () -> Unit)()
        }
    }
}
