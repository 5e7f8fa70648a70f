/*
 * Pins formatNoticeDateTime. A d/m/yyyy date and time range found anywhere in the text becomes a
 * zero-padded day, an upper-case month and a "TO" range. Blank text yields "-", and other text
 * comes back trimmed.
 */
package com.torbevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Test

class SirFormatTest {
    @Test
    fun formatsTheRangeFoundAnywhereInTheText() {
        assertEquals("09/JAN/2026 12:00 AM TO 12:01 AM", formatNoticeDateTime("9/1/2026 12:00 am - 12:01 am"))
        assertEquals("10/DEC/2026 2:00 PM TO 2:30 PM", formatNoticeDateTime("Hearing on 10/12/2026 2:00  pm-2:30pm (hall 2)"))
    }

    @Test
    fun leavesBlankUnmatchedAndOutOfRangeTextAlone() {
        assertEquals("-", formatNoticeDateTime("   "))
        assertEquals("to be announced", formatNoticeDateTime(" to be announced "))
        // Month 13 is rejected, so the text is only trimmed.
        assertEquals("9/13/2026 12:00 am - 12:01 am", formatNoticeDateTime("9/13/2026 12:00 am - 12:01 am "))
    }
}
