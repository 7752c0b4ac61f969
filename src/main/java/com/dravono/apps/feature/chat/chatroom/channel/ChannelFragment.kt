/*
 * Hosts one chat channel screen: it builds a ChannelSource from its arguments, hands it to
 * ChannelViewModel in onCreate, and redraws from each ChannelViewState in renderContent.
 * ChannelRecyclerAdapter, the bottom-sheet menu, the reaction picker, the message input and the
 * participants list all call back into this fragment, which forwards most actions to the view
 * model. A long-press stores the message in selectedMessage, which menu filtering, reactions and
 * the copy, mention and resend actions read until onMenuDismissed clears it. Toolbar menu
 * visibility comes from channelState, which is stored during rendering just before the menu is
 * invalidated. Navigation events open screens through ChatNavigator, and the host hears about the
 * title, dimming and leaving through Callbacks.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.addMenuProvider
import androidx.core.view.drawToBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.ChatItemAnimator
import app.chat.model.CallRoom
import app.chat.model.ChatEntry as ChatListItem
import app.ui.BaseRecyclerAdapter
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.Mention
import app.chat.model.MessageItem
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.CallRoomWhereBy as ParticipantCallRoom
import app.chat.model.PollMessage
import app.chat.model.QuestionMessage
import app.chat.model.CallRoomWithoutJoin as UnknownCallRoom
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage
import app.chat.model.CallRoomVonage as VonageCallRoom
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuItem
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ImageSelector
import com.dravono.apps.core.ui.utils.colorize
import com.dravono.apps.core.ui.utils.debounceTextChanges
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.runDelayed
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.VideoCallRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChannelSource
import com.dravono.apps.feature.chat.chatroom.ChatEvent
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText
import com.dravono.apps.feature.chat.chatroom.MessageMenuFragment
import com.dravono.apps.feature.chat.chatroom.ProgressDialogHelper
import com.dravono.apps.feature.chat.chatroom.model.TextContent
import com.dravono.apps.feature.chat.databinding.FragmentChannelBinding
import com.dravono.apps.feature.chat.participants.ParticipantViewHolder
import com.dravono.apps.feature.chat.participants.ParticipantsFragment
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import dagger.hilt.android.AndroidEntryPoint
import downloads.FileDownloader
import javax.inject.Inject
import kotlinx.coroutines.Job
import logging.Logger
import app.ui.model.EventPersonMapper as PersonMapper
import theme.Coloring

/**
 * Implements the adapter, menu, reaction, input, participant and image-picker callback interfaces
 * so each child view or dialog can call straight back into this fragment. The generic base is
 * given the list item, view state and view model types it pages.
 */
