/*
 * Shows an event's media: an image with a placeholder, a video player when there is a video, and a
 * nested list of ContentItems that is either one column or a two-column grid. The holder keeps one
 * EventItemsAdapter and one spacing decoration for its whole life. bind gives the adapter new
 * items and coloring. setLayoutMode rebuilds the layout manager and attaches the adapter again.
 * pausePlayer lets the owner stop playback, and it acts only while the player is visible.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadUrl
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.details.ListGridMode
import com.dravono.apps.feature.community.databinding.EventMediaBinding
import sections.EventMediaDetails
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import resources.R
import theme.Coloring

class EventMediaViewHolder private constructor(
    binding: EventMediaBinding,
    private val callbacks: EventDetailsCallbacks,
) : BaseViewHolder<EventMediaDetails>(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: EventDetailsCallbacks,
        ): EventMediaViewHolder {
            val binding = EventMediaBinding.inflate(parent.layoutInflater, parent, false)
            return EventMediaViewHolder(binding, callbacks)
        }
    }

    private val spacingDp = 8f
    private val spacingPx = context.dpToPx(spacingDp)
    private val itemDecoration =
        SpacingItemDecoration(
            context = context,
            top = spacingDp,
            right = spacingDp,
            bottom = spacingDp,
            left = spacingDp,
        )
    private val adapter = EventItemsAdapter(callbacks)
    private var layoutMode: ListGridMode = ListGridMode.LIST

    private val recyclerView = binding.recyclerView
    private val eventImage = binding.eventImage
    private val playerView = binding.playerView

    /**
     * This block sits after every property it reads, because Kotlin runs initializers and init
     * blocks from top to bottom. If it moved higher, updateLayoutManager would see recyclerView
     * and adapter before they are set.
     */
    init {
        updateLayoutManager()
    }

    override fun bind(
        item: EventMediaDetails,
        coloring: Coloring,
    ) {
        super.bind(item, coloring)

        eventImage.loadUrl(item.imageUrl, R.drawable.event_placeholder)
        // The player is shown only when the item has a video URL. In that case it loads the video,
        // autoplays it unmuted, takes the coloring and resumes playback.
        playerView.isVisible = item.videoUrl != null

        item.videoUrl?.let {
            playerView.loadVideo(
                videoUrl = it,
                autoPlay = true,
                muted = false,
            )
            playerView.colorize(coloring)
            playerView.resumePlayback()
        }

        adapter.setColoring(coloring)
        adapter.setItems(item.items)
    }

    fun pausePlayer() {
        if (playerView.isVisible) {
            playerView.pausePlayback()
        }
    }

    fun setLayoutMode(value: ListGridMode) {
        layoutMode = value
        updateLayoutManager()
    }

    private fun updateLayoutManager() {
        recyclerView.layoutManager =
            when (layoutMode) {
                ListGridMode.LIST -> LinearLayoutManager(context)
                ListGridMode.GRID -> GridLayoutManager(context, 2)
            }
        if (layoutMode == ListGridMode.GRID) {
            // The decoration is removed first, so repeated GRID calls never attach it twice. LIST
            // mode removes it and pads the top by spacingPx / 2, which is integer division: 21 px
            // gives 10.
            recyclerView.removeItemDecoration(itemDecoration)
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.setPadding(spacingPx, spacingPx, spacingPx, spacingPx)
        } else {
            recyclerView.removeItemDecoration(itemDecoration)
            recyclerView.setPadding(0, spacingPx / 2, 0, spacingPx)
        }
        adapter.layoutMode = layoutMode
        recyclerView.adapter = adapter
    }
}
