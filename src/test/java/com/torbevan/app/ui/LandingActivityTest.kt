/*
 * Tests LandingActivity's two ways of showing content: a WebView loading a fixed page, and a
 * built-in scroll of links that replaces it. The built-in page appears when two seconds pass
 * without onPageFinished. It also appears when a main-frame request fails with a network or HTTP
 * error, while sub-frame errors are ignored. A finished page cancels the timer and hides the
 * spinner. Link rows start ACTION_VIEW intents, a row no app can open starts nothing, and the
 * enter button opens ConstituencySelectActivity and finishes.
 */
package com.torbevan.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import com.torbevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LandingActivityTest {
    private val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
    private val web = activity.requireViewById<WebView>(R.id.landingWebView)
    /**
     * The client the activity installed, taken from the shadow so its callbacks can be called
     * directly.
     */
    private val client: WebViewClient = shadowOf(web).webViewClient

    /**
     * True only when the scroll is shown and the WebView is gone at the same time.
     */
    private fun builtInPageShown() = activity.requireViewById<View>(R.id.defaultPageScroll).visibility == View.VISIBLE &&
        web.visibility == View.GONE

    /**
     * A minimal request for the last loaded URL; only isForMainFrame differs between uses.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A host-lookup error, as when the device has no network.
     */
    private val offline = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "offline"
    }

    @Test
    fun aSlowPageGivesWayToTheBuiltInLinksAfterTwoSeconds() {
        assertEquals("https://landing.portal.example/about_author", shadowOf(web).lastLoadedUrl)
        // At 1900 ms the page is still waiting; the next 100 ms reach the two-second mark and the
        // built-in page shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(builtInPageShown())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(builtInPageShown())

        val links = activity.requireViewById<LinearLayout>(R.id.linksContainer)
        // Starts at index 1, so the container's first child is not clicked. Each later row must
        // start an ACTION_VIEW intent.
        val opened = (1 until links.childCount).map {
            links.getChildAt(it).performClick()
            shadowOf(activity).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.dataString
        }
        assertEquals(
            listOf("https://facebook.com/example.page", "https://portal.example", "tel:5550100000", "mailto:info@portal.example"),
            opened,
        )
    }

    @Test
    fun onlyMainFrameErrorsShowTheBuiltInPage() {
        client.onReceivedError(web, request(mainFrame = false), offline)
        client.onReceivedHttpError(web, request(mainFrame = false), null)
        assertFalse(builtInPageShown())
        client.onReceivedError(web, request(mainFrame = true), offline)
        assertTrue(builtInPageShown())

        // A fresh activity isolates the HTTP-error case, since the first one already shows the
        // built-in page.
        val other = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val otherWeb = other.requireViewById<WebView>(R.id.landingWebView)
        // A main-frame HTTP error switches pages just as a network error does.
        shadowOf(otherWeb).webViewClient.onReceivedHttpError(otherWeb, request(mainFrame = true), null)
        assertEquals(View.VISIBLE, other.requireViewById<View>(R.id.defaultPageScroll).visibility)
    }

    @Test
    fun aFinishedPageStaysAndTheTimeoutIsCancelled() {
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // Three seconds is past the timeout, so a timer still pending would have switched pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.loadingSpinner).visibility)
        assertFalse(builtInPageShown())
    }

    @Test
    fun aLinkThatNothingOpensIsIgnored() {
        // With checkActivities on, Robolectric throws when an intent resolves to no activity. The
        // row's click must absorb that, leaving nothing recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Waits out the timeout so the link rows are on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Child 3 is the phone-dial row, by the order checked in the first test.
        activity.requireViewById<LinearLayout>(R.id.linksContainer).getChildAt(3).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun enterAppOpensTheConstituencyScreenAndClosesThisOne() {
        activity.requireViewById<Button>(R.id.enterAppButton).performClick()
        assertEquals(ConstituencySelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
