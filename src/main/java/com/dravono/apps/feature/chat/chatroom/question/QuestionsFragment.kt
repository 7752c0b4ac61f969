/*
 * Shows a channel's questions in a paged list and lets the user write, send and vote on questions
 * that contain @-mentions. The channel id travels from newInstance through the arguments bundle to
 * the view model in onCreate. The view model then drives the screen through renderContent states
 * and one-off QuestionsEvent values, which channelEvents turns into detail screens. Typing a
 * mention opens a child ParticipantsFragment above the input, and picking a participant inserts
 * the mention back into the text field.
 */
package com.dravono.apps.feature.chat.chatroom.question

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.model.Mention
import app.chat.model.MessageItem
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.QuestionMessage
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.colorFromAttr
import com.dravono.apps.core.ui.utils.colorize
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText
import com.dravono.apps.feature.chat.chatroom.ProgressDialogHelper
import com.dravono.apps.feature.chat.databinding.FragmentQuestionsBinding
import com.dravono.apps.feature.chat.participants.ParticipantViewHolder
import com.dravono.apps.feature.chat.participants.ParticipantsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import app.ui.model.EventPersonMapper as PersonConverter
import theme.Coloring

@AndroidEntryPoint
internal class QuestionsFragment : Hilt_QuestionsFragment<QuestionListItem, QuestionsState, QuestionsViewModel>(),
    MessageInputEditText.MessageInputCallbacks,
    ParticipantViewHolder.Callbacks,
    QuestionViewHolder.Callbacks {

    companion object {

        fun newInstance(channelId: String) = QuestionsFragment().apply {
            arguments = createArguments(channelId)
        }

        private fun createArguments(channelId: String): Bundle = Bundle().apply {
            // onCreate reads the id back with requireString under this same key, so the two keys
            // must match.
            putString("channel_id", channelId)
        }
    }

    @Inject lateinit var communicator: ChatRoomCommunicator
    @Inject lateinit var navigator: ChatNavigator

    /**
     * One instance is reused each time the mention picker is shown and hidden.
     */
    private val participantsFragment by lazy { ParticipantsFragment.newInstance() }

    /**
     * Detaches the adapter when the view binding is torn down, so the list no longer holds on to
     * the old views.
     */
    private var binding: FragmentQuestionsBinding by viewBindingDelegate { binding ->
        binding.recyclerView.adapter = null
    }

    private val adapter = QuestionsAdapter(this)

    override fun getAdapter() = adapter

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): PagingViews {
        binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return PagingViews(
            root = binding.root,
            recyclerView = binding.recyclerView,
            swipeRefreshLayout = binding.swipeRefresh,
            null
        )
    }

    override fun createViewModel() = ViewModelProvider(this)[QuestionsViewModel::class.java]

    override fun renderContent(state: QuestionsState) {
        super.renderContent(state)
        binding.run {
            // A null message means nothing is being sent: the loader stays hidden while the button
            // and input stay usable.
            val messageStatus = state.message?.status
            loader.isInvisible = messageStatus != MessageStatus.SENDING
            sendButton.isInvisible = messageStatus == MessageStatus.SENDING
            textMessage.isEnabled = messageStatus != MessageStatus.SENDING

            // A SENT message clears the input. Any other status puts the message text back into
            // the input, so a draft that was not sent is not lost.
            state.message?.let { message ->
                if (message.status == MessageStatus.SENT) {
                    textMessage.setText(null)
                } else {
                    textMessage.setText(message.text)
                }
            }
        }

        setLoadingVisible(state.isLoading)
    }

    override fun hideEmptyState() {
        // Error and empty states show the same group, so both look the same to the user.
        binding.emptyGroup.isVisible = false
    }

    override fun showErrorState() {
        binding.emptyGroup.isVisible = true
    }

    override fun showEmptyState() {
        binding.emptyGroup.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val channelId = requireArguments().requireString("channel_id")
        // Setup must come before refresh so that the view model knows its channel and
        // communicator.
        viewModel.setup(channelId, communicator)
        viewModel.refresh()

        super.onCreate(savedInstanceState)
    }

    override fun onMentionClicked(mention: Mention) {
        viewModel.openUserDetails(mention.participant.id)
    }

    override fun onMentionInput(
        text: CharSequence,
        mentionSearch: CharSequence,
        mentionStartIndex: Int,
    ) {
        // The picker is added only on the first mention keystroke; later keystrokes just filter
        // the list.
        if (!participantsFragment.isAdded) {
            participantsFragment.listener = this

            val anim = R.anim.participants_enter
            val popAnim = R.anim.participants_exit
            childFragmentManager.beginTransaction()
                .setCustomAnimations(anim, popAnim, anim, popAnim)
                .replace(R.id.participantsContainer, participantsFragment)
                .addToBackStack(null).commit()
            // Runs the transaction now so the fragment is attached before filterParticipants is
            // called just below.
            childFragmentManager.executePendingTransactions()
        }

        // When filtering reports false, the picker is closed.
        if (!participantsFragment.filterParticipants(mentionSearch)) {
            onMentionSearchStopped()
        }
    }

    override fun onMentionSearchStopped() {
        if (participantsFragment.isAdded) {
            // The picker was added with addToBackStack, so popping the back stack removes it and
            // plays its exit animation.
            childFragmentManager.popBackStack()
        }
    }

    override fun onParticipantClicked(participant: Participant) {
        binding.textMessage.insertMention(participant)
    }

    override fun onSenderAvatarClicked(message: MessageItem) {
        viewModel.openUserDetails(message.sender)
    }

    override fun onVoteClicked(message: QuestionMessage) {
        viewModel.voteQuestion(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().colorFromAttr(R.attr.chatBackgroundColor))

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turns off the change animation, so rebinding a row (for example after a vote) does
            // not cross-fade it.
            supportsChangeAnimations = false
        }

        binding.run {
            // Sets the starting state from the current text, because the listener below only fires
            // when the text changes.
            sendButton.isEnabled = !textMessage.text.isNullOrBlank()
            textMessage.onTextChanged {
                binding.sendButton.isEnabled = it.isNotBlank()
            }
            textMessage.callbacks = this@QuestionsFragment
            participantsFragment.listener = this@QuestionsFragment

            sendButton.setOnClickListener(::onSendClicked)
        }

        viewModel.events().observe(viewLifecycleOwner, ::channelEvents)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        binding.run {
            textMessage.colorize(coloring)
            title.setTextColor(coloring.textColor)
            loader.applyColoring(coloring)

            // Stops here if the fragment is detached, since the color attributes below need a
            // context.
            val context = context ?: return

            // ColorStateList uses the first spec that matches. A disabled view matches the first
            // spec; an enabled one fails it and falls through to the empty catch-all, so an
            // enabled button gets accentColor.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            )

            val sendIconTints = intArrayOf(
                context.colorFromAttr(R.attr.chatDisabledIconColor),
                coloring.accentColor,
            )
            sendButton.imageTintList = ColorStateList(states, sendIconTints)

            val inputColors = intArrayOf(
                context.colorFromAttr(R.attr.chatDisabledTextColor),
                coloring.textColor,
            )
            textMessage.setTextColor(ColorStateList(states, inputColors))
        }
    }

    private fun onSendClicked(view: View) {
        // Splits the input into plain text and its mentions before sending.
        val (textMessage, mentions) = binding.textMessage.getTextMessage()
        Logger.log("Sending message: $textMessage with mentions: $mentions")

        viewModel.sendMessage(textMessage, mentions)
        // Clears the input at once. renderContent may show the text again while the message is
        // still sending.
        binding.textMessage.setText(null)
    }

    private fun channelEvents(event: QuestionsEvent) {
        when (event) {
            is QuestionsEvent.OpenEventPersonDetail -> {
                // The event's person is converted to the type navigator.personDetails needs.
                startActivity(
                    navigator.personDetails(
                        requireContext(),
                        PersonConverter.convert(event.simpleEventPerson)
                    )
                )
            }
            is QuestionsEvent.OpenUserDetail -> {
                startActivity(navigator.userDetails(requireContext(), event.userId))
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        // The dialog is found by this tag, so showing and hiding it refer to the same dialog.
        ProgressDialogHelper.setProgressDialogShown(
            this,
            "loadingDialog",
            visible
        )
    }
}
