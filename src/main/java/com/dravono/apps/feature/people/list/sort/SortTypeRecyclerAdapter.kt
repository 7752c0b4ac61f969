/*
 * Adapter for the sort option rows. It inflates one row layout for every item, and each holder
 * paints its row from a SortItem and the adapter's current coloring. A tap passes that row's
 * option to the Callbacks given at construction. No selection is kept here; the selected flag only
 * toggles the activeSort image.
 */
package com.dravono.apps.feature.people.list.sort

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import people.binding.ItemSortTypeBinding
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.ContactInfoTypeIds
import com.dravono.apps.feature.people.PeopleDrawables
import com.dravono.apps.feature.people.PeopleLayoutIds
import sorting.PeopleSortOption
import sorting.SortItem
import theme.Coloring
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder

class SortTypeRecyclerAdapter(private val callbacks: Callbacks) : BaseRecyclerAdapter<SortItem, RecyclerView.ViewHolder>() {

    interface Callbacks {
        fun onSortClicked(sort: PeopleSortOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SortTypeViewHolder(
        ItemSortTypeBinding.bind(
            parent.inflate(PeopleLayoutIds.itemSortType)
        ),
        callbacks
    )

    /**
     * The cast holds because onCreateViewHolder returns only SortTypeViewHolder; coloring comes
     * from the base adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as SortTypeViewHolder).bind(items[position], coloring)

    inner class SortTypeViewHolder(binding: ItemSortTypeBinding, private val callbacks: Callbacks) : BaseViewHolder<SortItem>(binding.root) {

        private val icon: ImageView = binding.icon
        private val sort: TextView = binding.sort
        private val activeSort: ImageView = binding.activeSort

        override fun bind(item: SortItem, coloring: Coloring) {
            super.bind(item, coloring)
            // The pair's first value is a string resource read through getString, and the second
            // is an image resource. DEFAULT and any other option fall to the else branch.
            val (iconSort, sortResId) = when (item.sort) {
                PeopleSortOption.LAST_NAME -> PeopleDrawables.sortLastNameLabel to ContactInfoTypeIds.sortLastNameIcon
                PeopleSortOption.CREATED_AT -> PeopleDrawables.sortCreatedAtLabel to ContactInfoTypeIds.sortCreatedAtIcon
                else -> PeopleDrawables.sortDefaultLabel to ContactInfoTypeIds.sortDefaultIcon
            }
            icon.setImageResource(sortResId)
            sort.text = context.getString(iconSort)
            // Icon and label share the primary color, while the selection marker takes the accent
            // color.
            icon.imageTintList = coloring.primaryColor.toColorStateList()
            sort.setTextColor(coloring.primaryColor)
            activeSort.imageTintList = coloring.accentColor.toColorStateList()
            activeSort.isVisible = item.selected
            // Replaced on each bind, so a recycled holder reports the option it currently shows.
            itemView.setOnClickListener {
                callbacks.onSortClicked(item.sort)
            }
        }
    }
}
