/*
 * Shows a chat room as tabs: a channel page, plus questions and forms pages once the room's data
 * names both of their channels. onViewCreated builds the pager adapter and the tab mediator, then
 * subscribes to communicator.observable. Each emitted ChatRoom goes through bindChatRoom, which
 * updates the adapter's pages and whether the tabs show. The pages report back through the
 * Callbacks methods, which dim the content, change the title, switch to the forms page or close
 * the activity. The toolbar and the channel page both lead to navigateToChannels.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.tabs.TabLayoutMediator
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.attachTabs
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatStyles
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.databinding.FragmentChatRoomBinding
import theme.Coloring
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class ChatRoomFragment : Hilt_ChatRoomFragment(), ToolbarFragment, ChatRoomViewPagerAdapter.Callbacks {

    /**
     * This callback runs when the binding is released, so pagerAdapter and tabMediator do not
     * outlive the view they were built for.
     */
    private var binding: FragmentChatRoomBinding by viewBindingDelegate { resetTabs() }

    @Inject
    lateinit var communicator: ChatRoomCommunicator

    @Inject
    lateinit var accountCommunicator: ChatAccountManager

    /**
     * Parsed on first use; onAttach reads it first, through checkArgs, so a fragment without
     * arguments fails there.
     */
    private val args by lazy { ChatRoomArgs.fromBundle(requireArguments()) }

    /**
     * Set between onViewCreated and the binding's release; bindChatRoom requires it and throws if
     * a room arrives outside that span.
     */
    private var pagerAdapter: ChatRoomViewPagerAdapter? = null

    private var tabMediator: TabLayoutMediator? = null

    // Called when the view binding is released
    private fun resetTabs() {
        pagerAdapter = null
        tabMediator?.detach()
        tabMediator = null
    }

    private fun navigateToChannels() {
        // The room's channel: known once loaded (a room opened for a user), or given as the room id.
        val chatRoom = communicator.chatRoom
        (chatRoom?.questionsChannelId ?: args.chatRoomId)?.also {
            // Before the room has loaded this list is empty, so a private room then navigates
            // nowhere; with no id at all, neither branch runs.
            val participants = chatRoom?.participants ?: emptyList()
            // A live discussion (a public room) opens its details. A private room opens its group
            // details when it has more than one participant.
            if (args.isPublic) {
                findNavController().navigate(
                    ChatRoomFragmentDirections.toChannelList(it)
                )
            } else if (participants.size > 1) {
                findNavController().navigate(
                    ChatRoomFragmentDirections.toChannelDetails(it)
                )
            }
        }
    }

    private fun bindChatRoom(chatRoom: ChatRoom) {
        val adapter = requireNotNull(pagerAdapter)
        // A room without channelId keeps only the channel page; otherwise the questions and forms
        // pages are added, fed by questionsChannelId and channelId.
        if (chatRoom.channelId != null) {
            adapter.setChannels(chatRoom.questionsChannelId, chatRoom.channelId)
        } else {
            adapter.clearSelection()
        }
        // Animates the tab row appearing or disappearing inside the container.
        TransitionManager.beginDelayedTransition(binding.container)
        binding.tabLayout.visibility =
            if (adapter.itemCount <= 1) View.GONE else View.VISIBLE
        // TabLayoutMediator throws if it is attached twice, so it is detached first; attaching
        // again rebuilds the tabs from the adapter's current page count.
        tabMediator?.detach()
        tabMediator?.attach()
    }

    private fun onToolbarClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToChannels()
    }

    private fun checkArgs() {
        check(CollectionUtils.anyNotNull(args.userId, args.chatRoomId)) {
            "Both userId and channelId are null, fragment not initialized properly!"
        }
    }

    override val toolbar: Toolbar get() = binding.toolbarIncluded.toolbarView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view is created, so a fragment built without a user id or a room id
        // fails at once.
        checkArgs()

        if (args.asSelfUser) {
            accountCommunicator.account
        }
    }

    /**
     * A user id takes precedence over a room id; onAttach has already rejected the case where both
     * are null.
     */
    override fun createChannelFragment(): ChannelFragment =
        args.userId?.let {
            ChannelFragment.newUserInstance(
                it,
                args.eventId,
                args.initVideo
            )
        } ?: args.chatRoomId?.let {
            ChannelFragment.newChatRoomInstance(
                it,
                args.isPublic,
                args.initVideo
            )
        } ?: throw IllegalStateException("Activity started with both userId and channelId being null!")

    override fun onChannelsDetailsRequested() {
        navigateToChannels()
    }

    override fun onContentDimmed(isDimmed: Boolean) {
        if (isDimmed) {
            binding.overlay.fadeIn(durationMs = 100L)
        } else {
            binding.overlay.fadeOut(durationMs = 100L)
        }
    }

    override fun onConversationLeft() {
        activity?.finish()
    }

    override fun onPollsButtonClicked() {
        // Index 2 is the forms page, which exists only while the adapter has three pages.
        binding.viewPager.currentItem = 2
    }

    override fun onTitleChanged(title: String) {
        toolbar.title = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentChatRoomBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = args.title

        toolbar.isVisible = args.isChannelVisible

        val adapter = ChatRoomViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, this)
        pagerAdapter = adapter
        // Keeps all three pages alive off screen, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 3
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPager.adapter = adapter
        // Tab labels come from getTitleRes, whose positions match the adapter's pages.
        tabMediator = binding.tabLayout.attachTabs(binding.viewPager) { tab, position ->
            tab.setText(adapter.getTitleRes(position))
        }
        // Rooms are handled on the main thread because bindChatRoom changes views.
        addToViewDisposables(
            communicator.observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = ::bindChatRoom
                )
        )

        toolbar.setOnClickListener(::onToolbarClick)

        toolbar.popupTheme = ChatStyles.popupTheme
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Returns early when the fragment is not attached to a context.
        val context = context ?: return
        // Unselected tabs use the chat tab color and the selected tab uses the theme highlight.
        binding.tabLayout.setTabTextColors(
            context.getColorCompat(ChatColors.tabText),
            coloring.highlightColor
        )

        binding.tabLayout.setSelectedTabIndicatorColor(coloring.accentColor)
    }

    companion object {

        /**
         * Stores args as the fragment's arguments bundle, which the args property later reads
         * back.
         */
        fun newInstance(args: ChatRoomArgs) = ChatRoomFragment().also {
            it.arguments = args.toBundle()
        }

        fun create(args: ChatRoomArgs) = newInstance(args)
    }
}
