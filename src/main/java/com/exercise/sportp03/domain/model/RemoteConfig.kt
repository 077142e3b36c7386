package com.exercise.sportp03.domain.model

/**
 * Domain model for remote configuration
 */
data class RemoteConfig(
    val splashImageUrl: String?,
    val privacyPolicyUrl: String?,
    val customerSupportUrl: String?,
    val userId: String?
)
