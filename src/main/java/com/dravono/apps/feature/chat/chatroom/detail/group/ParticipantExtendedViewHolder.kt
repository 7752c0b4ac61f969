/*
 * Shows one group member row with the name, avatar, company and position. A moderator's name is
 * highlighted, and the more button appears only when the item's isSelfUserModerator is true.
 * Instances come only from create, which inflates the row layout. A tap anywhere on the row passes
 * the currently bound item to Callbacks.onParticipantClicked.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.chat.model.BotParticipant
import app.chat.model.ExhibitorParticipant
import app.chat.model.GuestParticipant as ServiceParticipant
import app.chat.model.UserParticipant
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.highlightText
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView
import com.dravono.apps.feature.chat.ChatAssets
import databinding.SlotState
import theme.Coloring
import app.ui.BaseViewHolder
import com.dravono.apps.feature.chat.chatroom.detail.group.ParticipantExtended as ParticipantExtendedItem

class ParticipantExtendedViewHolder private constructor(
    binding: SlotState,
    private val callbacks: Callbacks,
) : BaseViewHolder<ParticipantExtendedItem>(binding.root) {

    private val userInfoView: SmallUserInfoView = binding.userInfoView
    private val moreButton: ImageButton = binding.moreButton

    init {
        // The listener is set once at construction and reads item at the moment of the click, so
        // it follows later rebinds.
        binding.root.setOnClickListener { notifyParticipantClicked(it) }
    }

    private fun notifyParticipantClicked(view: View?) {
        callbacks.onParticipantClicked(item)
    }

    override fun bind(
        item: ParticipantExtendedItem,
        coloring: Coloring
    ) {
        super.bind(item, coloring)

        val participant = item.participant
        // Only user participants supply company and position; every other kind renders with both
        // set to null.
        val (companyText, positionText) = when (participant) {
            is UserParticipant -> participant.wrapped.data.company to participant.wrapped.data.position
            is BotParticipant, is ServiceParticipant, is ExhibitorParticipant -> null to null
        }

        // A moderator's name gets the chat highlight style in the coloring's main color. Everyone
        // else shows the plain name.
        val title = when (item.isModerator) {
            true -> highlightText(
                participant.name,
                context = context,
                highlightStyle = ChatAssets.highlightStyle,
                mainColor = coloring.color
            )

            else -> participant.name
        }

        userInfoView.userDataRenderer.render(
            title = title,
            imageUrl = participant.image,
            companyText = companyText,
            positionText = positionText,
            isInteractionAvailable = false
        )
        // GONE rather than INVISIBLE, so the hidden button takes up no space in the row.
        moreButton.visibility = when (item.isSelfUserModerator) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    interface Callbacks {

        fun onParticipantClicked(participant: ParticipantExtendedItem)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): ParticipantExtendedViewHolder {
            // Passing parent with false gives the row its layout params from parent without adding
            // it to parent now.
            val binding = SlotState.inflate(
                parent.layoutInflater,
                parent,
                false
            )
            return ParticipantExtendedViewHolder(binding, callbacks)
        }
    }
}
