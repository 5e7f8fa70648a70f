package com.torbevan.app.data

/** Month abbreviations used by formatNoticeDateTime. */
private val MONTH_ABBR = arrayOf(
    "JAN", "FEB", "MAR", "APR", "MAY", "JUN",
    "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"
)

/**
 * Turns a date-time range such as "9/1/2026 12:00 am - 12:01 am"
 * into a compact, uppercase form: "09/JAN/2026 12:00 AM TO 12:01 AM"
 * (day is always two digits; months are 3-letter uppercase).
 *
 * Returns "-" for a blank input and the trimmed string unchanged if it
 * doesn't match the expected pattern.
 */
fun formatNoticeDateTime(raw: String): String {
    val s = raw.trim()
    if (s.isBlank()) return "-"

    // find matches anywhere in the string, so text around the range is dropped.
    val m = Regex(
        """(\d{1,2})/(\d{1,2})/(\d{4})\s+(\d{1,2}:\d{2}\s*[APap][Mm])\s*-\s*(\d{1,2}:\d{2}\s*[APap][Mm])"""
    ).find(s) ?: return s

    val day = m.groupValues[1]
    val month = m.groupValues[2].toIntOrNull() ?: return s
    val year = m.groupValues[3]
    val start = normalizeAmPm(m.groupValues[4])
    val end = normalizeAmPm(m.groupValues[5])

    // Only the month is range-checked; "9/13/2026 ..." comes back unchanged, and the day passes
    // through as written.
    if (month !in 1..12) return s

    return "${day.padStart(2, '0')}/${MONTH_ABBR[month - 1]}/$year $start TO $end"
}

/** Uppercases AM/PM and tightens spacing: "12:00 am" -> "12:00 AM". */
private fun normalizeAmPm(t: String): String {
    val up = t.trim().uppercase()
    val compact = up.replace(Regex("""\s+"""), "")
    // "12:00  pm" becomes "12:00PM", then "12:00 PM", so exactly one space precedes the suffix.
    return compact.replace(Regex("""(AM|PM)$"""), " $1")
}
