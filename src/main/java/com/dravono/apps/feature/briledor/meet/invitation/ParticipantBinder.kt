/*
 * Fills a selected-participant row and wires its tap to removal. The delegate DSL runs invoke on
 * every bind, so text, face pile and listener are set again each time a holder is reused.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemSelectedParticipantBinding

internal class ParticipantBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<ParticipantUiModel, ItemSelectedParticipantBinding>,
    private val onParticipantRemoved: (String) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Payloads are ignored: every bind is a full rebind from the holder's current item.
        binding.binding.idProfileHeaderUserName.text = binding.item.firstName
        binding.binding.idFacePile.setNameAndPhoto(
            name = binding.item.firstName,
            photoUrl = binding.item.imageUrl
        )
        // The listener reads the holder's item only when tapped, so it reports the id of whatever
        // item is bound then, not the item from the first bind.
        binding.itemView.setOnClickListener { onRemoveClicked(onParticipantRemoved, binding) }
    }
}

/**
 * Passes the bound item's id to the callback; the item is read at call time.
 */
private fun onRemoveClicked(
    onParticipantRemoved: (String) -> Unit,
    binding: AdapterDelegateViewBindingViewHolder<ParticipantUiModel, ItemSelectedParticipantBinding>
) {
    onParticipantRemoved(binding.item.id)
}
