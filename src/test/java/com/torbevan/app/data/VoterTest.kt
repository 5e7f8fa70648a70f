/*
 * Builds one voter fixture whose status, discrepancy text and uncollectable reason vary, then pins
 * toShareText in plain and bold form. The plain case shows the reason list split on commas, with
 * the empty entry dropped and each kept reason on its own line. It also shows that only reasons
 * DocumentGuide knows get Doc lines. The bold case shows that a deleted voter gets no hearing line
 * even with a schedule set, and that a known reason appends the numbered accepted-document list.
 */
package com.torbevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VoterTest {
    /**
     * relName is empty, so the share text prints "-" for the relative.
     */
    private fun voter(status: String, reasons: String = "", uncollectable: String = "") = Voter(
        psNo = 12, slNo = 102, pbname = "School", house = "1-2", name = "Sana Begum", relType = "H",
        relName = "", gender = "F", age = "38", epic = "TDV1234579", whereIsEpic = status,
        uncollectableReason = uncollectable, reasonForDiscrepancy = reasons,
        scheduledDateTime = "9/1/2026 12:00 am - 12:01 am",
    )

    @Test
    fun plainTextCarriesTheHearingReasonsAndDocumentsOfAnAnomaly() {
        assertEquals(
            """
            Voter SIR Status

            Name: Sana Begum
            Voter Id: TDV1234579
            Relative's Name: -

            Status: ANOMALY
            Notice Hearing Date Time: 09/JAN/2026 12:00 AM TO 12:01 AM

            Reason for Discrepancy:
            Self Name Mismatch,
            Unknown

            Documents to Bring for the Hearing:
            Doc1: Any of 13 Documents (Doc need not have Date of Birth)


            App created by :
            Alex Example,
            DCC President, Hyderabad
            To download App go to
            https://app-author.example/download
            """.trimIndent(),
            voter("ANOMALY", "Self Name Mismatch, , Unknown").toShareText(),
        )
    }

    @Test
    fun boldTextMarksLabelsAndListsAcceptedDocumentsOnlyWhenAReasonIsKnown() {
        val deleted = voter("DELETED", uncollectable = "Shifted").toShareText(whatsAppBold = true)
        assertTrue(deleted.contains("*Reason (Uncollectable):* Shifted\n"))
        assertFalse(deleted.contains("Notice Hearing"))
        // With no known reason, the bold text ends right after the documents heading, listing
        // nothing.
        assertTrue(deleted.endsWith("*Documents to Bring for the Hearing:*"))

        val anomaly = voter("ANOMALY", "Self Name Mismatch").toShareText(whatsAppBold = true)
        assertTrue(anomaly.contains("*Doc1:* Any of 13 Documents"))
        // Builds the expected list the way the share text must: numbers starting at 1, one
        // document per line.
        val numbered = DocumentGuide.ACCEPTED_DOCUMENTS.mapIndexed { i, doc -> "${i + 1}. $doc" }.joinToString("\n")
        assertTrue(numbered.startsWith("1. Birth Certificate\n2. SSC / 10th Certificate\n"))
        assertTrue(anomaly.endsWith("*Accepted Documents*\n$numbered"))
    }
}
