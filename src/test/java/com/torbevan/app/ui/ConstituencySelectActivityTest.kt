/*
 * Checks ConstituencySelectActivity under Robolectric. Its dropdown lists only the two
 * constituencies with bundled data and filters on typed text. A pick starts SearchActivity with
 * the code under extra_constituency_code and empties the field. The exit icon finishes the
 * activity only after the positive dialog button, and the download chip starts an ACTION_VIEW
 * intent for its link.
 */
package com.torbevan.app.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import com.torbevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConstituencySelectActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(ConstituencySelectActivity::class.java).setup().get()
    private val dropdown = activity.requireViewById<AutoCompleteTextView>(R.id.constituencyDropdown)

    @Test
    fun theDropdownOffersBundledConstituenciesAndOpensSearchForThePickedOne() {
        assertEquals(
            listOf("Malakpet (AC 212)", "Yakutpura (AC 216)"),
            (0 until dropdown.adapter.count).map { dropdown.adapter.getItem(it) },
        )

        dropdown.setText("216")
        // Filtering is delivered through the main looper, so it must be idled before the count
        // drops to the one entry matching 216.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dropdown.adapter.count)
        // The dropdown hands its listener the list it shows, which holds the filtered adapter.
        dropdown.onItemClickListener.onItemClick(ListView(activity).apply { adapter = dropdown.adapter }, null, 0, 0)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component?.className)
        assertEquals("216", started.getStringExtra("extra_constituency_code"))
        // The field is emptied once the pick has started the search.
        assertEquals("", dropdown.text.toString())
    }

    @Test
    fun theExitIconAsksBeforeClosing() {
        activity.requireViewById<View>(R.id.exitIcon).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Button handling goes through the main looper, so it is idled before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The negative button keeps the activity running; the second round checks that the
        // positive button finishes it.
        assertFalse(activity.isFinishing)

        activity.requireViewById<View>(R.id.exitIcon).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDownloadChipOpensItsLink() {
        activity.requireViewById<View>(R.id.downloadChip).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://social.example/helpdesk", started.dataString)
    }
}
