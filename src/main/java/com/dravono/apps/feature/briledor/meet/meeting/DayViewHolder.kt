package com.dravono.apps.feature.briledor.meet.meeting

import androidx.core.view.isVisible
import app.ui.BaseViewHolder
import com.dravono.apps.feature.briledor.R
import databinding.ListHeaderBinding
import theme.Coloring

/**
 * The sticky header of a day: its title, and the button that makes all the day's free slots
 * available or unavailable (hidden when the day has none).
 */
internal class DayViewHolder(
    private val binding: ListHeaderBinding,
    private val onToggleDayListener: (DayAvailability) -> Unit
) : BaseViewHolder<DayAvailability>(binding.root) {

    override fun bind(item: DayAvailability, coloring: Coloring) {
        super.bind(item, coloring)

        binding.title.text = item.title
        binding.infoButton.isVisible = item.toggleButtonState != AvailabilityToggleState.HIDE
        binding.infoButton.contentDescription = when (item.toggleButtonState) {
            AvailabilityToggleState.MAKE_ALL_AVAILABLE -> itemView.context.getString(R.string.my_meetings_make_day_available)
            AvailabilityToggleState.MAKE_ALL_UNAVAILABLE -> itemView.context.getString(R.string.my_meetings_make_day_unavailable)
            AvailabilityToggleState.HIDE -> null
        }
        binding.infoButton.setOnClickListener { onToggleDayListener(item) }
    }
}
