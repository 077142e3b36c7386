package com.exercise.sportp03.data.datasource.local

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import timber.log.Timber

/**
 * Manages the caching of the splash screen image using the
 * app's internal files directory.
 */
class ImageCache(
    private val context: Context,
    private val okHttpClient: OkHttpClient,

) {

    private val persistentDir: File

    init {
        persistentDir = File(context.filesDir, CACHE_SUBDIR)
        persistentDir.mkdirs()
    }

    private fun getSplashImageFile(): File {
        return File(persistentDir, SPLASH_IMAGE_FILENAME)
    }

    /**
     * Deletes all cached data in the cache directory.
     */
    fun clearCache() {
        // Removes the directory itself as well as its contents.
        persistentDir.deleteRecursively()
        // Made again, so that later saves find it.
        persistentDir.mkdirs()
    }

    /**
     * Retrieves the cached splash image File if it exists and is valid.
     * @return The splash image File or null if it's not cached or is empty.
     */
    fun getCachedSplashImage(): File? {
        val file = getSplashImageFile()
        // A zero-length file counts as not cached, the same as a missing one.
        return if (file.exists() && file.length() > 0) {
            file
        } else {
            null
        }
    }

    /**
     * Downloads and saves the splash image from the given URL.
     * @param imageUrl The URL of the image to download.
     * @return The saved image File or null on failure.
     */
    suspend fun saveSplashImage(imageUrl: String): File? {
        val outputFile = getSplashImageFile()
        val request = Request.Builder().url(imageUrl).build()

        // The blocking execute and the file write both run on IO, so callers may use any
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val response = okHttpClient.newCall(request).execute()
                // Throwing here sends a non-2xx response to the catch, which also deletes any
                // previously cached image.
                if (!response.isSuccessful) response.close()
                if (!response.isSuccessful) throw IOException("Failed to download image: $response")

                if (outputFile.exists()) {
                    outputFile.delete()
                }

                // With a null body nothing is written, yet outputFile is still returned.
                response.body?.source()?.use { source ->
                    outputFile.sink().buffer().use { sink ->
                        sink.writeAll(source)
                    }
                }
                outputFile
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Error downloading or saving splash image from %s", imageUrl)
                // Если файл был частично создан, удаляем его
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                null
            }
        }
    }

    companion object {
        private const val CACHE_SUBDIR = "splash_cache"
        private const val SPLASH_IMAGE_FILENAME = "splash_image.webp"
        private const val TAG = "ImageCache"
    }
}
