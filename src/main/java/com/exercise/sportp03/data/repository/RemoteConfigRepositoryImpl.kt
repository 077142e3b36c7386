package com.exercise.sportp03.data.repository

import android.content.Context
import com.exercise.sportp03.MainApplication
import com.exercise.sportp03.data.datasource.local.ConfigCache
import com.exercise.sportp03.data.datasource.local.ImageCache
import com.exercise.sportp03.data.datasource.remote.RemoteConfigApi
import com.exercise.sportp03.domain.model.RemoteConfig
import com.exercise.sportp03.util.NetworkUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import remoteconfig.RemoteConfigResult
import timber.log.Timber

/**
 * Implementation of RemoteConfigRepository for handling remote configuration.
 */
class RemoteConfigRepositoryImpl(
    private val context: Context,
    private val remoteConfigApi: RemoteConfigApi,
    private val configCache: ConfigCache,
    private val imageCache: ImageCache
) : RemoteConfigRepository {

    companion object {
        private const val TAG = "RemoteConfigRepo"
    }

    // Serializes access to the caches and the remote fetch

    private val mutex = Mutex()

    /**
     * withLock is inline, so each early return exits this function and still releases the lock.
     */
    override suspend fun getRemoteConfigData(): RemoteConfigResult = mutex.withLock {

        val cachedConfig = configCache.loadConfig()
        val cachedSplashImage = imageCache.getCachedSplashImage()

        // Case 1: We have a cached config and its associated image (if any)
        if (cachedConfig != null && (cachedConfig.splashImageUrl.isNullOrBlank() || cachedSplashImage?.exists() == true)) {
            return RemoteConfigResult(cachedConfig, cachedSplashImage)
        }

        // Case 2: Config exists but image is missing. Refresh only the image.
        if (cachedConfig?.splashImageUrl != null && (cachedSplashImage == null || !cachedSplashImage.exists())) {
            // A failed download falls back to the earlier cached file, which may be null or
            // missing, and no error is reported.
            val splashImage = try {
                imageCache.saveSplashImage(cachedConfig.splashImageUrl)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Failed to download splash image from cached config URL")
                cachedSplashImage
            }
            return RemoteConfigResult(cachedConfig, splashImage)
        }

        // Case 3: Network is unavailable, and we have no cache to rely on.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // Cases 1 and 2 return whenever a cached config exists, so here cachedConfig is null
            // and the result carries the IOException.
            return RemoteConfigResult(
                cachedConfig,
                cachedSplashImage,
                if (cachedConfig == null) IOException("Network unavailable and no cache") else null
            )
        }

        // Case 4: At this point, cache is empty or invalid, so we must fetch from the network
        try {
            val response = remoteConfigApi.getRemoteConfig(
                NetworkUtils.getInstallerPackageName(context),
                NetworkUtils.getUserAgent(),
                NetworkUtils.getAcceptLanguageHeader()  // Add Accept-Language header
            )

            // Non-2xx responses keep the pre-fetch cache values, for example "Failed to fetch
            // config: 503".
            if (!response.isSuccessful) {
                return RemoteConfigResult(
                    cachedConfig,
                    cachedSplashImage,
                    IOException("Failed to fetch config: ${response.code()}")
                )
            }

            // The config is saved before the image download, so if that download throws, the next
            // call takes Case 2 and retries only the image.
            response.body()?.let { remoteConfigDto ->

                // Save the fresh config to cache
                configCache.saveConfig(remoteConfigDto)

                // Map to domain model
                val newConfig = RemoteConfig(
                    remoteConfigDto.image,
                    remoteConfigDto.privacyPolicy,
                    remoteConfigDto.customerSupport,
                    remoteConfigDto.userId
                )

                // Try to initialize AppsFlyer if we have a userId from the config
                if (remoteConfigDto.userId != null) {
                    val appContext = context.applicationContext
                    // Initialization is skipped when the application context is not
                    // MainApplication.
                    if (appContext is MainApplication) {
                        appContext.tryInitializeAppsFlyer()
                    }
                }

                // If we have a splash image URL...
                val newSplashImageUrl = remoteConfigDto.image
                if (!newSplashImageUrl.isNullOrBlank()) {
                    // check if it's already cached
                    val cachedImg = imageCache.getCachedSplashImage()
                    // An existing cached file is reused only when the cached config named the same
                    // URL.
                    if (cachedImg != null && cachedImg.exists() && cachedConfig?.splashImageUrl == newSplashImageUrl) {
                        // Already downloaded; we can return immediately
                        return RemoteConfigResult(newConfig, cachedImg)
                    } else {
                        // Download the new splash image
                        val downloadedImg = imageCache.saveSplashImage(newSplashImageUrl)
                        return RemoteConfigResult(newConfig, downloadedImg)
                    }
                }

                // If there's no URL at all, just return config
                return RemoteConfigResult(newConfig, null)
            }

            // Empty body: there's nothing more we can do but return whatever is cached.
            return RemoteConfigResult(cachedConfig, cachedSplashImage)
        } catch (e: Exception) {
            // Any exception, including an image download failure after the config was saved,
            // returns the pre-fetch cache values with the error.
            return RemoteConfigResult(cachedConfig, cachedSplashImage, e)
        }
    }

    /**
     * Takes the same lock so it never reads while getRemoteConfigData is replacing the image.
     */
    suspend fun getCachedSplashImageFile(): File? = mutex.withLock {
        imageCache.getCachedSplashImage()
    }

    override suspend fun getCurrentConfig(): RemoteConfig? = mutex.withLock {
        configCache.loadConfig()
    }

}
