/*
 * Shows a section of linked exhibitors as a vertical nested list. The private constructor means
 * holders are built through create, which inflates the layout and fixes whether the header and the
 * see-more button may appear. The inner adapter is made once per holder in init and gets new
 * coloring and items on each bind. Taps on see-more go to the callbacks object.
 */
package com.dravono.apps.feature.exhibitors.details.recycler

import app.ui.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.feature.exhibitors.databinding.LinkedExhibitorsBinding
import theme.Coloring
import com.dravono.apps.core.ui.adapter.exhibitor.ExhibitorsListRecyclerAdapter
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.feature.exhibitors.R
import com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsSection

class LinkedExhibitorsSectionViewHolder private constructor(
    binding: LinkedExhibitorsBinding,
    private val callbacks: Callbacks,
    private val displaySeeMore: Boolean,
    private val displayHeader: Boolean
) : BaseViewHolder<LinkedExhibitorsSection>(binding.root) {

    /**
     * Takes the same callbacks, which works because Callbacks extends
     * ExhibitorsListRecyclerAdapter.Callbacks.
     */
    private val exhibitorsAdapter =
        ExhibitorsListRecyclerAdapter(callbacks)

    private val recyclerView = binding.linkedExhibitorsRecyclerView
    private val seeMoreButton = binding.seeMoreButton
    private val headerView = binding.header

    init {
        with(recyclerView) {
            adapter = exhibitorsAdapter
            layoutManager = LinearLayoutManager(this@LinkedExhibitorsSectionViewHolder.context)
        }

        // Set once here because the handler does not depend on the bound item.
        seeMoreButton.setOnClickListener {
            callbacks.onSeeMoreLinkedExhibitorsClicked()
        }
    }

    override fun bind(item: LinkedExhibitorsSection, coloring: Coloring) {
        super.bind(item, coloring)
        exhibitorsAdapter.setColoring(coloring)
        exhibitorsAdapter.setItems(item.items)

        // Both flags must be true. With hasMore true but displaySeeMore false, the button stays
        // hidden.
        seeMoreButton.isVisible = item.hasMore && displaySeeMore
        headerView.isVisible = displayHeader
    }

    interface Callbacks : ExhibitorsListRecyclerAdapter.Callbacks {

        fun onSeeMoreLinkedExhibitorsClicked()
    }

    companion object {

        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            displaySeeMore: Boolean = true,
            displayHeader: Boolean = false
        ): LinkedExhibitorsSectionViewHolder {
            return LinkedExhibitorsSectionViewHolder(
                LinkedExhibitorsBinding.bind(
                    parent.inflateView(
                        R.layout.linked_exhibitors
                    )
                ), callbacks, displaySeeMore, displayHeader
            )
        }
    }
}
