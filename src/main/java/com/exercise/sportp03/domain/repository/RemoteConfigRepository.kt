/*
 * Both calls suspend, so they must run in a coroutine, and getCurrentConfig may return null, so
 * callers must handle a missing config.
 */
package com.exercise.sportp03.domain.repository

import com.exercise.sportp03.domain.model.RemoteConfig
import remoteconfig.RemoteConfigResult

/**
 * The app's remote configuration: the splash load and the current (cached) config.
 */
interface RemoteConfigRepository {
    suspend fun getRemoteConfigData(): RemoteConfigResult

    suspend fun getCurrentConfig(): RemoteConfig?
}
