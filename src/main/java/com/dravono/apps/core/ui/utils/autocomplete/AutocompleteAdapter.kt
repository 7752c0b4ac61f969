package com.dravono.apps.core.ui.utils.autocomplete

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import theme.Coloring

/**
 * The drop-down of an autocomplete field. It shows the suggestions it was last given as they are:
 * they come already matched from a [AutocompleteManager.SuggestionSource], so it filters nothing.
 */
class AutocompleteAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, mutableListOf()) {

    private var textColor: Int? = null

    fun setSuggestions(suggestions: List<String>) {
        setNotifyOnChange(false)
        clear()
        addAll(suggestions)
        notifyDataSetChanged()
    }

    fun applyColoring(coloring: Coloring) {
        textColor = coloring.textColor
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { view ->
            textColor?.let { (view as? TextView)?.setTextColor(it) }
        }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
    }
}
