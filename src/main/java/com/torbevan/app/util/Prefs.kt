package com.torbevan.app.util

import android.content.Context

/**
 * Stores whether the user has accepted the disclaimer screen.
 * No personal data is stored here — only the acceptance flag.
 */
object Prefs {
    private const val FILE = "hyd_blo_saathi_prefs"
    private const val KEY_DISCLAIMER_ACCEPTED = "disclaimer_accepted"

    /**
     * Defaults to false, so a fresh install or cleared app data shows the disclaimer again.
     */
    fun isDisclaimerAccepted(context: Context): Boolean =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .getBoolean(KEY_DISCLAIMER_ACCEPTED, false)

    /**
     * apply() writes to disk asynchronously.
     */
    fun setDisclaimerAccepted(context: Context, accepted: Boolean) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_DISCLAIMER_ACCEPTED, accepted)
            .apply()
    }
}
