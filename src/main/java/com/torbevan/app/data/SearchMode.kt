package com.torbevan.app.data

/** The search options the app offers. */
enum class SearchMode {
    /**
     * Reordering these constants changes their ordinal values and entries order.
     */
    NAME,    // by name
    HOUSE,   // by house number
    EPIC     // by EPIC number
}
