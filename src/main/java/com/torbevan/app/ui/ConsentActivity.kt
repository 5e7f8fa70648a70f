/*
 * Shows a consent screen once and then hands off to LandingActivity. A stored accepted flag skips
 * straight past it; otherwise accepting stores the flag before forwarding, and exit closes every
 * activity in the task.
 */
package com.torbevan.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torbevan.app.databinding.ActivityConsentBinding
import com.torbevan.app.util.Prefs

/** First-run consent gate. The user MUST explicitly accept before any app features appear. */
class ConsentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConsentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Prefs.isDisclaimerAccepted(this)) {
            goToLanding()
            return
        }

        binding = ActivityConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Accept's enabled state follows the checkbox each time it changes.
        binding.consentCheckbox.setOnCheckedChangeListener { _, checked ->
            binding.acceptButton.isEnabled = checked
        }

        binding.acceptButton.setOnClickListener {
            Prefs.setDisclaimerAccepted(this, true)
            goToLanding()
        }

        binding.exitButton.setOnClickListener { finishAffinity() }
    }

    private fun goToLanding() {
        startActivity(Intent(this, LandingActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from landing does not return
        // here.
        finish()
    }
}
