// TEMPORARY placeholder: replaced by the splash branch at merge
package com.exercise.sportp03

import androidx.activity.ComponentActivity
import com.exercise.sportp03.domain.repository.RemoteConfigRepository

class MainActivity : ComponentActivity() {
    lateinit var repository: RemoteConfigRepository
}
