/*
 * Shows one fixed site in a WebView, runs a bundled script on every loaded page and sets up
 * OneSignal push. onCreate sets the layout, assigns siteUrl, configures and loads the WebView,
 * then starts OneSignal; variables() must run first because webViewClient() reads siteUrl. Back
 * presses step through the WebView history before leaving the activity.
 */
package com.example.webviewapp

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.onesignal.OneSignal

lateinit var ONESIGNAL_APP_ID : String
/**
 * Reading this lateinit property before variables() assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var siteUrl : String
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        variables()
        webViewClient()
        oneSignalSettings()
    }

    fun variables(){
        siteUrl = "https://www.sample-store.example/?isAndroidDevice=1"
    }

    fun webViewClient(){
        // Opens PDF links through a viewer and sends error pages back to the start page
        class MyWebViewClient : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String) : Boolean {
                // This matches "pdf" anywhere in the URL, such as a path segment or query, not
                // just a file extension.
                if (url.contains("pdf")) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
                    // Returning true stops the WebView from loading the original URL itself.
                    return true
                } else if (url.contains("SystemError.aspx")) {
                    view.loadUrl(siteUrl)
                    return true
                }
                // Returning false lets the WebView load the URL normally.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The asset is reopened and read after every finished page, and it runs only
                // because JavaScript is enabled below.
                view?.evaluateJavascript(assets.open("bottom_menu.js").reader().use { it.readText() }, null)
            }
        }
        findViewById<WebView>(R.id.wb_Webview).webViewClient = MyWebViewClient()
        val webSettings : WebSettings = findViewById<WebView>(R.id.wb_Webview).settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Cached content is used even when expired, and the network only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        findViewById<WebView>(R.id.wb_Webview).loadUrl(siteUrl)
        findViewById<WebView>(R.id.wb_Webview).clearCache(true)
        // Enable java script in web view
        webSettings.javaScriptEnabled = true

        // More web view settings
        webSettings.domStorageEnabled = true
    }

    // Press back when app on foreground
    override fun onBackPressed() {
        // On the first page of history canGoBack() is false, so the default handling takes over.
        if (findViewById<WebView>(R.id.wb_Webview).canGoBack()) {
            findViewById<WebView>(R.id.wb_Webview).goBack()
        } else {
            super.onBackPressed()
        }
    }

    // One Signal Codes

    fun oneSignalSettings() {
        ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
        // Log level that goes to LogCat
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        // Initialize OneSignal with your OneSignal App ID
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }
}
