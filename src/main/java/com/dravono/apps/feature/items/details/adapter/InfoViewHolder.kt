/*
 * Shows a product's description and its custom fields, with the fields in a nested list. One
 * nested adapter is built per holder and its layout manager is set once. Each bind swaps in the
 * new item's fields and text, then applies the coloring to both.
 */
package com.dravono.apps.feature.items.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.feature.items.databinding.InfoBinding
import model.ProductInfoItem
import app.ui.BaseViewHolder
import theme.Coloring

/**
 * ViewHolder for the product's description and custom fields.
 */
class InfoViewHolder
private constructor(
    private val binding: InfoBinding,
    callbacks: Callbacks
) : BaseViewHolder<ProductInfoItem>(binding.root) {

    private val adapter = CustomFieldRecyclerAdapter(callbacks)

    init {
        binding.customFieldsRecyclerView.adapter = adapter
        binding.customFieldsRecyclerView.layoutManager = LinearLayoutManager(contextOf())
    }

    override fun bind(item: ProductInfoItem, coloring: Coloring) {
        super.bind(item, coloring)
        // A null field list becomes empty, so a recycled holder drops the previous product's
        // fields.
        adapter.setItems(item.customFields ?: emptyList())

        binding.descriptionExpandableText.setTextOrHide(item.description?.trim())

        binding.descriptionExpandableText.applyColoring(coloring)
        adapter.applyColoring(coloring)
    }

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks

    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): InfoViewHolder {
            val binding = InfoBinding.inflate(parent.layoutInflaterOf(), parent, false)
            return InfoViewHolder(binding, callbacks)
        }
    }
}
