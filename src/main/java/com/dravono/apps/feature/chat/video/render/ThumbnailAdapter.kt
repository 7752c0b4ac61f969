/*
 * Feeds VideoItem entries to thumbnail holders: the click callbacks are passed at creation, and
 * the item and coloring at bind time.
 */
package com.dravono.apps.feature.chat.video.render

import android.view.ViewGroup
import com.dravono.apps.feature.chat.video.VideoItem
import app.ui.BaseRecyclerAdapter

class ThumbnailAdapter(
    private val callbacks: VideoParticipantThumbnailViewHolder.Callbacks,
) : BaseRecyclerAdapter<VideoItem, VideoParticipantThumbnailViewHolder>() {

    /**
     * viewType is ignored, so every item gets the same square thumbnail layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = VideoParticipantThumbnailViewHolder.create(parent, callbacks)

    override fun onBindViewHolder(
        holder: VideoParticipantThumbnailViewHolder,
        position: Int
    ) {
        holder.bind(items[position], coloring)
    }
}
