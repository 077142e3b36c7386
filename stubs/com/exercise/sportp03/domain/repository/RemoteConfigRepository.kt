// TEMPORARY placeholder: replaced by the splash branch at merge
package com.exercise.sportp03.domain.repository

import com.exercise.sportp03.domain.model.RemoteConfig

interface RemoteConfigRepository {
    suspend fun getCurrentConfig(): RemoteConfig?
}
