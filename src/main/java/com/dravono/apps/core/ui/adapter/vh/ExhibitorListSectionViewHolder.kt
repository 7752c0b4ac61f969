/*
 * Binds one exhibitors card into a button-list layout. create inflates the binding, the init block
 * wires a vertical list to a nested exhibitors adapter that shares this holder's callbacks, and
 * bind pushes the header, colouring and exhibitors into it. A see-more click hands the holder's
 * currentItem, if any, to onSeeMoreExhibitorsClicked.
 */
package com.dravono.apps.core.ui.adapter.vh

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.adapter.exhibitor.ExhibitorsListRecyclerAdapter
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.ButtonListBinding
import exhibitorcard.ExhibitorsCardData
import theme.Coloring

/**
 * A card of exhibitors (of a session, or of a person): its header, the exhibitors it holds and,
 * when displaySeeMore allows it, a button to see all of them.
 */
class ExhibitorListSectionViewHolder private constructor(
    binding: ButtonListBinding,
    private val callbacks: Callbacks,
    private val displaySeeMore: Boolean
) : BaseViewHolder<ExhibitorsCardData>(binding.root) {

    private val header = binding.title
    private val seeMoreButton = binding.seeMoreButton
    /**
     * Created once per holder and fed again on every bind, so a recycled holder reuses the same
     * nested adapter.
     */
    private val exhibitorsAdapter = ExhibitorsListRecyclerAdapter(callbacks)

    init {
        binding.list.layoutManager = LinearLayoutManager(itemView.context)
        binding.list.adapter = exhibitorsAdapter
        // Nothing is reported while no card is held, because currentItem is null then.
        seeMoreButton.setOnClickListener { currentItem?.let(callbacks::onSeeMoreExhibitorsClicked) }
    }

    override fun bind(item: ExhibitorsCardData, coloring: Coloring) {
        super.bind(item, coloring)
        // A card without a header hides the title, and the null text then leaves it empty.
        header.isVisible = item.header != null
        header.text = item.header
        // Shown only when the card lists fewer exhibitors than exist. For example, totalCount 12
        // with 3 exhibitors shows it, while 3 of 3 hides it, as does displaySeeMore set to false.
        seeMoreButton.isVisible = displaySeeMore && item.totalCount > item.exhibitors.size
        seeMoreButton.setTextColor(coloring.primaryColor)
        // The nested rows get the same colouring as this card.
        exhibitorsAdapter.setColoring(coloring)
        exhibitorsAdapter.setItems(item.exhibitors)
    }

    /**
     * Extends the adapter's own callbacks, so one object serves both the row clicks and the
     * see-more button.
     */
    interface Callbacks : ExhibitorsListRecyclerAdapter.Callbacks {
        fun onSeeMoreExhibitorsClicked(exhibitors: ExhibitorsCardData)
    }

    companion object {
        /**
         * displaySeeMore defaults to true, and the binding is inflated without being attached to
         * parent.
         */
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            displaySeeMore: Boolean = true
        ): ExhibitorListSectionViewHolder = ExhibitorListSectionViewHolder(
            ButtonListBinding.inflate(parent.layoutInflater, parent, false),
            callbacks,
            displaySeeMore
        )
    }
}
