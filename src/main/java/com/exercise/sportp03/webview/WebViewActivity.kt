/*
 * A ComponentActivity that creates its WebView in code and uses it as the whole content. onCreate
 * first configures the view, then registers the Back handling, then loads the URL from the intent.
 * A missing URL finishes the activity at once.
 */
package com.exercise.sportp03.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import timber.log.Timber

/**
 * Shows the page whose address comes in [EXTRA_URL]. Links open in the same view, and Back goes
 * back in the page history before it leaves the screen.
 */
class WebViewActivity : ComponentActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webView has to be assigned before the Back callback that reads it is registered.
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)

        // The activity is the callback's owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })

        val url = intent.getStringExtra(EXTRA_URL)
        Timber.tag("WebViewActivity").i("Opening %s", url)
        if (url != null) webView.loadUrl(url) else finish()
    }

    companion object {
        const val EXTRA_URL = "com.exercise.sportp03.webview.EXTRA_URL"
    }
}
