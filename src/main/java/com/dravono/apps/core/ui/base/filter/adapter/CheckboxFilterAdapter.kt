/*
 * Shows the choices of one multiple-choice filter as checkbox rows and reports each toggle as a
 * copy of the choice with its new checked state. The adapter never changes its own items on a
 * toggle; it is up to the owner of onCheckedChange to build the new filter and push it back.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckboxItemBinding
import filtering.ChoiceItem
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.SwapCheckBox

internal class CheckboxFilterAdapter : BaseRecyclerAdapter<ChoiceItem, CheckboxFilterAdapter.CheckboxViewHolder>() {

    /**
     * Receives the toggled choice; ListFilterViewHolder reassigns it on every bind, and while it
     * is null toggles go nowhere.
     */
    var onCheckedChange: ((ChoiceItem) -> Unit)? = null

    override fun areItemsTheSame(oldItem: ChoiceItem, newItem: ChoiceItem) = oldItem.id == newItem.id

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CheckboxViewHolder {
        val binding = CheckboxItemBinding.inflate(parent.layoutInflater, parent, false)
        return CheckboxViewHolder(binding)
    }

    inner class CheckboxViewHolder(binding: CheckboxItemBinding) : BaseViewHolder<ChoiceItem>(binding.root) {
        private val checkbox: SwapCheckBox = binding.checkbox

        override fun bind(item: ChoiceItem, coloring: Coloring) {
            super.bind(item, coloring)

            // when checking the checkbox, the listener will trigger, which will notify the data set with the updated item.
            checkbox.text = item.label
            checkbox.isChecked = item.checked
            checkbox.applyColorScheme(coloring)
        }

        init {
            // Set once per holder, so it reads the current row through adapterPosition rather than
            // capturing a bound item.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                checkbox.applyColorScheme(coloring)

                val position = adapterPosition
                // NO_POSITION means the holder is not tied to an adapter row right now, so the
                // toggle is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val updatedItem = items[position].copy(checked = isChecked)

                onCheckedChange?.invoke(updatedItem)
            }
        }
    }
}
