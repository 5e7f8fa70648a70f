/*
 * Checks that forReasons matches reasons regardless of case and outer spaces. Unknown reasons are
 * dropped. Known ones keep their order and trimmed input spelling, each paired with its document
 * list.
 */
package com.torbevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Test

class DocumentGuideTest {
    @Test
    fun matchesReasonsWhateverTheirCaseAndOuterSpacesAndSkipsUnknownOnes() {
        val rows = DocumentGuide.forReasons(listOf(" parent name mismatch ", "Lost card", "Progeny >= 6"))
        assertEquals(listOf("parent name mismatch", "Progeny >= 6"), rows.map { it.first })
        assertEquals(listOf("Any of 13 Documents (Doc need not have Date of Birth)", "Mapped Parent Aadhaar Card"), rows[0].second)
    }
}
