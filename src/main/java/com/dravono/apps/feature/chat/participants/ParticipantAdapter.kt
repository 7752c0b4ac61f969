/*
 * Shows Participant items in a list, creating every row with ParticipantViewHolder.create and the
 * same callbacks, so all row taps go to the one Callbacks object passed in.
 */
package com.dravono.apps.feature.chat.participants

import android.view.ViewGroup
import app.chat.model.Participant
import app.ui.BaseRecyclerAdapter

class ParticipantAdapter(
    private val callbacks: ParticipantViewHolder.Callbacks
) : BaseRecyclerAdapter<Participant, ParticipantViewHolder>() {

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // Binds with the adapter's coloring, like ChatListAdapter.
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        return ParticipantViewHolder.create(parent, callbacks)
    }
}
