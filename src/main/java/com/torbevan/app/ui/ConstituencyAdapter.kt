/*
 * Binds each constituency to a row with its name, dimmed to half opacity and disabled when its
 * bundled database asset cannot be opened; tapping an available row passes that constituency to
 * onClick.
 */
package com.torbevan.app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbevan.app.data.Constituency
import com.torbevan.app.data.VoterRepository
import com.torbevan.app.databinding.ItemConstituencyBinding

class ConstituencyAdapter(
    private val items: List<Constituency>,
    private val repository: VoterRepository,
    private val onClick: (Constituency) -> Unit,
) : RecyclerView.Adapter<ConstituencyAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemConstituencyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemConstituencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val c = items[position]
        /**
         * Checked on every bind, so the asset is opened each time a row is shown.
         */
        val available = repository.isAvailable(c)
        holder.binding.constituencyName.text = c.name
        holder.binding.root.alpha = if (available) 1.0f else 0.5f
        holder.binding.root.isEnabled = available
        /**
         * Reset on every bind with this row's captured values, so a recycled holder never keeps an
         * earlier row's constituency.
         */
        holder.binding.root.setOnClickListener {
            if (available) onClick(c)
        }
    }

    override fun getItemCount(): Int = items.size
}
