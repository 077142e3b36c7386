// TEMPORARY placeholder: replaced by the splash branch at merge
package com.exercise.sportp03

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.workout.ui.MainContentLambda
import com.exercise.sportp03.domain.repository.RemoteConfigRepository

class MainActivity : ComponentActivity() {
    lateinit var repository: RemoteConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            (MainContentLambda(this) as @Composable () -> Unit)()
        }
    }
}
