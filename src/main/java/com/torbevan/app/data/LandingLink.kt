package com.torbevan.app.data

/** A link with label, icon and URL. */
data class LandingLink(
    val label: String,
    val iconRes: Int,
    val url: String
)
