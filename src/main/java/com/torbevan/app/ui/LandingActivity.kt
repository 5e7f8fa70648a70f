/*
 * Shows a landing screen that tries to load a remote page in a WebView and falls back to a
 * built-in list of contact links. onCreate fills the link list, wires the enter button, starts the
 * load and arms a two-second timer. Whichever comes first (page finished, main-frame error or
 * timeout) decides what is shown. fallbackTriggered is a one-way latch: once the built-in page is
 * up, later callbacks cannot switch back to the web view.
 */
package com.torbevan.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.torbevan.app.R
import com.torbevan.app.data.LandingLink
import com.torbevan.app.databinding.ActivityLandingBinding
import com.torbevan.app.databinding.ItemLandingLinkBinding

class LandingActivity : AppCompatActivity() {

    companion object {
        private const val LANDING_PAGE_URL = "https://landing.portal.example/about_author"
        /**
         * If onPageFinished arrives at 1500 ms, the timer is cancelled and the web view is shown;
         * if it arrives at 2500 ms, the default page is already up and the late finish is ignored.
         */
        private const val FALLBACK_TIMEOUT_MS = 2000L

        private val DEFAULT_LINKS = listOf(
            LandingLink("Follow us on Facebook", R.drawable.ic_follow, "https://facebook.com/example.page"),
            LandingLink("Visit portal.example", R.drawable.ic_web, "https://portal.example"),
            LandingLink("Call SIR Helpdesk: 55501 00000", R.drawable.ic_call, "tel:5550100000"),
            LandingLink("Email: info@portal.example", R.drawable.ic_email, "mailto:info@portal.example")
        )
    }

    private lateinit var binding: ActivityLandingBinding
    /**
     * Set only by showDefaultPage and never reset, so the fallback decision is final for this
     * activity instance.
     */
    private var fallbackTriggered = false
    private val handler = Handler(Looper.getMainLooper())

    // Shows the built-in page if the web page has not finished loading in time
    private val fallbackRunnable = Runnable { showDefaultPage() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built before any load result, so the default page is ready whenever it is revealed.
        populateDefaultLinks()

        binding.enterAppButton.setOnClickListener {
            startActivity(Intent(this, ConstituencySelectActivity::class.java))
            // Finishing drops the landing screen from the back stack, so Back from the selection
            // screen does not return here.
            finish()
        }

        setupWebView()
        // Posted after loadUrl in the same main-thread turn; WebViewClient callbacks run on the
        // main thread, so none can fire before this timer exists to be cancelled.
        handler.postDelayed(fallbackRunnable, FALLBACK_TIMEOUT_MS)
    }

    private fun setupWebView() {
        binding.landingWebView.settings.javaScriptEnabled = true
        binding.landingWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished also fires after a failed load; this check keeps an error page
                // from replacing the default page.
                if (fallbackTriggered) return
                handler.removeCallbacks(fallbackRunnable)
                showWebView()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures trigger the fallback, so a broken image or script
                // leaves the load running; a null request is treated as main frame.
                if (request == null || request.isForMainFrame) {
                    handler.removeCallbacks(fallbackRunnable)
                    showDefaultPage()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // An HTTP error status such as 404 on the main document counts as a failure even
                // though a body arrives.
                if (request == null || request.isForMainFrame) {
                    handler.removeCallbacks(fallbackRunnable)
                    showDefaultPage()
                }
            }
        }

        binding.landingWebView.loadUrl(LANDING_PAGE_URL)
    }

    private fun showWebView() {
        if (fallbackTriggered) return
        binding.loadingSpinner.visibility = View.GONE
        binding.defaultPageScroll.visibility = View.GONE
        binding.landingWebView.visibility = View.VISIBLE
    }

    private fun showDefaultPage() {
        // Makes repeated calls from the timer and the error callbacks harmless.
        if (fallbackTriggered) return
        fallbackTriggered = true
        binding.loadingSpinner.visibility = View.GONE
        binding.landingWebView.visibility = View.GONE
        binding.defaultPageScroll.visibility = View.VISIBLE
    }

    private fun populateDefaultLinks() {
        DEFAULT_LINKS.forEach { link ->
            val item = ItemLandingLinkBinding.inflate(
                LayoutInflater.from(this), binding.linksContainer, false
            )
            item.linkIcon.setImageResource(link.iconRes)
            item.linkLabel.text = link.label
            item.root.setOnClickListener { openLink(link.url) }
            binding.linksContainer.addView(item.root)
        }
    }

    private fun openLink(url: String) {
        try {
            // The URL scheme picks the handler: tel opens a dialer, mailto a mail app, https a
            // browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // Failures to open the link are ignored.
        }
    }

    override fun onDestroy() {
        // Cancels a pending timer so showDefaultPage does not run against a destroyed activity.
        handler.removeCallbacks(fallbackRunnable)
        super.onDestroy()
    }
}
