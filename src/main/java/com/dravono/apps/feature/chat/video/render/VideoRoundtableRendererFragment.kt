/*
 * Renders a video roundtable as a flexbox of participant tiles, managed by
 * ParticipantsFlexboxController, plus a centred strip of thumbnail chips. onViewCreated attaches
 * the controller to the flexbox, and render then feeds it. render updates the calling group, sends
 * state.roundtableParticipants to the tiles and state.items to the chips, and hides the chip strip
 * in picture-in-picture. A picture-in-picture switch clears the tiles through a post on the
 * flexbox. Tapping any chip opens the participants dialog.
 */
package com.dravono.apps.feature.chat.video.render

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import theme.Coloring
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.chat.video.VideoItem
import com.dravono.apps.feature.chat.video.VideoParticipantsFragment
import com.dravono.apps.feature.chat.video.VonageVideoState
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.feature.chat.databinding.FragmentVideoRoundtableRendererBinding
import chat.video.ui.ParticipantsFlexboxController

@AndroidEntryPoint
class VideoRoundtableRendererFragment : Hilt_VideoRoundtableRendererFragment(),
    RoundtableStateRenderer, VideoParticipantThumbnailViewHolder.Callbacks {

    companion object Factory {
        fun create() = VideoRoundtableRendererFragment()
    }

    private val roundtableAdapter = ParticipantsFlexboxController()
    private val thumbnailAdapter = ThumbnailAdapter(this)

    private var binding: FragmentVideoRoundtableRendererBinding by viewBindingDelegate()

    /**
     * Only an MvvmActivity can report picture-in-picture. Any other host, or no host at all,
     * counts as not in picture-in-picture.
     */
    private val isInPipMode
        get() = (activity as? MvvmActivity<*, *>)?.isInPictureInPictureMode ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoRoundtableRendererBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Clearing is posted to the flexbox's message queue rather than done at once, so it runs
        // after this mode-change callback returns.
        binding.flexbox.post {
            roundtableAdapter.clear()
        }
    }

    override fun onVideoParticipantClicked(item: VideoItem) {
        // The tapped item is ignored: every chip opens the same participants dialog, with no tag.
        VideoParticipantsFragment.newInstance().show(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        roundtableAdapter.attach(binding.flexbox)

        // participant thumbnail list
        binding.participantsRecyclerView.run {
            layoutManager = FlexboxLayoutManager(view.context).apply {
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
            }
            adapter = thumbnailAdapter
        }
    }

    /**
     * The coloring is passed on to both the tile controller and the chip adapter.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        roundtableAdapter.setColoring(coloring)
        thumbnailAdapter.setColoring(coloring)
    }

    override fun render(state: VonageVideoState) {
        // The calling group shows only while the roundtable has no participants and the screen is
        // full size. For example, zero participants in picture-in-picture keeps it hidden.
        binding.callingGroup.isVisible = state.roundtableParticipants.isEmpty() && !isInPipMode
        roundtableAdapter.setParticipants(state.roundtableParticipants)
        thumbnailAdapter.setItems(state.items)
        // This is re-evaluated on every render, so after picture-in-picture ends the strip
        // reappears with the next state.
        binding.participantsRecyclerView.isGone = isInPipMode
    }
}
