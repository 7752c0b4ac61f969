/*
 * Binds a MeetingSlot to a list row that shows its time, a status text and a toggle button label,
 * with both texts chosen by the slot's available flag. Tapping either the button or the whole row
 * passes the bound slot to the listener given at construction. The status text uses the highlight
 * color when the slot is available and a fixed default color otherwise.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.StringRes
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getColorCompat
import databinding.ItemToggleSlotBinding
import app.res.ColorRes2
import app.res.StringRes2
import theme.Coloring
import app.ui.BaseViewHolder

internal class ToggleSlotViewHolder(
    private val binding: ItemToggleSlotBinding,
    private val onToggleSlotListener: (MeetingSlot) -> Unit
) : BaseViewHolder<MeetingSlot>(binding.root) {

    val separatorView = binding.separator.separator

    /**
     * Resolved once per holder from the view's context and reused on every rebind.
     */
    private val defaultTextColor = context.getColorCompat(ColorRes2.slotStatusDefault)

    @StringRes
    private fun getSlotStatusTextRes(available: Boolean) = when {
        available -> StringRes2.slotStatusAvailable
        else -> StringRes2.slotStatusUnavailable
    }

    private fun getToggleButtonTextRes(available: Boolean) = when {
        available -> StringRes2.toggleSlotAvailable
        else -> StringRes2.toggleSlotUnavailable
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: MeetingSlot, coloring: Coloring) {
        super.bind(item, coloring)

        binding.slotStatus.setText(getSlotStatusTextRes(item.available))
        binding.toggleButton.setText(getToggleButtonTextRes(item.available))
        binding.slotTime.text = item.time
        // Both listeners are replaced on each bind, so a recycled row reports its current slot.
        binding.toggleButton.setOnClickListener { onToggleSlotListener(item) }
        itemView.setOnClickListener { onToggleSlotListener(item) }

        binding.toggleButton.applyColor(coloring.accentColor)

        val statusColor = if (item.available) {
            coloring.highlightTextColor
        } else {
            defaultTextColor
        }
        binding.slotStatus.setTextColor(statusColor)

        // The first slot in the list has no separator above it.
        val isDayMeetings = bindingAdapterPosition > 0
        separatorView.visibility = if (isDayMeetings) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
