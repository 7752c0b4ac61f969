/*
 * Shows a live session with an optional video player above the session's public chat. Arguments
 * are read lazily from the fragment's bundle. The player is given a video in onViewCreated only
 * when a stream is present, and its pause, resume and destroy steps follow this fragment's
 * lifecycle. The chat is a ChatRoomFragment hosted as a child fragment in the chat container.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.chat.chatroom.ChatRoomArgs
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragment
import com.dravono.feature.sessions.databinding.FragmentLiveDiscussionBinding
import dagger.hilt.android.AndroidEntryPoint
import sessionresources.IdResources
import theme.Coloring

@AndroidEntryPoint
class LiveDiscussionFragment : Hilt_LiveDiscussionFragment() {
    private val argsLazy = lazy { LiveDiscussionFragmentArgs.fromBundle(requireArguments()) }
    private val args get() = argsLazy.value

    /**
     * The lambda given to the delegate calls onLifecycleDestroy on the player, so the player's
     * teardown goes with the binding's cleanup.
     */
    private var binding: FragmentLiveDiscussionBinding by viewBindingDelegate { it.playerView.onLifecycleDestroy() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLiveDiscussionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.onLifecyclePause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onLifecycleResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val video = args.stream
        if (video != null) {
            binding.playerView.setVideo(video.source, args.videoId)
            binding.playerView.applyColoring(getCurrentColoring())
        }
        // Without a stream the player is hidden and setVideo is skipped, but pause, resume and
        // recoloring still reach it.
        binding.playerView.isVisible = video != null

        // The discussion is a public channel: the chat room reads its id as chatRoomId and its
        // name as title.
        val channelId = this.args.program.id
        val args = ChatRoomArgs(
            chatRoomId = channelId,
            isPublic = true,
            title = this.args.program.name,
            enableReactions = true,
            refreshChannelMetadata = false,
        )
        val fragment = ChatRoomFragment.create(args)
        // The child fragment manager ties the chat's lifecycle to this fragment, and replace swaps
        // out any chat fragment already in the container, such as one restored after recreation.
        childFragmentManager
            .beginTransaction()
            .replace(IdResources.chatContainer, fragment)
            .commit()
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.playerView.applyColoring(coloring)
    }
}
