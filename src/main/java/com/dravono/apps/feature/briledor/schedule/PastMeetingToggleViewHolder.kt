/*
 * Shows a switch that turns past meetings on or off and reports only the user's own changes to
 * Callbacks. bind sets the switch from the item and raises isBinding around that write, so the
 * listener ignores the change that bind causes. The constructor is private, so holders come only
 * from create, which inflates item_past_toggle.
 */
package com.dravono.apps.feature.briledor.schedule

import android.view.ViewGroup
import android.widget.CompoundButton
import theme.Coloring
import app.ui.BaseViewHolder
import app.visitsbinding.ItemPastToggleBinding
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.core.ui.widget.SwapSwitch
import com.dravono.apps.feature.briledor.R

class PastMeetingToggleViewHolder private constructor(
    binding: ItemPastToggleBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<PastMeetingToggleItem>(binding.root) {

    private val toggle: SwapSwitch = binding.pastToggle

    /**
     * isBinding is true only during the isChecked write in bind.
     */
    private var isBinding = false

    init {
        // Registered once per holder; checked changes made by bind do not reach
        // the callback.
        toggle.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            onToggleChanged(compoundButton, isChecked)
        }
    }

    private fun onToggleChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Reports the new checked state, not a flip of the previous one.
        if (!isBinding) callbacks.onPastMeetingToggleChanged(isChecked)
    }

    override fun bind(item: PastMeetingToggleItem, coloring: Coloring) {
        super.bind(item, coloring)
        // Setting isChecked fires the listener when the value changes, so isBinding keeps a
        // recycled holder from reporting a toggle change.
        isBinding = true
        toggle.isChecked = item.enabled
        isBinding = false
        // Coloring is applied on every bind, because a recycled holder may have been colored for
        // another list.
        toggle.applyColorScheme(coloring)
    }

    interface Callbacks {
        fun onPastMeetingToggleChanged(enablePastItems: Boolean)
    }

    companion object {
        /**
         * Inflates the layout against parent and wraps it in its view binding before building the
         * holder.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingToggleViewHolder {
            return PastMeetingToggleViewHolder(
                binding = parent.inflateView(R.layout.item_past_toggle).let { ItemPastToggleBinding.bind(it) },
                callbacks = callbacks,
            )
        }
    }

}
