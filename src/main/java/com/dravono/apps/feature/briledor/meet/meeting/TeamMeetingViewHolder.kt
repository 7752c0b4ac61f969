/*
 * Binds the team-meetings row: a count string and two click targets, the button and the whole row,
 * which both pass the item's URL to Callbacks. create inflates the binding against the parent
 * without attaching it, as RecyclerView requires.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.feature.briledor.R
import databinding.ItemTeamMeetingsBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The row that tells how many meetings the user's team has and opens them on the web.
 */
class TeamMeetingViewHolder(
    private val binding: ItemTeamMeetingsBinding,
    private val callbacks: Callbacks
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TeamMeetings) {
        binding.teamMeetingsCount.text =
            itemView.context.getString(R.string.my_meetings_team_meetings_count, item.meetingsCount)
        // Both targets report the same URL, which may be null.
        binding.teamMeetingsButton.setOnClickListener { callbacks.onTeamMeetingsClicked(item.meetingsUrl) }
        itemView.setOnClickListener { callbacks.onTeamMeetingsClicked(item.meetingsUrl) }
    }

    interface Callbacks {
        fun onTeamMeetingsClicked(teamUrl: String?)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): TeamMeetingViewHolder =
            TeamMeetingViewHolder(
                ItemTeamMeetingsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks
            )
    }
}
