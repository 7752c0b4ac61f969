package com.dravono.apps.core.ui.base.recycler.select

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter

/**
 * A list of options of type [T] (their values) that the user ticks. A tap flips an option, except
 * that no further option is ticked once [setMaxSelection] options are (a negative maximum allows
 * any number).
 */
class SelectAdapter<T> : BaseRecyclerAdapter<SelectableItem, SelectAdapter.OptionViewHolder>() {

    private var maxSelection = -1

    /** The positions of the ticked options. */
    val selectedPositions: Set<Int>
        get() = items.indices.filter { items[it].isSelected }.toSet()

    /** The ticked options, in list order. */
    val selectedItems: List<SelectableItem>
        get() = items.filter { it.isSelected }

    fun setMaxSelection(max: Int) {
        maxSelection = max
    }

    /** Replaces every option by [transform] of it. */
    fun updateItems(transform: (SelectableItem) -> SelectableItem) {
        setItems(items.map(transform))
    }

    private fun toggle(position: Int) {
        if (!isValidPosition(position)) return
        val option = items[position]
        if (!option.isSelected && maxSelection >= 0 && selectedItems.size >= maxSelection) return
        setItems(items.mapIndexed { index, item -> if (index == position) item.copy(isSelected = !item.isSelected) else item })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
        return OptionViewHolder(view).also { holder ->
            view.setOnClickListener { toggle(holder.bindingAdapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        holder.view.text = option.text
        holder.view.isChecked = option.isSelected
        coloring?.let { holder.view.checkMarkTintList = android.content.res.ColorStateList.valueOf(it.primaryColor) }
    }

    class OptionViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
