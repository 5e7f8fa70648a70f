/*
 * Shows a search screen for one constituency's voter list. Every edit of the query, every newly
 * checked mode button and every constituency change runs search, which asks VoterRepository for
 * matches and hands them to ResultsAdapter. The constituency arrives as a code in the launching
 * intent and can later be swapped through a dialog list built on ConstituencyAdapter. Result cards
 * call back into copyVoter and shareVoter, or into a house lambda that switches to house mode and
 * fills the query with that house. The repository is created in onCreate and closed in onDestroy,
 * so every search runs between those two calls.
 */
package com.torbevan.app.ui

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbevan.app.R
import com.torbevan.app.data.Constituency
import com.torbevan.app.data.SearchMode
import com.torbevan.app.data.Voter
import com.torbevan.app.data.VoterRepository
import com.torbevan.app.databinding.ActivitySearchBinding

/** Searches one constituency's voters by name, house number or EPIC number. */
class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding
    private lateinit var repository: VoterRepository
    /**
     * Set only through showConstituency, and search reads it. Nothing in onCreate may trigger a
     * search before showConstituency runs at the end, or this lateinit is read before it is set.
     */
    private lateinit var constituency: Constituency
    private lateinit var adapter: ResultsAdapter
    /** The toggle always has one button checked, Name at start. */
    private val mode: SearchMode
        get() = when (binding.searchModeToggle.checkedButtonId) {
            // Any other id falls back to NAME, including View.NO_ID when no button is checked.
            R.id.modeHno -> SearchMode.HOUSE
            R.id.modeEpic -> SearchMode.EPIC
            else -> SearchMode.NAME
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One repository per activity, released by closeAll in onDestroy.
        repository = VoterRepository(this)

        // The house callback first checks the house button. If the mode actually changes, that
        // runs showMode and a search with the old text. setText then fires the text watcher, which
        // searches again with the house as the query.
        adapter = ResultsAdapter(
            onCopy = ::copyVoter,
            onShare = ::shareVoter,
            onHouseClick = { house ->
                binding.searchModeToggle.check(R.id.modeHno)
                binding.searchInput.setText(house)
            },
        )
        binding.resultsList.layoutManager = LinearLayoutManager(this)
        binding.resultsList.adapter = adapter

        // The group reports both the button that was unchecked and the one that was checked.
        // Returning on the unchecked event keeps a switch to one search.
        binding.searchModeToggle.addOnButtonCheckedListener { _, _, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            showMode()
            search()
        }
        // Searches after every edit, including each typed character and programmatic setText
        // calls.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search()
        })

        binding.changeConstituency.setOnClickListener { showConstituencyPicker() }
        binding.exitIcon.setOnClickListener { showExitConfirmation() }

        // Sets the hint for the initial mode, since the toggle listener fires only on a change.
        // The constituency lookup that follows throws if the intent carries no known code.
        showMode()
        // ConstituencySelectActivity passes only the code, under this key.
        showConstituency(Constituency.ALL.first { it.code == intent.getStringExtra("extra_constituency_code") })
    }

    /**
     * Called before each mode-triggered search, so the hint always names the mode being searched.
     */
    private fun showMode() {
        binding.searchInputLayout.hint = getString(
            when (mode) {
                SearchMode.NAME -> R.string.search_hint_name
                SearchMode.HOUSE -> R.string.search_hint_hno
                SearchMode.EPIC -> R.string.search_hint_epic
            }
        )
    }

    /**
     * Stores the choice before searching, so the rerun uses the new constituency with the current
     * text. The label reads, for example, "Yakutpura (AC 216)".
     */
    private fun showConstituency(c: Constituency) {
        constituency = c
        binding.constituencyLabel.text = "${c.name} (AC ${c.code})"
        search()
    }

    /**
     * Runs synchronously with the current text and mode. A null Editable becomes an empty query.
     */
    private fun search() {
        val query = binding.searchInput.text?.toString().orEmpty()
        val voters = repository.search(constituency, query, mode)
        adapter.submitList(voters)
        // Formats the match count into the results string, for example "Results: 1".
        binding.resultsCount.text = getString(R.string.results_count, voters.size)
        // The text depends on the query, not the result. A blank query shows the typing prompt,
        // and any other query shows the no-results text.
        binding.emptyState.setText(if (query.isBlank()) R.string.type_to_search else R.string.no_results)
        // Visibility alone decides whether that text is seen, so it is hidden whenever at least
        // one voter matched.
        binding.emptyState.visibility = if (voters.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun copyVoter(voter: Voter) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the voter's name, and the body is the plain share text without bold
        // markers.
        clipboard.setPrimaryClip(ClipData.newPlainText(voter.name, voter.toShareText()))
        Toast.makeText(this, R.string.copied_toast, Toast.LENGTH_SHORT).show()
    }

    private fun shareVoter(voter: Voter) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, voter.toShareText(whatsAppBold = true))
        // The chooser makes the user pick a target app each time.
        startActivity(Intent.createChooser(send, getString(R.string.share)))
    }

    /** Lists every constituency; ConstituencyAdapter dims those whose database is not bundled. */
    private fun showConstituencyPicker() {
        // The dialog body is a bare RecyclerView built in code.
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.select_constituency_title)
            .setView(list)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The adapter is attached after create so its callback can dismiss this very dialog. A
        // pick dismisses first, then switches constituency and reruns the search.
        list.adapter = ConstituencyAdapter(Constituency.ALL, repository) { picked ->
            dialog.dismiss()
            showConstituency(picked)
        }
        dialog.show()
    }

    override fun onDestroy() {
        // Closes the repository's databases before the activity goes. A later search would reopen
        // them, as VoterRepositoryTest shows.
        repository.closeAll()
        super.onDestroy()
    }
}
