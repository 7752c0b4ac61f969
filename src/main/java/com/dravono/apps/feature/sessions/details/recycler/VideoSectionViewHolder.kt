/*
 * Binds a video section item to a player view inside a list and exposes control of that player
 * through VideoHolderContract. bind sets the video source and preview image, checks the lifecycle
 * of the view tree's owner, then attaches callbacks and coloring. The same lifecycle check runs
 * again from onParentResume. releaseVideo frees the player and is not called from within this
 * class.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.sessions.details.VideoSection
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerLifecycle
import com.dravono.apps.feature.videos.UniversalPlayerView
import databinding.VideoSectionBinding
import theme.Coloring
import app.ui.BaseViewHolder

class VideoSectionViewHolder(
    binding: VideoSectionBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<VideoSection>(binding.root), VideoHolderContract {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): VideoSectionViewHolder {
            val binding = VideoSectionBinding.inflate(parent.layoutInflater(), parent, false)
            return VideoSectionViewHolder(binding, callbacks)
        }
    }

    interface Callbacks : PlayerCallbacks

    private val playerView: UniversalPlayerView = binding.playerView

    // Lifecycle

    /**
     * Pauses the video player when the parent lifecycle is created but not resumed.
     */
    private fun refreshLifecycle() {
        // Does nothing when no lifecycle owner is found on the item view or its ancestors, so an
        // unattached holder leaves the player as it is.
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.let { currentState ->
            pauseVideoForState(currentState)
        }
    }

    /**
     * A RESUMED state leaves the player untouched and CREATED or STARTED pauses it. INITIALIZED
     * and DESTROYED match no branch, so nothing happens for them.
     */
    private fun pauseVideoForState(lifecycleState: Lifecycle.State) {
        when {
            // Playback is not resumed automatically
            lifecycleState.isAtLeast(Lifecycle.State.RESUMED) -> Unit
            lifecycleState.isAtLeast(Lifecycle.State.CREATED) -> {
                playerView.onLifecyclePause()
            }
        }
    }

    fun onParentResume() {
        refreshLifecycle()
    }

    fun releaseVideo() {
        playerView.release()
    }

    // VideoHolderContract overrides

    override val playerLifecycle: PlayerLifecycle
        get() = playerView

    override fun stopVideoIfPlaying() {
        playerView.stopPlayback()
    }

    override fun requestVideoFullscreen() {
        playerView.setFullscreen(true)
    }

    override fun exitVideoFullscreen() {
        playerView.exitFullscreen()
    }

    override fun videoIsPlaying(): Boolean {
        return playerView.isPlaying()
    }

    // Updates

    override fun bind(item: VideoSection, coloring: Coloring) {
        super.bind(item, coloring)
        playerView.setVideo(item.stream.source, item.imageUrl)
        // Runs after setVideo, so the pause check applies to the video that was just set.
        refreshLifecycle()
        playerView.setCallbacks(callbacks)
        playerView.applyColoring(coloring)
    }
}
