package com.dravono.apps.feature.briledor.schedule

import android.view.ViewGroup
import android.widget.CompoundButton
import theme.Coloring
import app.ui.BaseViewHolder
import app.visitsbinding.ItemPastToggleBinding
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.core.ui.widget.SwapSwitch
import com.dravono.apps.feature.briledor.R

/**
 * Built only through create, which inflates and binds the layout.
 */
class PastMeetingToggleViewHolder private constructor(
    binding: ItemPastToggleBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<PastMeetingToggleItem>(binding.root) {

    private val toggle: SwapSwitch = binding.pastToggle

    init {
        // Registered once per holder, so every checked change, from the user or from bind, reaches
        // the callback.
        toggle.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            onToggleChanged(compoundButton, isChecked)
        }
    }

    private fun onToggleChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        callbacks.onPastMeetingToggleChanged(isChecked)
    }

    override fun bind(item: PastMeetingToggleItem, coloring: Coloring) {
        super.bind(item, coloring)
        // Setting isChecked fires the listener when the value changes, so rebinding a recycled
        // holder can report a toggle change.
        toggle.isChecked = item.enabled
        toggle.applyColorScheme(coloring)
    }

    interface Callbacks {
        fun onPastMeetingToggleChanged(enablePastItems: Boolean)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingToggleViewHolder {
            return PastMeetingToggleViewHolder(
                binding = parent.inflateView(R.layout.item_past_toggle).let { ItemPastToggleBinding.bind(it) },
                callbacks = callbacks,
            )
        }
    }

}
