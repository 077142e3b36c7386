/*
 * Holds the remote configuration; every property is nullable, so a missing JSON key becomes null,
 * and Moshi locates RemoteConfigDtoJsonAdapter by name.
 */
package com.exercise.sportp03.data.model.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigDto(
    @Json(name = "image") val image: String?,
    @Json(name = "privacy_policy") val privacyPolicy: String?,
    @Json(name = "customer_support") val customerSupport: String?,
    @Json(name = "u") val userId: String?
)
