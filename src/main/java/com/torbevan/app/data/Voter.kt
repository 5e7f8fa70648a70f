/*
 * A voter record that renders itself as shareable text. fieldsBlock builds the common body
 * (identity, status, hearing date, reasons and document lists from DocumentGuide) and takes a bold
 * function, so one layout serves two outputs. toCopyText passes an identity function for plain
 * text, and toShareOnlyText passes asterisk wrapping and appends a numbered accepted-documents
 * list. toShareText chooses between them; nothing is cached, so each call rebuilds the text from
 * the fields.
 */
package com.torbevan.app.data

data class Voter(
    val psNo: Int?,
    val slNo: Int?,
    val pbname: String,
    val house: String,
    val name: String,
    val relType: String,
    val relName: String,
    val gender: String,
    val age: String,
    val epic: String,
    val mappingCategory: String = "",
    val whereIsEpic: String = "",     // e.g. "ANOMALY" | "DELETED" | "NOTMAPPED"
    val uncollectableReason: String = "",
    val reasonForDiscrepancy: String = "",
    val scheduledDateTime: String = "",
) {
    /**
     * Splits the comma-separated field, trims each part and drops blanks, so "A, ,B" gives ["A",
     * "B"] and a blank field gives an empty list.
     */
    private fun discrepancyReasons(): List<String> {
        return reasonForDiscrepancy
            .split(",")
            .map { it.trim() }
            .filter { it.isNotBlank() }
    }

    private fun fieldsBlock(bold: (String) -> String): String {
        return buildString {
            appendLine("${bold("Name:")} $name")
            appendLine("${bold("Voter Id:")} ${if (epic.isBlank()) "-" else epic}")
            appendLine("${bold("Relative's Name:")} ${relName.ifBlank { "-" }}")
            appendLine()
            appendLine("${bold("Status:")} ${whereIsEpic.ifBlank { "-" }}")
            // The hearing date line appears only for these two statuses.
            if (whereIsEpic == "ANOMALY" || whereIsEpic == "NOTMAPPED") {
                appendLine("${bold("Notice Hearing Date Time:")} ${formatNoticeDateTime(scheduledDateTime)}")
            }
            val reasons = discrepancyReasons()
            if (whereIsEpic == "ANOMALY" && reasons.isNotEmpty()) {
                appendLine()
                appendLine(bold("Reason for Discrepancy:"))
                // Joining with ",\n" puts each reason on its own line, with a trailing comma on
                // every line but the last.
                append(reasons.joinToString(",\n"))
                appendLine()
            }
            if (whereIsEpic == "DELETED") {
                appendLine()
                appendLine("${bold("Reason (Uncollectable):")} ${uncollectableReason.ifBlank { "-" }}")
            }

            append("\n")
            append(bold("Documents to Bring for the Hearing:"))
            // The heading is always written, even when no groups come back. Each group's documents
            // are numbered from Doc1 again.
            val docGroups = DocumentGuide.forReasons(reasons)
            if (docGroups.isNotEmpty()) {
                appendLine()
                docGroups.forEachIndexed { index, (_, docs) ->
                    append(docs.mapIndexed { docIndex, doc ->
                        "${bold("Doc${docIndex + 1}:")} $doc"
                    }.joinToString("\n"))
                    // Groups are separated by a blank line, with no separator after the last one.
                    if (index != docGroups.lastIndex) append("\n\n")
                }
            }
        }
    }

    private fun toCopyText(): String {
        val sb = StringBuilder()
        sb.appendLine("Voter SIR Status")
        sb.appendLine()
        // Passing the identity lambda leaves every label unmarked for plain copying.
        sb.append(fieldsBlock { it })
        sb.appendLine()
        sb.appendLine()
        sb.appendLine()
        sb.appendLine("App created by :")
        sb.appendLine("Alex Example,")
        sb.appendLine("DCC President, Hyderabad")
        sb.appendLine("To download App go to")
        sb.append("https://app-author.example/download")
        return sb.toString()
    }

    // WhatsApp bold markup
    private fun boldText(label: String): String = "*$label*"

    private fun toShareOnlyText(): String {
        val sb = StringBuilder()

        sb.appendLine(boldText("Voter SIR Status"))
        sb.appendLine()

        sb.appendLine("App created by :")
        sb.appendLine(boldText("Alex Example,"))
        sb.appendLine(boldText("DCC President, Hyderabad"))
        sb.appendLine(boldText("To download App go to"))
        sb.appendLine("https://app-author.example/download")
        sb.appendLine()
        sb.appendLine("*Voter Details*")
        sb.appendLine()

        sb.append(fieldsBlock(::boldText))

        // The accepted-documents list is added only when the reasons map to at least one document
        // group.
        val docGroups = DocumentGuide.forReasons(discrepancyReasons())
        if (docGroups.isNotEmpty()) {
            sb.appendLine()
            sb.appendLine()
            sb.appendLine(boldText("Accepted Documents"))
            DocumentGuide.ACCEPTED_DOCUMENTS.forEachIndexed { index, doc ->
                sb.append("${index + 1}. $doc")
                // Leaves no newline after the last item, so the text ends on the final document.
                if (index != DocumentGuide.ACCEPTED_DOCUMENTS.lastIndex) sb.appendLine()
            }
        }

        return sb.toString()
    }

    /**
     * The default of false returns the plain copy text.
     */
    fun toShareText(whatsAppBold: Boolean = false): String {
        return if (whatsAppBold) toShareOnlyText() else toCopyText()
    }
}
