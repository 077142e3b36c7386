/*
 * Starts the web page screen under Robolectric with an address in its intent and checks that its
 * web view was asked to load that same address.
 */
package com.exercise.sportp03

import android.content.Intent
import com.exercise.sportp03.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /** The web page screen loads the address in its EXTRA_URL extra. */
    @Test
    fun loadsTheExtraUrl() {
        val url = "https://tr.example.com/page?appsflyer_id=af-1&gaid=g-1"
        val intent = Intent(Support.app, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The shadow keeps the last address given to loadUrl, so the query must arrive unchanged.
        assertEquals(url, shadowOf(activity.webView).lastLoadedUrl)
    }
}
