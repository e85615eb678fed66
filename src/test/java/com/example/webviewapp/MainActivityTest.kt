/*
 * Robolectric tests that start MainActivity the way the launcher does and check its WebView. One
 * test checks the shop URL loaded at start, the WebView settings, the cache clearing and the one
 * OneSignal log line; the other checks that Back steps through the WebView history before the
 * activity finishes.
 */
package com.example.webviewapp

import android.webkit.WebSettings
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val shop = "https://www.sample-store.example/?isAndroidDevice=1"

    // Starts MainActivity as the launcher does, from the intent that the manifest gives.
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launcher intent resolves to some other activity.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() runs the activity through create, start and resume, so its WebView setup has
        // finished before any checks.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun launchShowsTheShopAndSetsUpPush() {
        val webView = launch().findViewById<WebView>(R.id.wb_Webview)
        val shadow = shadowOf(webView)
        assertEquals(shop, shadow.lastLoadedUrl)
        // The URL is checked again after the page-finished callback to show that the client loads
        // nothing new.
        shadow.webViewClient.onPageFinished(webView, shop)
        assertEquals(shop, shadow.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.settings.cacheMode)
        assertTrue(shadow.wasClearCacheCalled())
        // single() fails if OneSignal logged nothing or logged more than once.
        val push = ShadowLog.getLogsForTag("OneSignal").single().msg
        assertTrue(push, push.contains("YOUR_ONESIGNAL_APP_ID") && push.contains("com.example.webviewapp"))
    }

    @Test
    fun backWalksTheHistoryBeforeLeaving() {
        val activity = launch()
        val webView = activity.findViewById<WebView>(R.id.wb_Webview)
        shadowOf(webView).pushEntryToHistory(shop)
        shadowOf(webView).pushEntryToHistory("https://www.sample-store.example/cart")
        // With two history entries, this first Back returns to the shop page and the activity
        // stays open. The second Back has no history to go back to, so the activity finishes.
        activity.onBackPressed()
        assertEquals(shop, webView.url)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
