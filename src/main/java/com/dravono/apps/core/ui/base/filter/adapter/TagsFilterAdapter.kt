/*
 * Shows the choices of a tags filter as checkable tags and reports each toggle as a copy of the
 * choice with its new checked state, leaving its own items unchanged.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableTagBinding
import filtering.ChoiceItem
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.CheckableTag

internal class TagsFilterAdapter : BaseRecyclerAdapter<ChoiceItem, TagsFilterAdapter.TagViewHolder>() {

    /**
     * Set by TagsFilterViewHolder on each bind; while it is null toggles go nowhere.
     */
    var onCheckedChange: ((ChoiceItem) -> Unit)? = null

    override fun areItemsTheSame(oldItem: ChoiceItem, newItem: ChoiceItem) = oldItem.id == newItem.id

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): TagViewHolder {
        val binding = CheckableTagBinding.inflate(parent.layoutInflater, parent, false)
        return TagViewHolder(binding)
    }

    inner class TagViewHolder(binding: CheckableTagBinding) : BaseViewHolder<ChoiceItem>(binding.root) {
        private val tagView: CheckableTag = binding.tag

        override fun bind(item: ChoiceItem, coloring: Coloring) {
            super.bind(item, coloring)

            // when checking the checkbox, the listener will trigger, which will notify the data set with the updated item.
            tagView.text = item.label
            tagView.color = coloring.tagColor
            // A choice's own color wins; choices without one use the theme's default checked
            // color.
            tagView.checkedColor = item.color ?: coloring.defaultCheckedColor
            tagView.isChecked = item.checked
        }

        init {
            // Registered once per holder; the row is looked up by adapterPosition at toggle time,
            // and a holder without a position (NO_POSITION) drops the toggle.
            tagView.setOnCheckedChangeListener { isChecked ->
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val updatedItem = items[position].copy(checked = isChecked)
                onCheckedChange?.invoke(updatedItem)
            }
        }
    }
}
