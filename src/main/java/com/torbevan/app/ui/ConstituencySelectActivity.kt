package com.torbevan.app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.torbevan.app.R
import com.torbevan.app.data.Constituency
import com.torbevan.app.data.VoterRepository
import com.torbevan.app.databinding.ActivityConstituencySelectBinding

/**
 * Search-first home screen: a single dropdown field listing the constituencies whose
 * data is bundled with the app.
 */
class ConstituencySelectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConstituencySelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConstituencySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This repository is used only for asset checks here; no database is opened.
        val repo = VoterRepository(this)
        // Only constituencies whose asset is bundled appear; labels and this list share one order.
        val available = Constituency.ALL.filter { repo.isAvailable(it) }
        // Display as "Name (AC no.)" so user sees both — searchable by either.
        val displayLabels = available.map { "${it.name} (AC ${it.code})" }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            displayLabels
        )
        binding.constituencyDropdown.setAdapter(adapter)
        // Typing filters the adapter, so the position refers to the filtered view, not to
        // available.
        binding.constituencyDropdown.setOnItemClickListener { parent, _, position, _ ->
            // Position refers to the filtered list, so map the chosen label back.
            val c = available[displayLabels.indexOf(parent.getItemAtPosition(position))]
            val intent = Intent(this, SearchActivity::class.java)
            // Only the code is passed, under this key, not the Constituency object.
            intent.putExtra("extra_constituency_code", c.code)
            startActivity(intent)
            // Clear so the search field returns to its blank state for the next visit.
            binding.constituencyDropdown.setText("", false)
        }

        // Tap the X icon → confirm + exit.
        binding.exitIcon.setOnClickListener { showExitConfirmation() }

        // Download chip — opens the external link.
        binding.downloadChip.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DOWNLOAD_LINK)))
            } catch (_: Exception) {
                // No browser available; silently swallow.
            }
        }
    }

    companion object {
        /** Download link for the Home-screen chip. */
        private const val DOWNLOAD_LINK = "https://social.example/helpdesk"
    }
}

/** Shared with SearchActivity, whose exit icon asks the same. */
internal fun Activity.showExitConfirmation() {
    // Yes closes every activity in the task; Cancel only dismisses the dialog.
    AlertDialog.Builder(this)
        .setTitle(R.string.exit_confirm_title)
        .setMessage(R.string.exit_confirm_message)
        .setPositiveButton(R.string.yes) { _, _ -> finishAffinity() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
