/*
 * Builds and binds one square label chip per VideoItem in the thumbnail strip. create sizes the
 * root from the parent's width before the holder exists. init wires a click that reports whichever
 * item is bound when the chip is tapped. bind sets the label text and picks a tint: a
 * ParticipantsCount item gets the default tint, and every other item gets the highlight tint.
 */
package com.dravono.apps.feature.chat.video.render

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import theme.Coloring
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.video.ParticipantsCount
import com.dravono.apps.feature.chat.video.VideoItem
import databinding.VideoParticipantThumbnailBinding
import app.ui.BaseViewHolder

class VideoParticipantThumbnailViewHolder private constructor(
    binding: VideoParticipantThumbnailBinding,
    callbacks: Callbacks,
) : BaseViewHolder<VideoItem>(binding.root) {

    interface Callbacks {
        fun onVideoParticipantClicked(item: VideoItem)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): VideoParticipantThumbnailViewHolder {
            // square thumbnails, an eighth of the parent's width
            val width = parent.width / 8
            return VideoParticipantThumbnailViewHolder(
                VideoParticipantThumbnailBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
                    // Integer division sets both sides: a 1003-pixel parent gives 125x125. A
                    // parent that has not been laid out yet has width 0, which gives a 0x0 chip.
                    root.updateLayoutParams {
                        this.width = width
                        this.height = width
                    }
                },
                callbacks
            )
        }
    }

    private val label: TextView = binding.text

    /**
     * Both tints are built once per holder and reused on every bind.
     */
    private val highlightTint = colorStateList(Color.parseColor("#1f5103"))
    private val defaultTint = colorStateList(Color.parseColor("#303030"))

    init {
        // item is read when the click happens, not captured here, so a recycled holder reports the
        // item it currently shows.
        label.setOnClickListener { callbacks.onVideoParticipantClicked(item) }
    }

    override fun bind(
        item: VideoItem,
        coloring: Coloring
    ) {
        super.bind(item, coloring)
        label.text = item.label
        label.backgroundTintList = if (item is ParticipantsCount) {
            defaultTint
        } else {
            highlightTint
        }
    }
}
