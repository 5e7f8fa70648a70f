/*
 * Runs SearchActivity for constituency code 212 under Robolectric and drives it as a user would.
 * It types queries, switches modes, taps card parts, copies, shares, changes constituency and
 * exits. Every check reads real views, so helpers idle the main looper before reading results.
 * They also bind each laid-out RecyclerView row back to its generated binding. The tall-screen
 * qualifier matters because cards needs a view holder for every adapter position, and only
 * laid-out rows have one.
 */
package com.torbevan.app.ui

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.torbevan.app.R
import com.torbevan.app.databinding.ItemConstituencyBinding
import com.torbevan.app.databinding.ItemResultBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The screen is tall enough here for every result card to be laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SearchActivityTest {
    /**
     * One activity per test, launched with the same extra ConstituencySelectActivity sets.
     */
    private val activity = Robolectric.buildActivity(
        SearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("extra_constituency_code", "212"),
    ).setup().get()

    /**
     * Runs everything queued on the main looper, so posted UI updates land before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun view(id: Int) = activity.requireViewById<View>(id)
    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    /**
     * setText fires the activity's text watcher, so each call runs one search with the whole new
     * text.
     */
    private fun type(query: String) {
        activity.requireViewById<EditText>(R.id.searchInput).setText(query)
        idle()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, and the !!
     * then fails the test.
     */
    private fun cards(): List<ItemResultBinding> {
        idle()
        val list = activity.requireViewById<RecyclerView>(R.id.resultsList)
        return (0 until list.adapter!!.itemCount).map { ItemResultBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun names() = cards().map { it.voterName.text.toString() }
    /**
     * The badge background must be a GradientDrawable with a color list. Its default color is
     * compared with the status color resources.
     */
    private fun ItemResultBinding.badgeColor() = (statusBadge.background as GradientDrawable).color!!.defaultColor

    @Test
    fun searchesByNameHouseOrEpicPrefixAndSaysWhenNothingIsFound() {
        // The query starts blank, so the typing prompt shows.
        assertEquals("Type to search the voter list", text(R.id.emptyState))
        assertEquals(View.VISIBLE, view(R.id.emptyState).visibility)

        // Extra spaces and mixed case still match exactly one name.
        type("  arif   KHAN ")
        assertEquals(listOf("Mohammed Arif Khan"), names())
        assertEquals("Results: 1", text(R.id.resultsCount))
        assertEquals(View.GONE, view(R.id.emptyState).visibility)

        // In name mode this house string matches nobody, and since the query is not blank the
        // no-results text shows.
        type("16 - 2 - 145/a")
        assertEquals(emptyList<String>(), names())
        assertEquals("No voters found", text(R.id.emptyState))
        assertEquals(View.VISIBLE, view(R.id.emptyState).visibility)

        // Switching to house mode reruns the same text as a house search without retyping. Two
        // voters are found despite the spaces around the dashes and the letter case.
        view(R.id.modeHno).performClick()
        assertEquals("Search by house number", activity.requireViewById<TextInputLayout>(R.id.searchInputLayout).hint)
        assertEquals(listOf("Mohammed Arif Khan", "Sana Begum"), names())
        assertEquals("Results: 2", text(R.id.resultsCount))

        // EPIC search matches from the start of the number. "tdv12" finds two voters, while "234"
        // appears inside an EPIC but not at its start and finds none.
        view(R.id.modeEpic).performClick()
        assertEquals("Search by EPIC number", activity.requireViewById<TextInputLayout>(R.id.searchInputLayout).hint)
        type("tdv12")
        assertEquals(listOf("Mohammed Arif Khan", "Sana Begum"), names())
        type("234")
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun cardsSpellOutEachVoterAndTheirStatus() {
        // A one-letter name query brings up at least the five voters checked below.
        type("a")
        val card = cards().associateBy { it.voterName.text.toString() }
        val color = { id: Int -> activity.getColor(id) }

        val sana = card.getValue("Sana Begum")
        assertEquals("Husband", sana.relationLabel.text.toString())
        assertEquals("38 • Female", sana.ageGenderValue.text.toString())
        // Booth name, PBNO and serial number are joined with spaced bullets.
        assertEquals("Booth: Govt High School Room 1  •  PBNO: 12  •  Sl No: 102", sana.sectionValue.text.toString())
        assertEquals("Anomaly", sana.statusBadge.text.toString())
        assertEquals(color(R.color.status_anomaly), sana.badgeColor())
        assertEquals("Notice Hearing Date Time: 09/JAN/2026 12:00 AM TO 12:01 AM", sana.scheduledValue.text.toString())
        assertEquals("Reason for Discrepancy: Parent Name Mismatch, Progeny >= 6", sana.discrepancyValue.text.toString())
        // Each known reason gets its own Doc list, separated by a blank line, so the second reason
        // restarts at Doc1.
        assertEquals(
            "Documents to Bring for the Hearing:\nDoc1: Any of 13 Documents (Doc need not have Date of Birth)\n" +
                "Doc2: Mapped Parent Aadhaar Card\n\nDoc1: Any of 13 Documents that has DOB. AADHAAR not accepted.",
            sana.documentsValue.text.toString(),
        )

        val lakshmi = card.getValue("Lakshmi Devi")
        // A deleted voter shows its uncollectable reason and no hearing line.
        assertEquals("Deleted", lakshmi.statusBadge.text.toString())
        assertEquals(color(R.color.status_deleted), lakshmi.badgeColor())
        assertEquals("Reason (Uncollectable): Shifted", lakshmi.uncollectableValue.text.toString())
        assertEquals(View.GONE, lakshmi.scheduledValue.visibility)

        val ravi = card.getValue("Ravi Kumar Reddy")
        assertEquals("Not mapped", ravi.statusBadge.text.toString())
        assertEquals(color(R.color.status_notmapped), ravi.badgeColor())
        assertEquals("Notice Hearing Date Time: 12/JAN/2026 10:30 AM TO 11:00 AM", ravi.scheduledValue.text.toString())
        // This card hides the documents line even though a hearing is shown.
        assertEquals(View.GONE, ravi.documentsValue.visibility)

        val arif = card.getValue("Mohammed Arif Khan")
        assertEquals("Safe", arif.statusBadge.text.toString())
        assertEquals(color(R.color.status_safe), arif.badgeColor())
        // A safe voter shows no hearing line.
        assertEquals(View.GONE, arif.scheduledValue.visibility)

        val kiran = card.getValue("Kiran Kumar")
        // For this record the whole status row and the EPIC badge are hidden, and the relation
        // label reads "Other".
        assertEquals(View.GONE, kiran.statusRow.visibility)
        assertEquals(View.GONE, kiran.epicBadge.visibility)
        assertEquals("Other", kiran.relationLabel.text.toString())

        // This dialog numbers the accepted documents with a blank line between entries, unlike the
        // share text's single newlines.
        sana.viewDocumentsLink.performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Accepted documents", dialog.title.toString())
        assertTrue(dialog.message.startsWith("1. Birth Certificate\n\n2. SSC / 10th Certificate"))
    }

    @Test
    fun tappingAHouseNumberListsEveryoneInIt() {
        type("sana")
        // Tapping the house value checks the house button and puts the house into the query.
        cards().single().houseValue.performClick()
        // The searches triggered by the toggle and by setText land after idling.
        idle()
        assertEquals(R.id.modeHno, activity.requireViewById<MaterialButtonToggleGroup>(R.id.searchModeToggle).checkedButtonId)
        assertEquals(listOf("Mohammed Arif Khan", "Sana Begum"), names())
    }

    @Test
    fun copyPutsThePlainDetailsOnTheClipboard() {
        type("sana")
        // Copy puts the plain form on the clipboard and shows a toast.
        cards().single().copyButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied.startsWith("Voter SIR Status\n\nName: Sana Begum\nVoter Id: TDV1234579\n"))
        assertEquals("Voter details copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheBoldDetailsThroughTheShareSheet() {
        type("sana")
        cards().single().shareButton.performClick()
        // Share starts a chooser that wraps the ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The class-typed getParcelableExtra needs API level 33 or later on the test SDK.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val shared = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.startsWith("*Voter SIR Status*\n"))
        assertTrue(shared.contains("*Name:* Sana Begum\n"))
    }

    @Test
    fun changeConstituencyListsEveryOneButOpensOnlyBundledOnes() {
        // "syed" finds nobody in 212, so a later match proves the switch reran the search.
        type("syed")
        assertEquals(emptyList<String>(), names())
        view(R.id.changeConstituency).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val list = shadowOf(dialog).view as RecyclerView
        // All five rows appear in Constituency.ALL order, though only two have bundled data.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(
            listOf("Malakpet", "Yakutpura", "Chandrayangutta", "Charminar", "Bahadurpura"),
            rows.map { ItemConstituencyBinding.bind(it).constituencyName.text.toString() },
        )
        // Rows without a bundled database are disabled and drawn at half opacity.
        assertEquals(listOf(true, true, false, false, false), rows.map { it.isEnabled })
        assertEquals(0.5f, rows[2].alpha)

        // Clicking a disabled row leaves the dialog open.
        rows[2].performClick()
        assertTrue(dialog.isShowing)
        // Picking code 216 dismisses the dialog, relabels the screen and reruns "syed" there.
        rows[1].performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("Yakutpura (AC 216)", text(R.id.constituencyLabel))
        assertEquals(listOf("Syed Imran Ali"), names())
    }

    @Test
    fun theExitIconAsksBeforeClosing() {
        // This is the same exit confirmation as on the constituency screen: the negative button
        // keeps the activity running, and the positive button finishes it.
        view(R.id.exitIcon).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)
        view(R.id.exitIcon).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
