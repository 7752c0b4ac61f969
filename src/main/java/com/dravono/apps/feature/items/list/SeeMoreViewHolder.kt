/*
 * Holds a see-more view inflated from FabButtonBinding and forwards taps to a Callbacks listener.
 * The root, scanBadge and image views each trigger onSeeMoreRecommendations, so every tap leads to
 * the same action.
 */
package com.dravono.apps.feature.items.list

import android.view.View
import android.view.ViewGroup
import app.binding.FabButtonBinding
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater

class SeeMoreViewHolder private constructor(
    private val binding: FabButtonBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<Any>(binding.root) {

    /**
     * Listeners are attached once, when the holder is created.
     */
    init {
        binding.root.setOnClickListener(::onRootClick)
        binding.scanBadge.setOnClickListener(::onFirstButtonClick)
        binding.image.setOnClickListener(::onSecondButtonClick)
    }

    interface Callbacks {
        fun onSeeMoreRecommendations()
    }

    companion object {
        /**
         * The constructor is private, so this factory is the only way to build a holder. It
         * inflates with attachToRoot false, which leaves the parent to add the view later.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): SeeMoreViewHolder {
            val binding = FabButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SeeMoreViewHolder(binding, callbacks)
        }
    }

    private fun onRootClick(v: View) {
        callbacks.onSeeMoreRecommendations()
    }

    private fun onFirstButtonClick(v: View) {
        callbacks.onSeeMoreRecommendations()
    }

    private fun onSecondButtonClick(v: View) {
        callbacks.onSeeMoreRecommendations()
    }
}
