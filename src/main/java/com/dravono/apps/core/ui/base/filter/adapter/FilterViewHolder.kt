/*
 * Binds one collapsible filter section: a title, a collapse arrow, a nested list of choices and,
 * while collapsed, a summary of the checked labels. Expanded state lives in the parent
 * FilterAdapter. Bind reads it and writes it straight back, while a click animates the change and
 * stores the new state only when the transition ends. Subclasses call super.bind, then fill the
 * nested list exposed by recyclerView.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import android.view.ViewGroup
import app.binding.FilterSectionBinding as ListLayoutBinding
import filtering.Filter
import app.ui.BaseViewHolder
import theme.Coloring

internal open class FilterViewHolder<F : Filter>(
    binding: ListLayoutBinding,
    private val parentAdapter: FilterAdapter,
) : BaseViewHolder<F>(binding.root) {

    // views
    private val titleView: TextView = binding.title
    private val filterRecyclerView: RecyclerView = binding.filterRecyclerView
    private val separatorView: View = binding.separatorLayout.root
    private val collapseButton: ImageButton = binding.collapseButton
    private val selectedFiltersText: TextView = binding.selectedFiltersText
    private val spaceView: Space = binding.space
    private val titlelessSpaceView: Space = binding.titlelessSpace

    val recyclerView: RecyclerView
        get() = filterRecyclerView

    override fun bind(item: F, coloring: Coloring) {
        super.bind(item, coloring)

        // Only show separator between items.
        separatorView.visibility = if (adapterPosition > 0) View.VISIBLE else View.GONE

        titleView.text = item.title

        titleView.isVisible = item.hasTitle
        titlelessSpaceView.isVisible = !item.hasTitle
        collapseButton.isVisible = item.hasTitle

        // Untitled filters have no arrow to toggle, so expansion handling is skipped for them.
        if (item.hasTitle) {
            updateExpanded(item, isExpanded = isExpandedById(item.id), animate = false)
        }

        // Clicking the title, the selected values or the collapse button toggles the expanded state.
        val clickableViews = listOf(titleView, selectedFiltersText, collapseButton)
        // Listeners are replaced on each bind so a click toggles the filter this holder shows now.
        clickableViews.forEach { clickableView -> clickableView.setOnClickListener { toggleExpanded(item) } }
    }

    private fun isExpandedById(filterId: String): Boolean {
        return parentAdapter.isExpanded(filterId)
    }

    private fun updateExpanded(filter: Filter, isExpanded: Boolean, animate: Boolean) {
        // When expanded, the arrow is turned upside down by rotating it 180 degrees about the
        // horizontal axis.
        val rotationX = if (isExpanded) 180f else 0f
        if (animate) {
            val transition = AutoTransition().apply {
                duration = 200L
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // Until the 200 ms transition ends, isExpanded still reports the old state
                        // for this filter.
                        parentAdapter.setExpanded(filter.id, isExpanded)
                    }
                })
            }
            collapseButton.animate().rotationX(rotationX)
            // Started before the visibility changes below so the transition on the parent list
            // captures and animates them.
            TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup, transition)
        }
        else {
            collapseButton.rotationX = rotationX
            // With three or more filters, storing an expanded state clears the others and, unless
            // the list is computing layout, rebinds them so they collapse.
            parentAdapter.setExpanded(filter.id, isExpanded)
        }

        // Example: collapsed with A and B checked, the summary reads "A, B" and replaces the
        // spacer; expanded, or with nothing checked, the summary hides and the spacer shows.
        val checkedValues = filter.checkedChoices.map { it.label }
        // Show the selected values only while collapsed and when there are some.
        val hideValues = !isExpanded && checkedValues.isNotEmpty()

        itemView.isActivated = isExpanded
        filterRecyclerView.isVisible = isExpanded
        spaceView.isVisible = !hideValues // hide space if values are visible
        selectedFiltersText.isVisible = hideValues
        selectedFiltersText.text = checkedValues.joinToString()
    }

    private fun toggleExpanded(item: Filter) {
        updateExpanded(item, isExpanded = !isExpandedById(item.id), animate = true)
    }
}
