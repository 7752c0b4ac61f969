/*
 * Displays one Participant as an avatar, a name and an optional organization line, and reports row
 * taps through Callbacks. create inflates the layout, and bind overwrites all three views each
 * time the holder is reused.
 */
package com.dravono.apps.feature.chat.participants

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.chat.databinding.ParticipantItemBinding
import app.chat.model.Participant
import app.chat.model.UserParticipant
import app.ui.BaseViewHolder
import app.res.Drawables
import theme.Coloring

class ParticipantViewHolder private constructor(
    binding: ParticipantItemBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<Participant>(binding.root) {

    interface Callbacks {
        fun onParticipantClicked(participant: Participant)
    }

    init {
        // The listener reads item when tapped, so it reports whichever participant was bound last.
        binding.root.setOnClickListener {
            callbacks.onParticipantClicked(item)
        }
    }

    private val imageView = binding.image
    private val nameView = binding.name
    private val organizationView = binding.organization

    override fun bind(item: Participant, coloring: Coloring) {
        super.bind(item, coloring)
        imageView.loadImage(item.image, Drawables.avatarPlaceholder)

        nameView.text = item.name
        // Only a UserParticipant has a company; every other kind sets null, so a reused row does
        // not keep an earlier company.
        organizationView.text = if (item is UserParticipant) item.wrapped.data.company else null

        // Only the name follows the coloring; the organization keeps its layout colour.
        nameView.setTextColor(coloring.textColor)

    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ParticipantViewHolder {
            val binding = ParticipantItemBinding.inflate(
                parent.layoutInflater, parent, false
            )
            return ParticipantViewHolder(binding, callbacks)
        }
    }
}
