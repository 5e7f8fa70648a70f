/*
 * Looks up which documents each check reason requires, and holds a fixed list of acceptable
 * documents. The reason table is turned once into a lookup keyed on trimmed, lowercased text.
 * forReasons normalizes each input the same way, drops reasons with no match, and returns pairs of
 * the trimmed input reason and its document lines, in input order. A reason given twice yields two
 * rows.
 */
package com.torbevan.app.data

/**
 * Guide: for a given reason, which documents are needed.
 */
object DocumentGuide {

    /**
     * Row order here has no effect on results, since forReasons follows the caller's order. The
     * left-hand strings are the keys callers must match, ignoring case and surrounding spaces.
     */
    private val TABLE: List<Pair<String, List<String>>> = listOf(
        "Grandparent Age difference <40" to listOf(
            "Any of your 13 Documents that has DOB. AADHAAR not accepted.",
            "Any of Parent document that has grand father's Name (Parents document need not have DOB)"
        ),
        "Parent Age Difference <15" to listOf(
            "Any of your 13 Documents that has DOB. AADHAAR not accepted.",
            "Any of 13 Documents that has DOB. AADHAAR not accepted."
        ),
        "Parent Age difference >50" to listOf(
            "Any of your 13 Documents that has DOB. AADHAAR not accepted.",
            "Any of 13 Documents that has DOB. AADHAAR not accepted."
        ),
        "Parent Name Mismatch" to listOf(
            "Any of 13 Documents (Doc need not have Date of Birth)",
            "Mapped Parent Aadhaar Card"
        ),
        "Progeny >= 6" to listOf(
            "Any of 13 Documents that has DOB. AADHAAR not accepted."
        ),
        "Progeny Age Gap <9 Month" to listOf(
            "Any of 13 Documents that has DOB. AADHAAR not accepted."
        ),
        "Self Name Mismatch" to listOf(
            "Any of 13 Documents (Doc need not have Date of Birth)"
        ),
        "Unmapped with Last SIR" to listOf(
            "If born before 1 July 1987: document for self.",
            "If born 1 July 1987 - 2 December 2004: document for self plus either father or mother.",
            "If born after 2 December 2004: documents for self plus both parents."
        )
    )

    /**
     * The lookup is built once when the object is first used. If two rows normalized to the same
     * key, associate would keep the later one. As an example, an input of " PROGENY >= 6 "
     * normalizes to "progeny >= 6" and finds its row.
     */
    private val LOOKUP: Map<String, List<String>> =
        TABLE.associate { (reason, docs) -> reason.trim().lowercase() to docs }

    /** The acceptable documents. */
    val ACCEPTED_DOCUMENTS = listOf(
        "Birth Certificate",
        "SSC / 10th Certificate",
        "Intermediate / Degree / University Certificate",
        "Passport",
        "SC / ST / BC / OBC Caste Certificate",
        "Permanent Residence Certificate",
        "Govt./PSU Employee Identity Card",
        "Pension Payment Order (PPO)",
        "Government land/house allotment certificate",
        "Forest Rights Certificate",
        "Any Govt./Municipal/Bank/Post Office/LIC/PSU document issued before 1 July 1987",
        "Bank Passbook / Bank statement issued before 1 July 1987"
    )

    /** Resolve the given reasons to their document rows; unknown reasons are skipped. */
    fun forReasons(reasons: List<String>): List<Pair<String, List<String>>> =
        reasons.mapNotNull { r ->
            LOOKUP[r.trim().lowercase()]?.let { r.trim() to it }
        }
}
