/*
 * Shows a list of ContentItem as a two-column grid of content buttons inside one row of the outer
 * list. The inner RecyclerView is set up once when the holder is built, with its adapter, grid
 * layout, spacing and padding. Each bind then hands the coloring and then the items to
 * ContentButtonsAdapter, which reports clicks to the given callback.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import theme.Coloring
import com.dravono.apps.feature.community.databinding.NestedListBinding
import contentbuttons.ContentButtonsAdapter
import eventdetails.ContentItem

internal class NestedListViewHolder(
    binding: NestedListBinding,
    callback: ContentButtonClickCallback
) : BaseViewHolder<List<ContentItem>>(binding.root) {

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, callback: ContentButtonClickCallback): NestedListViewHolder {
            val binding = NestedListBinding.inflate(parent.layoutInflater, parent, false)
            return NestedListViewHolder(binding, callback)
        }
    }

    /**
     * Property initializers run in declaration order before the init block, so the decoration,
     * padding and adapter are ready when init uses them; spacing is 8 on every side.
     */
    private val itemDecoration = SpacingItemDecoration(context, 8f, 8f, 8f, 8f)
    private val paddingPx = context.dpToPx(8f)
    private val adapter = ContentButtonsAdapter(callback)
    private val recyclerView = binding.recyclerView

    init {
        binding.recyclerView.adapter = this.adapter
        // Span count 2 puts the buttons in two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The 8dp padding, converted to pixels, adds to the decoration spacing around the grid's
        // outer edge.
        binding.recyclerView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }

    /**
     * Runs on every rebind, so the inner adapter's content is replaced each time and not appended.
     */
    override fun bind(item: List<ContentItem>, coloring: Coloring) {
        super.bind(item, coloring)
        // The buttons are drawn in the community's coloring (ContentButtonsAdapter binds with it).
        adapter.setColoring(coloring)
        // setColoring runs first, so the items handed over here are bound after the adapter
        // already holds this row's coloring.
        adapter.update(item)
    }
}
