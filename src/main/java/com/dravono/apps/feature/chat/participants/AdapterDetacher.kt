/*
 * Clears the RecyclerView's adapter from a participants binding; ParticipantsFragment hands this
 * to viewBindingDelegate.
 */
package com.dravono.apps.feature.chat.participants

import com.dravono.apps.feature.chat.databinding.FragmentParticipantsBinding

internal object AdapterDetacher : (FragmentParticipantsBinding) -> Unit {
    override fun invoke(binding: FragmentParticipantsBinding) {
        binding.recyclerView.adapter = null
    }
}
