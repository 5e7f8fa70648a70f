/*
 * Turns a list of Voter records into result cards for a RecyclerView, formatting relation, gender,
 * house, booth and status details from each record's fields. onBindViewHolder fills the basic
 * fields and wires the copy, share and house callbacks supplied by the owner, then hands off to
 * bindStatus for the status badge and the status-specific detail lines. Both boldLabelSpan and
 * documentsSpan build styled text for those lines. Because holders are recycled, each bind sets or
 * hides every view it touches, so no state carries over from the previous row.
 */
package com.torbevan.app.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbevan.app.R
import com.torbevan.app.data.DocumentGuide
import com.torbevan.app.data.Voter
import com.torbevan.app.data.formatNoticeDateTime
import com.torbevan.app.databinding.ItemResultBinding

/**
 * The three callbacks are invoked from click listeners set during binding. The list starts empty
 * and is replaced only through submitList.
 */
class ResultsAdapter(
    private var items: List<Voter> = emptyList(),
    private val onCopy: (Voter) -> Unit,
    private val onShare: (Voter) -> Unit,
    private val onHouseClick: (String) -> Unit,
) : RecyclerView.Adapter<ResultsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemResultBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Swaps in the whole list and redraws every row without diffing, so each visible holder is
     * rebound.
     */
    fun submitList(newItems: List<Voter>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voter = items[position]
        val ctx = holder.itemView.context
        val b = holder.binding

        b.voterName.text = voter.name

        if (voter.epic.isNotBlank()) {
            b.epicBadge.text = voter.epic
            b.epicBadge.visibility = View.VISIBLE
        } else {
            b.epicBadge.visibility = View.GONE
        }

        // The code is trimmed and uppercased, so " f" shows as Father. Any unknown or blank code
        // falls back to the generic relation label resource.
        b.relationLabel.text = when (voter.relType.trim().uppercase()) {
            "F" -> "Father"
            "H" -> "Husband"
            "M" -> "Mother"
            "O" -> "Other"
            else -> ctx.getString(R.string.label_relation)
        }
        b.relationValue.text = voter.relName.ifBlank { "—" }

        // Expand single-letter gender codes; anything else is shown as-is
        val genderFull = when (voter.gender.trim().uppercase()) {
            "M" -> "Male"
            "F" -> "Female"
            "O" -> "Other"
            else -> voter.gender
        }
        // For example, age "42" with gender "f" gives "42 • Female". A blank age gives "— •
        // Female".
        b.ageGenderValue.text = "${voter.age.ifBlank { "—" }} • $genderFull"

        b.houseValue.text = voter.house.ifBlank { "—" }
        // House link only clickable when it has a real value
        if (voter.house.isNotBlank()) {
            // Both branches set the flag and the listener so that a recycled holder never keeps
            // the previous row's underline or click handler. OR-ing adds the underline flag, and
            // AND-ing with its inverse clears only that flag.
            b.houseValue.paintFlags = b.houseValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            b.houseValue.setOnClickListener { onHouseClick(voter.house) }
        } else {
            b.houseValue.paintFlags = b.houseValue.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            b.houseValue.setOnClickListener(null)
        }
        // Each part is added only when its field is present. For example, pbname "School" with
        // psNo 12 and a null slNo yields "Booth: School  •  PBNO: 12".
        val sectionParts = buildList<SpannableStringBuilder> {
            if (voter.pbname.isNotBlank()) add(boldLabelSpan("Booth", voter.pbname))
            voter.psNo?.let { add(boldLabelSpan("PBNO", it.toString())) }
            voter.slNo?.let { add(boldLabelSpan("Sl No", it.toString())) }
        }
        b.sectionValue.apply {
            if (sectionParts.isEmpty()) {
                visibility = View.GONE
            } else {
                text = SpannableStringBuilder().apply {
                    sectionParts.forEachIndexed { i, part ->
                        append(part)
                        // The separator goes only between parts, never after the last one.
                        if (i != sectionParts.lastIndex) append("  •  ")
                    }
                }
                visibility = View.VISIBLE
            }
        }

        bindStatus(b, voter, ctx)

        b.copyButton.setOnClickListener { onCopy(voter) }
        b.shareButton.setOnClickListener { onShare(voter) }
        b.viewDocumentsLink.paintFlags = b.viewDocumentsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        b.viewDocumentsLink.setOnClickListener { showAcceptedDocumentsDialog(ctx) }
    }

    /**
     * Numbers each accepted document and separates entries with a blank line, as in "1. A\n\n2.
     * B". The close button has no listener, so it only dismisses the dialog.
     */
    private fun showAcceptedDocumentsDialog(ctx: Context) {
        val message = DocumentGuide.ACCEPTED_DOCUMENTS
            .mapIndexed { i, doc -> "${i + 1}. $doc" }
            .joinToString("\n\n")
        AlertDialog.Builder(ctx)
            .setTitle(R.string.accepted_documents_title)
            .setMessage(message)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    private fun bindStatus(b: ItemResultBinding, voter: Voter, ctx: Context) {
        // Reset detail fields before re-evaluating so recycled holders can't leak.
        b.scheduledValue.visibility = View.GONE
        // All four detail lines start hidden, and only the matching status branch below reveals
        // them.
        b.discrepancyValue.visibility = View.GONE
        b.uncollectableValue.visibility = View.GONE
        b.documentsValue.visibility = View.GONE

        // With no status, the row is hidden and the method returns early. Because of that early
        // return, documents are never shown for such a record.
        if (voter.whereIsEpic.isBlank()) {
            b.statusRow.visibility = View.GONE
            return
        }
        // This match is exact and case-sensitive, unlike the relation and gender codes. An
        // unrecognised status shows its raw text with the not-mapped colour.
        val (label, colorRes) = when (voter.whereIsEpic) {
            "SAFE" -> ctx.getString(R.string.status_safe) to R.color.status_safe
            "ANOMALY" -> ctx.getString(R.string.status_anomaly) to R.color.status_anomaly
            "NOTMAPPED" -> ctx.getString(R.string.status_notmapped) to R.color.status_notmapped
            "DELETED" -> ctx.getString(R.string.status_deleted) to R.color.status_deleted
            else -> voter.whereIsEpic to R.color.status_notmapped
        }
        b.statusBadge.text = label
        b.statusRow.visibility = View.VISIBLE
        // Converts 14dp to pixels for the current density. At a density of 2.0, this is 28px.
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, ctx.resources.displayMetrics
        )
        // A fresh drawable is built on each bind, so badges never share one mutable background.
        b.statusBadge.background = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(ctx.getColor(colorRes))
        }

        // For example, "A, ,B" becomes [A, B]. A blank string splits into [""], which the filter
        // leaves empty.
        val reasons = voter.reasonForDiscrepancy.split(",").map { it.trim() }.filter { it.isNotBlank() }

        // SAFE and unrecognised statuses match no branch here, so they show no detail lines.
        when (voter.whereIsEpic) {
            "DELETED" -> {
                b.uncollectableValue.text = boldLabelSpan(
                    "Reason (Uncollectable)",
                    voter.uncollectableReason.ifBlank { "-" },
                )
                b.uncollectableValue.visibility = View.VISIBLE
            }
            "ANOMALY" -> {
                b.scheduledValue.text = boldLabelSpan(
                    "Notice Hearing Date Time",
                    formatNoticeDateTime(voter.scheduledDateTime),
                )
                b.scheduledValue.visibility = View.VISIBLE
                // The discrepancy line appears only for ANOMALY, and only when at least one
                // non-blank reason remains.
                if (reasons.isNotEmpty()) {
                    b.discrepancyValue.text = boldLabelSpan(
                        "Reason for Discrepancy",
                        reasons.joinToString(", "),
                        ctx.getColor(R.color.danger),
                    )
                    b.discrepancyValue.visibility = View.VISIBLE
                }
            }
            "NOTMAPPED" -> {
                b.scheduledValue.text = boldLabelSpan(
                    "Notice Hearing Date Time",
                    formatNoticeDateTime(voter.scheduledDateTime),
                )
                b.scheduledValue.visibility = View.VISIBLE
            }
        }

        // Associated documents, driven by the reason-for-discrepancy codes.
        // Rendered only when at least one reason code resolves to a known
        // document group so empty headers never appear.
        val docGroups = DocumentGuide.forReasons(reasons)
        // This check does not depend on the status branch above. Any record with a non-blank
        // status can show documents, SAFE and DELETED included, if its reasons resolve to groups.
        if (docGroups.isNotEmpty()) {
            b.documentsValue.text = documentsSpan(docGroups)
            b.documentsValue.visibility = View.VISIBLE
        }
    }

    /** A bold "Label: " prefix followed by the value (optionally coloured). */
    private fun boldLabelSpan(
        label: String,
        value: String,
        valueColor: Int? = null,
    ): SpannableStringBuilder = SpannableStringBuilder().apply {
        val labelText = "$label: "
        append(labelText)
        // The bold span covers both the label and the ": " separator. For "Booth", this is
        // characters 0 through 7.
        setSpan(StyleSpan(Typeface.BOLD), 0, labelText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The start offset is taken before appending, so the optional colour covers only the value
        // and not the label.
        val valueStart = length
        append(value)
        if (valueColor != null) {
            setSpan(ForegroundColorSpan(valueColor), valueStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** "Documents to Bring for the Hearing:" header + bold Doc label, one per line. */
    private fun documentsSpan(
        groups: List<Pair<String, List<String>>>,
    ): SpannableStringBuilder = SpannableStringBuilder().apply {
        val header = "Documents to Bring for the Hearing:\n"
        append(header)
        // The length is reduced by one so the trailing newline is left out of the bold span.
        setSpan(StyleSpan(Typeface.BOLD), 0, header.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The group name is ignored. Doc numbering restarts at 1 in each group, and groups are
        // separated by a blank line with none after the last.
        groups.forEachIndexed { gi, (_, docs) ->
            docs.forEachIndexed { di, doc ->
                val docLabel = "Doc${di + 1}: "
                val labelStart = length
                append(docLabel)
                setSpan(StyleSpan(Typeface.BOLD), labelStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(doc)
                if (di != docs.lastIndex) append("\n")
            }
            if (gi != groups.lastIndex) append("\n\n")
        }
    }

    /**
     * Counts the current list, which submitList replaces.
     */
    override fun getItemCount(): Int = items.size
}
