/*
 * Shows a multi-value field as tags. Each value becomes a TextTag in a nested TagsAdapter, laid
 * out by FlexboxLayoutManager. The adapter and layout manager are set once per holder, and bind
 * only resubmits the values.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import app.binding.GuidedListBinding
import app.form.field.MultiValueCustomField
import app.res.LayoutIds
import theme.Coloring
import com.google.android.flexbox.FlexboxLayoutManager
import tags.TagsAdapter
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflater

class TagsViewHolder private constructor(binding: GuidedListBinding) : CustomFieldViewHolder<MultiValueCustomField>(binding.root) {
    private val tagAdapter = TagsAdapter(LayoutIds.tagItem)
    private val tagsRecycler = binding.list

    init {
        tagsRecycler.adapter = tagAdapter
        tagsRecycler.layoutManager = FlexboxLayoutManager(contextOf(this))
    }

    override fun bind(item: MultiValueCustomField, coloring: Coloring) {
        super.bind(item, coloring)

        // Values map one to one and in order to TextTag items, so three values give three tags.
        tagAdapter.submitItems(item.values.map { TextTag(it) })
    }

    companion object {
        fun create(parent: ViewGroup): TagsViewHolder {
            val binding = GuidedListBinding.inflate(parent.layoutInflater(), parent, false)
            return TagsViewHolder(binding)
        }
    }
}
