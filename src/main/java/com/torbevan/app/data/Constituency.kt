package com.torbevan.app.data

/** The constituencies the app can host. */
data class Constituency(
    val code: String,   // constituency code, e.g. "212"
    val name: String,   // display name
    val dbAsset: String // database asset filename
) {
    /**
     * Each dbAsset is the code plus ".db", so each constituency opens its own database file.
     */
    companion object {
        val ALL = listOf(
            Constituency("212", "Malakpet", "212.db"),
            Constituency("216", "Yakutpura", "216.db"),
            Constituency("217", "Chandrayangutta", "217.db"),
            Constituency("218", "Charminar", "218.db"),
            Constituency("219", "Bahadurpura", "219.db")
        )
    }
}
