/*
 * Row that invites the user to organize events, where the whole row and its underlined learn-more
 * button both call the same onOrganizingEventsClicked. The constructor is private, so rows are
 * made only through create. The adapter calls bindClickListeners on each bind.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import com.dravono.apps.feature.community.databinding.OrganizingEventBinding

class OrganizingEventViewHolder private constructor(
    binding: OrganizingEventBinding,
    private val callbacks: Callbacks
) : RecyclerView.ViewHolder(binding.root) {

    private val learnMoreButton: ButtonUnderlined = binding.learnMoreButton
    
    /**
     * setOnClickListener replaces any earlier listener, so repeated binds do not stack handlers.
     */
    fun bindClickListeners() {
        itemView.setOnClickListener { view -> onRootClick(view) }
        learnMoreButton.setOnClickListener { view -> onLearnMoreClick(view) }
    }

    private fun onRootClick(view: View) {
        callbacks.onOrganizingEventsClicked()
    }

    /**
     * Both handlers ignore the clicked view and report the same event, so the two targets cannot
     * be told apart.
     */
    private fun onLearnMoreClick(view: View) {
        callbacks.onOrganizingEventsClicked()
    }

    interface Callbacks {
        fun onOrganizingEventsClicked()
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks): OrganizingEventViewHolder {
            val binding = OrganizingEventBinding.inflate(parent.layoutInflater, parent, false)
            return OrganizingEventViewHolder(binding, callbacks)
        }
    }
}
