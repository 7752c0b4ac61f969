/*
 * Binds one VideoItem to a SmallUserInfoView row and forwards taps on that row through Callbacks.
 * bind uses the richest user data it can find, in a fixed order. First comes the wrapped user of a
 * UserParticipant held by a ChatParticipant, then that participant's bare name and image, then an
 * EventParticipant's personData. Last comes only the item's own name with no picture. The click
 * listener reads item at tap time, so recycled holders report what they currently show.
 */
package com.dravono.apps.feature.chat.video.render

import android.view.ViewGroup
import theme.Coloring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.EventParticipant
import com.dravono.apps.feature.chat.video.VideoItem
import databinding.VideoParticipantBinding
import app.chat.model.UserParticipant
import app.ui.BaseViewHolder

class VideoParticipantViewHolder private constructor(
    binding: VideoParticipantBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<VideoItem>(binding.root) {

    interface Callbacks {
        fun onParticipantClicked(participant: VideoItem)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): VideoParticipantViewHolder {
            return VideoParticipantViewHolder(
                VideoParticipantBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }

    private val userView: SmallUserInfoView = binding.userView

    init {
        userView.setOnClickListener { callbacks.onParticipantClicked(item) }
    }

    override fun bind(
        item: VideoItem,
        coloring: Coloring
    ) {
        super.bind(item, coloring)

        // If the item is not a ChatParticipant, or getParticipant() returns null, participant is
        // null and the first two branches are skipped.
        val participant = (item as? ChatParticipant)?.getParticipant()
        // Only a UserParticipant with a non-null wrapped value takes the full-profile branch. Any
        // other participant falls through to the name-and-image branch.
        val wrapped = (participant as? UserParticipant)?.wrapped
        when {
            wrapped != null -> userView.userDataRenderer.render(wrapped)
            // Only name and image come from the participant here, so job title and company are
            // null and isVerified is false.
            participant != null -> userView.userDataRenderer.render(
                name = participant.name,
                imageUrl = participant.image,
                jobTitle = null,
                company = null,
                isVerified = false
            )
            // This branch is reached only when participant is null, such as for an
            // EventParticipant whose personData is set.
            item is EventParticipant && item.personData != null -> userView.userDataRenderer.render(
                name = item.personData!!.name,
                imageUrl = item.personData!!.pictureUrl,
                jobTitle = null,
                company = null,
                isVerified = false
            )
            else -> userView.userDataRenderer.render(
                name = item.name,
                imageUrl = null,
                jobTitle = null,
                company = null,
                isVerified = false
            )
        }

    }
}
