/*
 * Robolectric tests of the home screen. openHome() starts the app and taps start to reach the
 * screen that holds the WebView. The tests then call the view's WebViewClient and key listener by
 * hand and check visibility, loaded URLs and the stylesheet. finishPage() fires onPageFinished,
 * takes the javascript: URL that the client then loaded, and decodes the base64 inside its atob
 * call back into CSS text.
 */
package com.evnero.dark_mode

import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var app: ActivityController<MainActivity>
    private val webView get() = app.get().findViewById<WebView>(R.id.webView)!!
    private val animation get() = app.get().findViewById<View>(R.id.animationView)!!
    private val client: WebViewClient get() = shadowOf(webView).webViewClient

    private fun openHome() {
        app = launch()
        app.get().findViewById<View>(R.id.startButton)!!.performClick()
        idle()
    }

    /** Finishes loading the page and gives back the stylesheet that the injected script carries. */
    private fun finishPage(): String {
        client.onPageFinished(webView, "https://www.tiktok.com/")
        val script = shadowOf(webView).lastLoadedUrl
        assertTrue(script.startsWith("javascript:"))
        // The group captures everything up to the closing quote; !! fails the test if the script
        // holds no atob call.
        val base64 = Regex("atob\\('([^']+)'\\)").find(script)!!.groupValues[1]
        return String(Base64.getDecoder().decode(base64), Charsets.UTF_8)
    }

    @Test
    fun homeLoadsTheSiteHiddenWhileLoadingThenShowsItDark700msAfterTheStylesheet() {
        openHome()
        assertFalse(app.get().supportActionBar!!.isShowing)
        assertEquals("https://www.tiktok.com/", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.userAgentString.contains("iPhone"))
        assertEquals(Color.TRANSPARENT, shadowOf(webView).backgroundColor)

        client.onPageStarted(webView, "https://www.tiktok.com/", null)
        assertEquals(View.INVISIBLE, webView.visibility)
        assertEquals(View.VISIBLE, animation.visibility)

        assertTrue(finishPage().startsWith("body,.main-body,"))
        // Robolectric's main looper is paused, so its clock moves only through idleFor. 699 ms
        // leaves the reveal pending, and one more millisecond reaches 700, which pins the delay at
        // exactly that value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699))
        assertEquals(View.INVISIBLE, webView.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, animation.visibility)
    }

    @Test
    fun stylesheetRulesKeepTheirOrderAndFormat() {
        openHome()
        val css = finishPage()

        // Splitting on } leaves an empty tail after the last rule, which is why dropLast is
        // needed. For "a{x !important;}b{y !important;}" the rules are "a{x !important;" and "b{y
        // !important;", each ending in the marker with one opening brace.
        val rules = css.split("}").dropLast(1)
        assertTrue(rules.all { it.endsWith(" !important;") && it.count { c -> c == '{' } == 1 })
        assertTrue(css.contains(".tiktok-gowpsa-DivReplyActionContainer::before{border-bottom:1px solid  #FFFFFF74 !important;}"))
        assertTrue(css.contains(".tiktok-py8jux-DivModalContainer{display:none  !important;}"))
        // Source order is checked because, between rules of equal specificity and importance, CSS
        // applies the one that comes later.
        assertTrue(css.indexOf("{background-color: #151515 !important;}") < css.indexOf("{color: #FFFFFF9E !important;}"))
        assertTrue(css.indexOf("svg{fill: #FFFFFF9E !important;}") < css.indexOf("StyledFollowButton svg{fill: #1e1e1ee6 !important;}"))
    }

    @Test
    fun appStoreLinksOpenTheLoginPageAndBackGoesBackInTheWebView() {
        openHome()

        // True means the WebView does not load the app store address itself; the client has loaded
        // the login page in its place. Site addresses return false and load normally.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://apps.apple.com/app/id1"))
        assertEquals("https://www.tiktok.com/login", shadowOf(webView).lastLoadedUrl)
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.tiktok.com/foryou"))

        // WebView hands key events to its engine, which this host lacks: call the listener that the view holds
        val keys = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.callInstanceMethod(webView, "getListenerInfo"), "mOnKeyListener")
        // press is true only when both the down and the up event are consumed. all stops at the
        // first false, so an unconsumed down never sends the up.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).all { keys.onKey(webView, code, KeyEvent(it, code)) }
        assertTrue(press(KeyEvent.KEYCODE_BACK))
        // Back is consumed even without history, and goBack is called only once canGoBack reports
        // true.
        assertEquals(0, shadowOf(webView).goBackInvocations)
        shadowOf(webView).setCanGoBack(true)
        assertTrue(press(KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(press(KeyEvent.KEYCODE_A))
    }
}
