/*
 * Drives ConsentActivity under Robolectric. The accept button follows the checkbox state.
 * Accepting stores the flag in Prefs, starts LandingActivity and finishes. Exit finishes without
 * storing it.
 */
package com.torbevan.app.ui

import android.widget.Button
import android.widget.CheckBox
import com.torbevan.app.R
import com.torbevan.app.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentActivityTest {
    /**
     * Each call builds a fresh activity through setup, so a second call in the same test sees
     * prefs written by the first.
     */
    private fun launch() = Robolectric.buildActivity(ConsentActivity::class.java).setup().get()

    @Test
    fun acceptIsGatedByTheCheckboxAndRememberedForTheNextLaunch() {
        val activity = launch()
        val checkbox = activity.requireViewById<CheckBox>(R.id.consentCheckbox)
        val accept = activity.requireViewById<Button>(R.id.acceptButton)
        assertFalse(accept.isEnabled)
        checkbox.performClick()
        assertTrue(accept.isEnabled)
        checkbox.performClick()
        assertFalse(accept.isEnabled)

        checkbox.performClick()
        accept.performClick()
        assertTrue(Prefs.isDisclaimerAccepted(activity))
        assertEquals(LandingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)

        // After acceptance, a relaunch forwards to LandingActivity and finishes at once.
        val next = launch()
        assertEquals(LandingActivity::class.java.name, shadowOf(next).nextStartedActivity.component?.className)
        assertTrue(next.isFinishing)
    }

    @Test
    fun exitClosesTheAppWithoutAccepting() {
        val activity = launch()
        activity.requireViewById<Button>(R.id.exitButton).performClick()
        assertTrue(activity.isFinishing)
        // Exit must leave the acceptance flag unset.
        assertFalse(Prefs.isDisclaimerAccepted(activity))
    }
}
