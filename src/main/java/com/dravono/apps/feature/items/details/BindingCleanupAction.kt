package com.dravono.apps.feature.items.details

import com.dravono.apps.feature.items.databinding.FragmentProductBinding

/**
 * Removes the adapter from the recycler view of the released binding.
 */
internal object BindingCleanupAction : (FragmentProductBinding) -> Unit {
    /**
     * Detaches the adapter so the adapter, which outlives the view in ProductFragment, drops its
     * link to the released RecyclerView.
     */
    override fun invoke(binding: FragmentProductBinding) {
        binding.recyclerView.adapter = null
    }
}
