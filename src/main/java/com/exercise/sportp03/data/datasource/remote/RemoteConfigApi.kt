/*
 * Retrofit endpoint that GETs config with installerPackage as query i and both headers; returning
 * Response lets callers check the HTTP status before reading the body.
 */
package com.exercise.sportp03.data.datasource.remote

import com.exercise.sportp03.data.model.remote.RemoteConfigDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RemoteConfigApi {
    @GET("config")
    suspend fun getRemoteConfig(
        @Query("i") installerPackage: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept-Language") acceptLanguage: String
    ): Response<RemoteConfigDto>
}
