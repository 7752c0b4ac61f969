/*
 * Defines the list delegate for selected participants, joining the shared binding inflater, the
 * parent-context inflater factory and ParticipantBinder.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemSelectedParticipantBinding

/**
 * The removal callback is captured for every holder this delegate creates.
 */
fun participantDelegate(onParticipantRemoved: (String) -> Unit) = createParticipantDelegate(onParticipantRemoved)

/**
 * The on predicate accepts any ParticipantUiModel, so this delegate claims every item of that
 * type.
 */
private fun createParticipantDelegate(onParticipantRemoved: (String) -> Unit) = adapterDelegateViewBinding<ParticipantUiModel, ParticipantUiModel, ItemSelectedParticipantBinding>(
    viewBinding = BindingInflater,
    on = { item, _, _ -> item is ParticipantUiModel },
    layoutInflater = InflaterCreator,
    block = {
        bind(ParticipantBinder(this, onParticipantRemoved))
    }
)
