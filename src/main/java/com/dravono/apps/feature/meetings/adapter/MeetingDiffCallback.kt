/*
 * Tells RecyclerView's DiffUtil how to match meeting list items between two list versions. Two
 * items match only when they are of the same one of six types and are equal, and a matched pair is
 * never reported as changed.
 */
package com.dravono.apps.feature.meetings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.meetings.Divider
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.Header
import com.dravono.apps.feature.meetings.InfoToolTip
import com.dravono.apps.feature.meetings.MeetingListItem
import com.dravono.apps.feature.meetings.RatedMeetingItem
import com.dravono.apps.feature.meetings.UserParticipant

object MeetingDiffCallback : DiffUtil.ItemCallback<MeetingListItem>() {

    /**
     * Items of different types, or of any MeetingListItem type not listed below, never match, so
     * DiffUtil treats them as a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: MeetingListItem,
        newItem: MeetingListItem
    ): Boolean = when {
        // Identity is full equality, so any change that alters equals makes DiffUtil remove the
        // old row and insert a new one instead of rebinding it in place.
        oldItem is InfoToolTip && newItem is InfoToolTip -> {
            oldItem == newItem
        }
        oldItem is Header && newItem is Header -> {
            oldItem == newItem
        }
        oldItem is Divider && newItem is Divider -> {
            oldItem == newItem
        }
        oldItem is UserParticipant && newItem is UserParticipant -> {
            oldItem == newItem
        }
        oldItem is ExhibitorParticipant && newItem is ExhibitorParticipant -> {
            oldItem == newItem
        }
        oldItem is RatedMeetingItem && newItem is RatedMeetingItem -> {
            oldItem == newItem
        }

        else -> {
            false
        }
    }

    /**
     * Returns true for every same-type pair. DiffUtil only asks this for pairs already matched by
     * areItemsTheSame, which here are equal anyway.
     */
    override fun areContentsTheSame(
        oldItem: MeetingListItem,
        newItem: MeetingListItem
    ): Boolean = when {
        oldItem is InfoToolTip && newItem is InfoToolTip -> true
        oldItem is Header && newItem is Header -> true
        oldItem is Divider && newItem is Divider -> true
        oldItem is UserParticipant && newItem is UserParticipant -> true
        oldItem is ExhibitorParticipant && newItem is ExhibitorParticipant -> true
        oldItem is RatedMeetingItem && newItem is RatedMeetingItem -> true
        else -> false
    }

    /**
     * Header pairs yield the payload true, and every other pair falls back to DiffUtil's default.
     */
    override fun getChangePayload(oldItem: MeetingListItem, newItem: MeetingListItem): Any? {
        return when {
            oldItem is Header && newItem is Header -> true
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