@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment<ChatListItem, ChannelViewState, ChannelViewModel>(),
    ChannelRecyclerAdapter.Callbacks,
    BottomSheetMenuFragment.Callbacks,
    MessageMenuFragment.ReactionCallbacks,
    MessageInputEditText.MessageInputCallbacks,
    ParticipantViewHolder.Callbacks,
    ImageSelector.Callbacks {

    /**
     * Notifications to the host, registered with setCallbacks. Every call site uses a safe call,
     * so nothing is sent while no host is set.
     */
    interface Callbacks {
        fun onChannelsDetailsRequested()
        fun onContentDimmed(isDimmed: Boolean)
        fun onConversationLeft()
        fun onPollsButtonClicked()
        fun onTitleChanged(title: String)
    }

    private var callbacks: Callbacks? = null

    @Inject
    lateinit var communicator: ChatRoomCommunicator

    @Inject
    lateinit var downloadManager: FileDownloader

    @Inject
    lateinit var navigator: ChatNavigator

    @Inject
    lateinit var imageSelector: ImageSelector

    /**
     * Delayed job that slides the sticky header back into view. It is kept so that a new drag or
     * idle event can cancel it before another one is scheduled.
     */
    private var headerJob: Job? = null
    /**
     * Set from the result of startVideoCall, so the startVideo argument starts a call at most
     * once. A false result leaves it false, and the next render tries again.
     */
    private var videoCallStarted = false
    /**
     * Created once with this fragment as its callbacks. The block given to viewBindingDelegate
     * sets the list's adapter to null, so the list lets go of it.
     */
    private val adapter = ChannelRecyclerAdapter(this)
    private var roomTitle: String? = null
    /**
     * Last menu options taken from the view state. onPrepareMenu reads it, and while it is null
     * every item it controls stays hidden.
     */
    private var channelState: MenuOptionsState? = null
    /**
     * Message whose long-press menu is open. onLongClick sets it and onMenuDismissed clears it.
     * filterMenuItem, onEmojiSelected and the menu actions read it, and most of them return early
     * when it is null.
     */
    private var selectedMessage: MessageItem? = null

    /**
     * Read lazily from the arguments. Together with userId it decides which ChannelSource
     * buildChatRoom returns.
     */
    private val chatRoomId: String? by lazy {
        arguments?.getString(ARG_CHAT_ROOM_ID)
    }

    /**
     * Uses requireArguments, so it throws when the fragment has no arguments, whereas the nullable
     * ids just read as null.
     */
    private val isPublic by lazy {
        requireArguments().getBoolean(ARG_PUBLIC, false)
    }

    private val userId by lazy {
        arguments?.getString(ARG_USER_ID)
    }

    private val eventId by lazy {
        arguments?.getString(ARG_EVENT_ID)
    }

    /**
     * Set by either factory; when true, renderContent keeps trying to start a call until one
     * succeeds.
     */
    private val startVideo: Boolean by lazy {
        requireArguments().getBoolean(ARG_START_VIDEO, false)
    }

    private var binding: FragmentChannelBinding by viewBindingDelegate {
        recyclerView.adapter = null
    }

    /**
     * A single instance reused for every mention search. Its isAdded flag tells onMentionInput and
     * onMentionSearchStopped whether it is currently shown in the child container.
     */
    private val participantsFragment by lazy {
        ParticipantsFragment.newInstance()
    }

    /**
     * Starts true. setCanSendMessages invalidates the menu only when this value changes, and
     * sendOrWarn checks it before starting a call.
     */
    private var canSendMessages = true

    override fun getAdapter(): BaseRecyclerAdapter<ChatListItem, *> = adapter

    /**
     * Inflates the layout and gives the paging base its root, list, refresh layout and error view.
     * The binding must be assigned here before any other member reads it.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        binding = FragmentChannelBinding.inflate(inflater, container, false)
        return PagingViews(
            root = binding.root,
            recyclerView = binding.recyclerView,
            swipeRefreshLayout = binding.swipeRefresh,
            errorView = binding.emptyView
        )
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes only as long
     * as the fragment does.
     */
    override fun createViewModel(): ChannelViewModel =
        ViewModelProvider(this).get(ChannelViewModel::class.java)

    /**
     * Runs for every new state, so each step must be safe to repeat. The base render runs first,
     * then host notifications, list chrome, the loading dialog, scrolling, calls and menu state.
     */
    override fun renderContent(state: ChannelViewState) {
        super.renderContent(state)

        if (state.hasLeft) {
            callbacks?.onConversationLeft()
        }

        // Swipe-to-refresh is only enabled while the list is empty
        refreshLayout.isEnabled = state.items.isEmpty()
        // The sticky text header shows only with more than 10 items: 11 items show it, 10 hide it.
        binding.stickyHeader.root.isVisible = state.items.size > 10

        showLoadingDialog(state.isLoading)

        if (state.scrollToBottom) {
            // Because the layout is reversed, position 0 is the newest message at the bottom of
            // the screen.
            recyclerView.smoothScrollToPosition(0)
        }
        if (startVideo && videoCallStarted.not()) {
            videoCallStarted = viewModel.startVideoCall()
        }
        if (state.title != null) {
            callbacks?.onTitleChanged(state.title)
        }

        // An empty list with no error clears the empty state instead of showing it.
        if (state.items.isEmpty() && state.errorMessage == null) {
            hideEmptyState()
        }

        setCanSendMessages(state.info?.videoCallEnabled ?: false)

        // A call room in the state opens its call screen; startCallRoom ignores an
        // UnknownCallRoom.
        if (state.callRoom != null) {
            startCallRoom(state.callRoom)
        }

        // The title and menu options are stored before invalidateOptionsMenu, so that
        // onPrepareMenu and the leave-room dialog see the new values.
        this.roomTitle = state.title
        this.channelState = state.menuOptionsState
        requireActivity().invalidateOptionsMenu()
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Returns true to keep an item in the long-press menu. For example, open profile appears only
     * for an incoming message whose sender is a UserParticipant, and copy appears only for text
     * content. Ids not listed here are always kept.
     */
    override fun filterMenuItem(item: BottomSheetMenuItem): Boolean {
        val message = selectedMessage
        return when (item.id) {
            R.id.menu_openProfile -> message?.status?.isIncoming() == true && message?.sender is UserParticipant
            R.id.menu_copy -> selectedMessage is TextContent
            R.id.menu_resendMessage -> (message !is VideoCallMessage && MessageStatus.SENT == message?.status) || viewModel.hasActiveCallRoom()
            R.id.menu_mentionSender -> message?.status == MessageStatus.RECEIVED
            else -> true
        }
    }

    /**
     * The image selector sees every result first. The file chooser's result, matched by its
     * request code, is then sent as an image message with its data URI as a string.
     */
    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageSelector.handleActivityResult(this, requestCode, resultCode, data)
        if (data?.dataString != null && requestCode == REQUEST_CODE_CHOOSE_FILE) {
            viewModel.sendImageMessage(data.dataString!!)
        }
    }

    /**
     * The view model gets its source and starts loading before super.onCreate runs. buildChatRoom
     * throws here if neither a chat room id nor a user id was passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.initialize(buildChatRoom(), communicator)
        viewModel.refresh()
        super.onCreate(savedInstanceState)
    }

    /**
     * A checked emoji sets that reaction; an unchecked one passes null, which clears the current
     * reaction.
     */
    override fun onEmojiSelected(emojiName: String, isChecked: Boolean) {
        val message = selectedMessage ?: return
        val reaction = if (isChecked) emojiName else null
        viewModel.reactToMessage(message, reaction)
    }

    /**
     * Starts the download through FileDownloader under the message's file name and confirms it
     * with a toast.
     */
    override fun onFileMessageClicked(message: FileMessage) {
        downloadManager.download(message.url, message.fileName)
        context?.showToast(R.string.fileDownloadStarted)
    }

    /**
     * Shows the image full size in a dialog that is owned by the child fragment manager.
     */
    override fun onImageMessageClicked(message: ImageMessage) {
        val imageUrl = Uri.parse(message.url)
        val dialog = ImageDialogFragment.create(imageUrl, false)
        dialog.show(childFragmentManager, null)
    }

    /**
     * An image from the selector is sent as a sticker message, using its URI string.
     */
    override fun onImageReady(uri: Uri) {
        viewModel.sendStickerMessage(uri.toString())
    }

    override fun onImageSelectError(exception: Exception) {
        Logger.error(exception, "Error picking an image...")
    }

    /**
     * A known call room is opened at once. An UnknownCallRoom has only a name, so the view model
     * is asked to join it by that name.
     */
    override fun onJoinVideoCallRoom(message: VideoCallMessage) {
        if (message.callRoom !is UnknownCallRoom) {
            startCallRoom(message.callRoom)
        } else {
            val roomName = message.callRoom.name
            viewModel.joinCallRoom(roomName)
        }
    }

    /**
     * Opens the message menu (reactions are hidden for questions, and the user's current reaction
     * is pre-checked), remembers the message, dims the background and overlays a bitmap copy of
     * the pressed view at its exact window position.
     */
    override fun onLongClick(message: MessageItem, anchorView: View): Boolean {
        val isVoting = message is QuestionMessage
        val fragment = MessageMenuFragment.newInstance(
            R.menu.m_message,
            checkedReactions = listOfNotNull(message.myReaction?.emoji),
            hideReactions = isVoting
        )
        fragment.callbacks = this
        fragment.reactionCallbacks = this
        fragment.show(childFragmentManager, null)
        selectedMessage = message

        // Dim the scrolling content
        callbacks?.onContentDimmed(true)
        binding.glass.fadeIn(100L)

        // Moves the snapshot by the window offset between the two views. For example, an anchor at
        // (40, 900) and a snapshot at (0, 300) add 40 and 600 to its translation, so the copy sits
        // over the original.
        val clickScreenPos = intArrayOf(0, 0)
        val snapshotPos = intArrayOf(0, 0)
        anchorView.getLocationInWindow(clickScreenPos)
        binding.snapshotImage.getLocationInWindow(snapshotPos)
        binding.snapshotImage.translationX += clickScreenPos[0] - snapshotPos[0]
        binding.snapshotImage.translationY += clickScreenPos[1] - snapshotPos[1]
        binding.snapshotImage.setImageBitmap(anchorView.drawToBitmap())
        // Returning true consumes the long click so no normal click follows.
        return true
    }

    override fun onMentionClicked(mention: Mention) {
        viewModel.onParticipantClicked(mention.participant)
    }

    /**
     * The first mention keystroke puts the participants list into its container on the child back
     * stack. executePendingTransactions attaches it synchronously, so filterParticipants can run
     * on this same call; a filter that matches nobody hides the list again.
     */
    override fun onMentionInput(
        text: CharSequence,
        mentionSearch: CharSequence,
        mentionStartIndex: Int
    ) {
        if (participantsFragment.isAdded.not()) {
            // Show the fragment
            binding.participantsShadow.isVisible = true
            participantsFragment.listener = this
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.participantsContainer, participantsFragment)
                .addToBackStack(null)
                .commit()
            childFragmentManager.executePendingTransactions()
        }

        if (participantsFragment.filterParticipants(mentionSearch).not()) {
            // No results, hide the fragment again
            onMentionSearchStopped()
        }
    }

    /**
     * The back stack is popped only while the list is added, so other child entries are left in
     * place.
     */
    override fun onMentionSearchStopped() {
        // Make sure we don't pop our own pages
        if (participantsFragment.isAdded) {
            childFragmentManager.popBackStack()
        }
        binding.participantsShadow.isGone = true
    }

    /**
     * Reverses the dimming done in onLongClick and forgets the selected message, so later menu
     * actions do nothing.
     */
    override fun onMenuDismissed() {
        selectedMessage = null
        callbacks?.onContentDimmed(false)
        binding.glass.fadeOut(100L)
    }

    /**
     * Dispatches to the action for the chosen item; it does nothing if the selection has already
     * been cleared.
     */
    override fun onMenuItemClicked(item: BottomSheetMenuItem) {
        val message = selectedMessage ?: return
        when (item.id) {
            R.id.menu_openProfile -> onSenderAvatarClicked(message)
            R.id.menu_copy -> copyMessageText()
            R.id.menu_resendMessage -> confirmResend(message)
            R.id.menu_mentionSender -> focusMentionSender()
        }
    }

    /**
     * A participant picked from the mention list is inserted into the input as a mention.
     */
    override fun onParticipantClicked(participant: Participant) {
        binding.textMessage.insertMention(participant)
    }

    /**
     * The image selector needs the permission result to go on with a gallery or camera request.
     */
    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imageSelector.handlePermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onSendRetry(item: MessageItem) {
        viewModel.resendMessage(item)
    }

    override fun onSenderAvatarClicked(message: MessageItem) {
        viewModel.onParticipantClicked(message.sender)
    }

    /**
     * Sets up the list, the input and the send button, then subscribes to events and the toolbar
     * menu. Everything is tied to the view lifecycle, so this runs again each time the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageSelector.register(this)
        imageSelector.setMultiSelect(false)

        // A reversed layout keeps the newest message, position 0, at the bottom of the screen.
        recyclerView.itemAnimator = ChatItemAnimator()
        (recyclerView.layoutManager as LinearLayoutManager).reverseLayout = true

        // Existing listeners are cleared first, so scrollListener is attached only once.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(scrollListener)

        // The initial enabled state is set from the current text; after that, debounced text
        // changes keep it current, and blank text disables sending.
        binding.sendButton.isEnabled = !binding.textMessage.text.isNullOrBlank()
        binding.textMessage.debounceTextChanges { text ->
            binding.sendButton.isEnabled = !text.isBlank()
        }

        binding.textMessage.callbacks = this
        // getTextMessage returns the text and its mentions as a pair. The input is cleared once
        // the view model has the message.
        binding.sendButton.setOnClickListener {
            val textMessage = binding.textMessage.getTextMessage()
            val messageTxt = textMessage.first
            val mentions = textMessage.second
            Logger.debug("Sending message: $messageTxt with mentions: $mentions")
            viewModel.sendTextMessage(messageTxt, mentions)
            binding.textMessage.setText(null)
        }

        binding.moreButton.setOnClickListener { showOptionsMenu() }

        // Each event from the view model's state is handled by channelEvents, but only while the
        // view exists.
        viewModel.state.observe(viewLifecycleOwner, ::channelEvents)

        // Tied to the view lifecycle, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    override fun onVoteClicked(message: QuestionMessage) {
        viewModel.toggleVote(message)
    }

    /**
     * Colors the input, and gives the send button a gray-style tint while disabled and the theme's
     * primary color otherwise.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.textMessage.colorize(coloring)
        binding.textMessage.coloring = coloring

        // ColorStateList takes the first state set that matches: not-enabled picks iconTint, and
        // the empty set matches everything else.
        context?.let { context ->
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            )
            binding.sendButton.imageTintList = ColorStateList(states, intArrayOf(context.getColorCompat(R.color.iconTint), coloring.primaryColor))
        }
    }

    /**
     * Poll votes are not handled here; the host is told to open polls instead.
     */
    override fun onVoteClicked(message: PollMessage) {
        callbacks?.onPollsButtonClicked()
    }

    /**
     * When a child entry such as the participants list is on the back stack, it is popped and true
     * is returned before the base check.
     */
    override fun isToolbarEnabled(): Boolean {
        // Check the back of nested fragments.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return super.isToolbarEnabled()
    }

    /**
     * A chat room id takes precedence over a user id, and the user source also carries the
     * optional event id. Having neither throws IllegalStateException.
     */
    private fun buildChatRoom(): ChannelSource {
        return when {
            chatRoomId != null -> ChannelSource.ChatRoomSource(chatRoomId!!, isPublic)
            userId != null -> ChannelSource.UserSource(userId!!, eventId)
            else -> throw IllegalStateException("unexpected state")
        }
    }

    /**
     * Chooses the call screen by room type: Vonage rooms also get the event id, participant rooms
     * get their URL and name, and unknown rooms launch nothing. Nothing happens while the fragment
     * is detached.
     */
    private fun startCallRoom(callRoom: CallRoom) {
        val context = context ?: return
        val intent = when (callRoom) {
            is VonageCallRoom -> VonageVideoActivity.createIntent(context, callRoom, eventId)
            is ParticipantCallRoom -> VideoCallRoomActivity.createIntent(context, callRoom.url, callRoom.name)
            is UnknownCallRoom -> return
        }
        startActivity(intent)
    }

    /**
     * Only messages implementing TextContent can be copied; the clip is put on the system
     * clipboard as plain text.
     */
    private fun copyMessageText() {
        val context = context ?: return
        val content = selectedMessage as? TextContent ?: return
        val clip = ClipData.newPlainText("default", content.text)
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
        context.showToast(R.string.messageCopied)
    }

    /**
     * Inserts the selected message's sender as a mention, focuses the input and asks for the
     * keyboard to stay visible. A message with no sender does nothing.
     */
    private fun focusMentionSender() {
        val message = selectedMessage ?: return
        val sender = message.sender ?: return
        binding.textMessage.insertMention(sender)
        binding.textMessage.requestFocus()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * A sent message and a message with an active call room get different confirmation texts. Any
     * other message returns without a dialog.
     */
    private fun confirmResend(message: MessageItem) {
        val messageRes = when {
            message.status == MessageStatus.SENT -> R.string.resendSentMessage
            viewModel.hasActiveCallRoom() -> R.string.resendLocalMessage
            else -> return
        }
        showConfirmDialog(R.string.resend, messageRes, R.string.resend) {
            viewModel.resendMessage(message)
        }
    }

    /**
     * Needs a known title, because the confirmation title is formatted with roomTitle.
     */
    private fun confirmLeaveRoom() {
        roomTitle ?: return
        showConfirmDialog(R.string.leaveRoomTitle, R.string.leaveRoomMessage, R.string.leaveRoomButton) {
            viewModel.leaveChannel()
        }
    }

    /**
     * Lets the user pick a document of any MIME type. The result comes back in onActivityResult
     * under REQUEST_CODE_CHOOSE_FILE.
     */
    private fun openFilePicker() {
        val fileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        fileIntent.type = "*/*"
        startActivityForResult(
            Intent.createChooser(fileIntent, getString(R.string.chooseFile)),
            REQUEST_CODE_CHOOSE_FILE
        )
    }

    /**
     * With an active call room and exactly one participant, a toast replaces the confirmation.
     * Otherwise the user confirms before the call starts.
     */
    private fun confirmStartVideo() {
        if (viewModel.hasActiveCallRoom() && viewModel.participants.size == 1) {
            context?.showToast(R.string.videoCallNotAllowed)
            return
        }
        showConfirmDialog(R.string.startVideoTitle, R.string.startVideoMessage, R.string.startVideoButton) {
            viewModel.startVideoCall()
        }
    }

    /**
     * Cancels any pending reveal, then slides the header back to its resting place 2500 ms later.
     */
    private fun showStickyHeaderTemporarily() {
        cancelHeaderJob()
        headerJob = binding.stickyHeader.root.runDelayed(2500) {
            binding.stickyHeader.root.animate().translationY(0f)
        }
    }

    /**
     * The menu is invalidated only on a real change, because renderContent calls this on every
     * state.
     */
    private fun setCanSendMessages(messages: Boolean) {
        if (messages == canSendMessages) {
            return
        }
        this.canSendMessages = messages
        activity?.invalidateOptionsMenu()
    }

    /**
     * MenuPopupHelper is built over the PopupMenu's MenuBuilder to force item icons to show, which
     * needs the RestrictedApi suppression.
     */
    @SuppressLint("RestrictedApi")
    private fun showOptionsMenu() {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuTheme)
        val menu = PopupMenu(wrapper, binding.moreButton, Gravity.TOP)
        menu.inflate(R.menu.m_channel_more)
        menu.setOnMenuItemClickListener(popupMenuListener)
        val helper = MenuPopupHelper(wrapper, menu.menu as MenuBuilder, binding.moreButton)
        helper.setForceShowIcon(true)
        helper.show()
    }

    private fun loadOlderMessages() {
        viewModel.loadNextPage()
    }

    /**
     * Shows or hides the progress dialog under a fixed tag, so repeated renders work on the same
     * dialog.
     */
    private fun showLoadingDialog(show: Boolean) {
        ProgressDialogHelper.setProgressDialogShown(this, "loadingDialog", show)
    }

    private fun openChannelDetails() {
        callbacks?.onChannelsDetailsRequested()
    }

    private fun leaveConversation() {
        viewModel.openFirstParticipant()
    }

    private fun sendOrWarn() {
        if (canSendMessages) {
            viewModel.startVideoCall()
        } else {
            context?.showToast(R.string.cannotSendMessage)
        }
    }

    private fun cancelHeaderJob() {
        headerJob?.cancel()
        headerJob = null
    }

    /**
     * Dragging cancels any pending reveal and slides the header down by its own height after 200
     * ms. Once the list goes idle, the header comes back 2500 ms later.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    cancelHeaderJob()
                    binding.stickyHeader.root.animate()
                        .translationY(binding.stickyHeader.root.height.toFloat())
                        .setStartDelay(200)
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    showStickyHeaderTemporarily()
                }
            }
        }

        // In the reversed layout, the last visible position is the oldest message on screen, and
        // its nearest text item gives the header title. When the list cannot scroll further up,
        // older messages are loaded; requiring a non-zero dy keeps layout passes with no movement
        // from loading.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePos = layoutManager.findLastVisibleItemPosition()
            val item = adapter.findTextItemFrom(firstVisiblePos)
            if (item != null) {
                binding.stickyHeader.title.text = item.text
            }
            if (dy != 0 && recyclerView.canScrollVertically(-1).not()) {
                loadOlderMessages()
            }
        }
    }

    /** Handle chat events not specific to a single item - by launching another activity */
    private fun channelEvents(event: ChatEvent) {
        when (event) {
            is ChatEvent.UserEvent -> {
                val intent = navigator.userDetails(requireContext(), event.userId)
                startActivity(intent)
            }

            is ChatEvent.PersonEvent -> {
                val person = event.person
                val personResponse = PersonMapper.map(person)
                val intent = navigator.personDetails(requireContext(), personResponse)
                startActivity(intent)
            }

            is ChatEvent.ExhibitorEvent -> {
                val exhibitorId = event.exhibitorId
                val contentContext = event.contentContext
                val intent = navigator.exhibitorDetails(requireContext(), exhibitorId, contentContext)
                startActivity(intent)
            }
        }
    }

    /**
     * Provides the chat room toolbar menu for as long as the view exists.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.m_chat_room, menu)
        }

        // Each item's visibility comes from a flag in channelState; all of them stay hidden while
        // channelState is null.
        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            menu.findItem(R.id.menu_startVideo).isVisible = channelState?.showStartVideoCall ?: false
            menu.findItem(R.id.menu_openProfile).isVisible = channelState?.showOpenProfile ?: false
            menu.findItem(R.id.menu_leaveRoom).isVisible = channelState?.showDeleteChannel ?: false
            menu.findItem(R.id.menu_openDiscussion).isVisible = channelState?.showOpenDiscussionDetails ?: false
            menu.findItem(R.id.menu_startVideoCall).isVisible = channelState?.showLeaveChannel ?: false
        }

        // Returns false for ids it does not know, so other menu providers or the activity can
        // handle them.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.menu_openProfile -> leaveConversation()
                R.id.menu_openDiscussion -> openChannelDetails()
                R.id.menu_leaveRoom -> confirmLeaveRoom()
                R.id.menu_startVideo -> sendOrWarn()
                R.id.menu_startVideoCall -> confirmStartVideo()
                else -> return false
            }
            return true
        }
    }

    /**
     * Routes the attachment popup's choices to the file chooser or to the gallery or camera
     * through the image selector; other ids are reported as unhandled.
     */
    private val popupMenuListener = PopupMenu.OnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
            R.id.menu_chooseFile -> openFilePicker()
            R.id.menu_addImage -> imageSelector.pickFromGallery(this)
            R.id.menu_takePhoto -> imageSelector.takePhoto(this)
            else -> return@OnMenuItemClickListener false
        }
        true
    }

    /**
     * Both buttons dismiss the dialog, and the positive button then runs onConfirm. No dialog
     * appears while the fragment is detached.
     */
    private fun showConfirmDialog(
        @StringRes title: Int, @StringRes message: Int, @StringRes buttonText: Int, onConfirm: () -> Unit
    ) {
        val context = context ?: return
        val builder = StyledAlertDialogBuilder(context)
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(buttonText) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }

        // Special handling for "leave room", which needs to include the room title
        if (title == R.string.leaveRoomTitle) {
            // The leave-room title string is used as a format pattern filled with roomTitle.
            val finalTitle = String.format(requireContext().getString(title), roomTitle)
            builder.setTitle(finalTitle)
        } else {
            builder.setTitle(title)
        }

        // getButton works only after show(), which is why the danger color is applied after the
        // dialog is shown.
        builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColorCompat(R.color.dangerColor))
    }

    /**
     * Argument keys shared by the factories and the lazy properties that read them back.
     */
    companion object {

        private const val ARG_CHAT_ROOM_ID = "chat_room_id"
        private const val ARG_PUBLIC = "is_public"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_START_VIDEO = "start_video"

        /**
         * Ties the file chooser's result to its handling in onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE_FILE = 251

        /**
         * Builds a fragment for an existing chat room. buildChatRoom will choose ChatRoomSource,
         * because a chat room id is present.
         */
        fun newChatRoomInstance(chatRoomId: String, isPublic: Boolean, initVideoCall: Boolean): ChannelFragment =
            ChannelFragment().apply {
                arguments = bundleOf(
                    ARG_CHAT_ROOM_ID to chatRoomId,
                    ARG_PUBLIC to isPublic,
                    ARG_START_VIDEO to initVideoCall
                )
            }

        /**
         * Builds a fragment for a conversation with a user. The event id may be null, and it is
         * also passed on to Vonage call screens.
         */
        fun newUserInstance(userId: String, eventId: String?, startVideo: Boolean): ChannelFragment =
            ChannelFragment().apply {
                arguments = bundleOf(
                    ARG_USER_ID to userId,
                    ARG_EVENT_ID to eventId,
                    ARG_START_VIDEO to startVideo
                )
            }
    }
}
