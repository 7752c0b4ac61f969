/*
 * Binds VideoItem entries to full participant rows. Every holder is built with the shared
 * callbacks, and each is bound with the item at its position plus the adapter's coloring.
 */
package com.dravono.apps.feature.chat.video.render

import android.view.ViewGroup
import com.dravono.apps.feature.chat.video.VideoItem
import app.ui.BaseRecyclerAdapter

class ParticipantAdapter(private val callbacks: VideoParticipantViewHolder.Callbacks) :
    BaseRecyclerAdapter<VideoItem, VideoParticipantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoParticipantViewHolder {
        return VideoParticipantViewHolder.create(parent, callbacks)
    }

    override fun onBindViewHolder(holder: VideoParticipantViewHolder, position: Int) {
        holder.bind(items[position], coloring = coloring)
    }
}
