package com.exercise.sportp03.data.datasource.local

import android.content.Context
import com.exercise.sportp03.data.model.remote.RemoteConfigDto
import com.exercise.sportp03.domain.model.RemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Manages the file-based caching of the remote configuration.
 */
class ConfigCache(context: Context, private val moshi: Moshi) {

    private val configFile = File(context.filesDir, CONFIG_FILENAME)
    private val configAdapter: JsonAdapter<RemoteConfigDto> = moshi.adapter(RemoteConfigDto::class.java)

    /**
     * Saves the given configuration DTO to the cache file.
     */
    fun saveConfig(configDto: RemoteConfigDto) {
        // Serialization sits outside the try, so an adapter exception reaches the caller. Only
        // write failures are logged.
        val jsonString = configAdapter.toJson(configDto)
        try {
            configFile.writeText(jsonString)
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Failed to write remote config to file")
        }
    }

    /**
     * Reads the cache file and returns a domain RemoteConfig object.
     * @return A [RemoteConfig] object or null if no valid cache exists.
     */
    fun loadConfig(): RemoteConfig? {
        if (!configFile.exists()) {
            return null
        }

        // A read failure keeps the file, unlike a parse failure below.
        val jsonString = try {
            configFile.readText()
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Failed to read remote config from file")
            return null
        }

        // A parse failure deletes the file, so later loads return null instead of failing again. A
        // JSON null literal gives a null dto and falls through to return null without clearing.
        try {
            val dto = configAdapter.fromJson(jsonString)
            dto?.let {
                return RemoteConfig(
                    splashImageUrl = it.image,
                    privacyPolicyUrl = it.privacyPolicy,
                    customerSupportUrl = it.customerSupport,
                    userId = it.userId
                )
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to parse cached config")
            clearConfig()
        }

        return null
    }

    /**
     * Deletes the cached configuration file.
     */
    fun clearConfig() {
        if (configFile.exists()) {
            configFile.delete()
        }
    }

    companion object {
        private const val CONFIG_FILENAME = "remote_config.json"
        private const val TAG = "ConfigCache"
    }
}
