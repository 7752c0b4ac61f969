/*
 * Shows one toggle for whether empty slots are displayed, bound from a Boolean. User changes to
 * the toggle go to Callbacks, while changes made by bind are filtered out through the isBinding
 * flag.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import app.ui.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DisplayEmptySlotsBinding
import theme.Coloring

class DisplayEmptySlotsViewHolder(binding: DisplayEmptySlotsBinding, private val callbacks: Callbacks) :
    BaseViewHolder<Boolean>(binding.root) {

    private val emptySlotsToggle = binding.emptySlotsToggle

    /** True while bind sets the toggle: that is no user choice, and reporting it mid-layout crashes. */
    private var isBinding = false

    init {
        emptySlotsToggle.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) callbacks.displayEmptySlotsClicked(isChecked)
        }
    }

    override fun bind(item: Boolean, coloring: Coloring) {
        super.bind(item, coloring)

        // Setting isChecked fires the listener at once, so the flag must be raised before the
        // assignment and cleared after it for the callback to be skipped.
        isBinding = true
        emptySlotsToggle.isChecked = item
        isBinding = false
        emptySlotsToggle.applyColorScheme(coloring)
    }

    interface Callbacks {
        fun displayEmptySlotsClicked(isChecked: Boolean)
    }

    companion object Factory {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): DisplayEmptySlotsViewHolder {
            return DisplayEmptySlotsViewHolder(
                DisplayEmptySlotsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks
            )
        }
    }
}
