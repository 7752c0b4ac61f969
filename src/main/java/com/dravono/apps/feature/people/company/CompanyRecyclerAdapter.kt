/*
 * Shows a list that mixes company rows with loading placeholders. getItemViewType maps each item
 * kind to 0 or 1, onCreateViewHolder builds the holder for that number, and onBindViewHolder casts
 * the holder back by item kind, so all three must stay in step. Row clicks go to the Callbacks
 * given to the constructor.
 */
package com.dravono.apps.feature.people.company

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.ItemCompanyBinding
import databinding.ShimmerBinding
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder

class CompanyRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<CompanyListItem, RecyclerView.ViewHolder>() {
    private companion object;

    /**
     * The when has no else branch, so these two kinds cover every CompanyListItem.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is CompanyWrapper -> 0
            is PlaceholderItem -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder was created for the view type of the same position;
        // both branches apply the adapter's coloring.
        when (val item = items[position]) {
            is CompanyWrapper -> (holder as CompanyViewHolder).bind(item.wrapped, coloring)
            is PlaceholderItem -> (holder as ShimmerViewHolder).applyColoring( coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    ItemCompanyBinding.inflate(parent.getLayoutInflater(), parent, false)
                CompanyViewHolder(binding, callbacks)
            }
            // The placeholder holder gets the root, its shimmer view and its separator.
            1 -> {
                val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, binding.separator.separator)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Adds nothing to the holder's callbacks, so this one object is handed to every company row.
     */
    interface Callbacks : CompanyViewHolder.Callbacks
}
