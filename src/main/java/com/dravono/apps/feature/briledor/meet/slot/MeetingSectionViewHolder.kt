/*
 * Binds a MeetingCard into the section view: the title with the participant's name, one inflated
 * row per slot, the see-more link and the book button. The button listeners are set once in init.
 * The slot rows are rebuilt on every bind, each with a listener that reports its own slot id.
 * Colors come from the coloring passed to bind, except the see-more link, which reads the stored
 * current coloring.
 */
package com.dravono.apps.feature.briledor.meet.slot

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.feature.briledor.meet.MeetingCard
import meetingbinding.MeetingSectionBinding
import meetingbinding.MeetingSlotRowBinding
import theme.Coloring

/**
 * The new-meeting card on a person's or exhibitor's page: one row per offered slot (a tap selects
 * it), a "see more" link when there are more slots, and the book button that opens the picker.
 */
class MeetingSectionViewHolder(
    private val binding: MeetingSectionBinding,
    private val appColoringProvider: ColoringStorage,
    private val callbacks: MeetingCardCallbacks,
) : RecyclerView.ViewHolder(binding.root) {

    interface MeetingCardCallbacks {
        fun onBookMeeting()
        fun onSlotSelected(slotId: String)
        fun onSeeMoreSlots()
    }

    init {
        binding.bookMeetingButton.setOnClickListener { callbacks.onBookMeeting() }
        binding.seeMoreSlotsButton.setOnClickListener { callbacks.onSeeMoreSlots() }
    }

    fun bind(card: MeetingCard, coloring: Coloring) {
        val context = binding.root.context
        binding.meetingCardTitle.text = context.getString(R.string.meeting_card_title, card.participantName)
        // The old rows are cleared first because bind runs again on recycled holders; without
        // this, the slots of an earlier card would stay above the new ones.
        binding.slotsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        card.slots.forEach { slot ->
            val row = MeetingSlotRowBinding.inflate(inflater, binding.slotsContainer, true)
            row.slotTitle.text = slot.title
            row.slotTime.text = slot.time
            row.slotTime.setTextColor(coloring.accentColor)
            row.root.setOnClickListener { callbacks.onSlotSelected(slot.id) }
        }
        binding.seeMoreSlotsButton.visibility = if (card.hasMoreSlots) android.view.View.VISIBLE else android.view.View.GONE
        binding.seeMoreSlotsButton.setTextColor(appColoringProvider.getCurrentColoring().accentColor)
        binding.bookMeetingButton.setTextColor(coloring.accentColor)
    }
}
