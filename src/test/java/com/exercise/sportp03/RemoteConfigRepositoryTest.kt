/*
 * Tests the repository's getRemoteConfigData against a MockWebServer on the app's config port. It
 * covers the first network fetch and its request details, caching of config and splash image, an
 * image-only refresh, the offline and HTTP error results, and ImageCache on its own. Each test
 * queues responses in the order the repository requests them, config first and image second, and
 * runs the suspending load with runBlocking.
 */
package com.exercise.sportp03

import android.net.ConnectivityManager
import android.os.LocaleList
import com.exercise.sportp03.data.datasource.local.ImageCache
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    /**
     * Bound to a fixed port, so tearDown must shut it down before the next test binds the same
     * port.
     */
    private val server = Support.server()
    private val app = Support.app
    /**
     * A 64-byte body, so the saved file's length can be checked against it.
     */
    private val image = MockResponse().setBody(Buffer().write(ByteArray(64) { it.toByte() }))

    @After
    fun tearDown() = server.shutdown()

    private fun load() = runBlocking { app.remoteConfigRepository.getRemoteConfigData() }

    /** Network fetch (installer, User-Agent, Accept-Language), saved; the next load comes from the cache. */
    @Test
    fun fetchesWithHeadersThenServesFromCache() {
        // The installer package set here is what the path check below expects in query parameter
        // i.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        server.enqueue(Support.config(server.url("/splash.png").toString(), "https://example.com/s", "user-5"))
        server.enqueue(image)
        val fetched = load()
        // takeRequest returns requests in arrival order, so this is the config request, made
        // before the image.
        val request = server.takeRequest()
        assertEquals("/config?i=com.android.vending", request.path)
        assertTrue(request.getHeader("User-Agent")!!.isNotEmpty())
        assertEquals(LocaleList.getDefault().toLanguageTags(), request.getHeader("Accept-Language"))
        assertEquals("user-5", fetched.config!!.userId)
        assertEquals(64L, fetched.splashImageFile!!.length())

        val cached = load()
        assertEquals(fetched.config, cached.config)
        assertEquals(fetched.splashImageFile, cached.splashImageFile)
        // Two requests in all, config and image, both from the first load; the cached load made
        // none.
        assertEquals(2, server.requestCount)
    }

    /** A cached config whose image is missing refreshes only the image. */
    @Test
    fun cachedConfigWithoutImageDownloadsOnlyTheImage() {
        // A hand-written cache with an image URL but no saved image file.
        File(app.filesDir, "remote_config.json").writeText("""{"image":"${server.url("/splash.png")}","u":"user-6"}""")
        server.enqueue(image)
        val result = load()
        assertEquals("/splash.png", server.takeRequest().path)
        // One request in total shows that the config itself was not fetched again.
        assertEquals(1, server.requestCount)
        assertEquals("user-6", result.config!!.userId)
        assertTrue(result.splashImageFile!!.exists())
    }

    /** Offline without a cache: no request, an error and no config. */
    @Test
    fun offlineWithoutCacheReportsError() {
        // A null active network makes the app treat itself as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val result = load()
        assertEquals("Network unavailable and no cache", result.error!!.message)
        assertNull(result.config)
        // Zero requests: the offline check comes before any request.
        assertEquals(0, server.requestCount)
    }

    /** A failed fetch gives the status in the error and keeps nothing. */
    @Test
    fun failedFetchReportsStatus() {
        server.enqueue(MockResponse().setResponseCode(503))
        val result = load()
        assertEquals("Failed to fetch config: 503", result.error!!.message)
        assertNull(result.config)
        assertNull(result.splashImageFile)
    }

    /** After the image cache is cleared, the next splash image is saved again. */
    @Test
    fun imageIsSavedAfterTheCacheIsCleared() {
        val cache = ImageCache(app, OkHttpClient())
        // Clearing first means the save below starts from an empty cache, the case under test.
        cache.clearCache()
        server.enqueue(image)
        val saved = runBlocking { cache.saveSplashImage(server.url("/splash.png").toString()) }
        assertEquals(64L, saved!!.length())
        // getCachedSplashImage must return the same file that saveSplashImage wrote.
        assertEquals(saved, cache.getCachedSplashImage())
    }
}
