/*
 * Shows a group chat's details: its title, a participant list and a leave button. On creation the
 * channel id from the navigation arguments goes to the view model, which is then asked to refresh.
 * Each view state fills the adapter, the title and a loading dialog. Taps on participants go to
 * the view model, and the chat events it emits become intents built by the navigator and started
 * here. Confirming the leave dialog calls the view model, and each number on its refresh stream
 * pops that many entries plus one off the back stack.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatEvent
import com.dravono.apps.feature.chat.chatroom.ProgressDialogHelper
import com.dravono.apps.feature.chat.databinding.FragmentGroupChatDetailsBinding
import theme.Coloring
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.model.EventPersonMapper
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dravono.apps.feature.chat.chatroom.detail.group.ParticipantExtended as ParticipantItem

@AndroidEntryPoint
internal class GroupChatDetailsFragment : Hilt_GroupChatDetailsFragment<GroupChatDetailsViewState, GroupChatDetailsViewModel>(),
    ToolbarFragment,
    ParticipantExtendedViewHolder.Callbacks {

    @Inject lateinit var navigator: ChatNavigator

    /**
     * Created once per fragment, so it outlives each view. The binding's clear step detaches it
     * from the list, and onViewCreated attaches it again.
     */
    private val participantAdapter = ParticipantListAdapter(this)

    private val args by lazy { GroupChatDetailsFragmentArgs.fromBundle(requireArguments()) }

    private var binding by viewBindingDelegate<FragmentGroupChatDetailsBinding>(
        clearBinding = { binding -> binding.participantList.adapter = null },
    )

    override val toolbar: Toolbar
        get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    private fun onChatEvents(chatEvent: ChatEvent) {
        // Used as an expression, so every ChatEvent case needs a branch. Whatever the chosen
        // navigator call returns is passed to startActivity.
        when (chatEvent) {
            is ChatEvent.PersonEvent -> navigator.personDetails(
                requireContext(),
                EventPersonMapper.convert(chatEvent.person)
            )
            is ChatEvent.UserEvent -> navigator.userDetails(requireContext(), chatEvent.userId)
            is ChatEvent.ExhibitorEvent -> navigator.exhibitorDetails(requireContext(), chatEvent.exhibitorId, chatEvent.contentContext)
        }.apply(::startActivity)
    }

    // Pops times + 1 entries off the back stack; a pop past its root closes the screen (the room's activity).
    private fun popBackStackTimes(times: Int) {
        (0..times).forEach { if (!findNavController().popBackStack()) activity?.finish() }
    }

    override fun onParticipantClicked(participant: ParticipantItem) = viewModel.onParticipantClicked(participant)

    private fun showLeaveDialog() {
        // Checks the current state first. When leaving is not allowed, a toast is shown and no
        // dialog opens.
        if (!state.isLeaveButtonEnabled) {
            context?.showToast(ChatStrings.leaveGroupNotAllowed)
            return
        }
        StyledAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(ChatStrings.leaveGroupTitle)
            .setMessage(ChatStrings.leaveGroupMessage)
            .setNegativeButton(ChatStrings.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(ChatStrings.leaveGroup) { dialog, _ ->
                dialog.dismiss()
                // Runs only on the positive button, after the dialog is dismissed. Cancelling just
                // dismisses the dialog.
                viewModel.removeParticipant()
            }
            .show()
    }

    private fun setLoadingDialogVisible(visible: Boolean) {
        // The fixed tag names the dialog for the helper, both when showing it and when hiding it.
        ProgressDialogHelper.setProgressDialogShown(this, LOADING_DIALOG_TAG, visible)
    }

    override fun createViewModel(): GroupChatDetailsViewModel = ViewModelProvider(this).get(GroupChatDetailsViewModel::class.java)

    override fun renderContent(state: GroupChatDetailsViewState) {
        // Every render hands the adapter the state's full member list, not just the changes.
        participantAdapter.setItems(state.members)
        binding.groupTitle.text = state.title
        setLoadingDialogVisible(state.isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before refresh so the view model knows which channel to load.
        viewModel.init(args.channelId)
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentGroupChatDetailsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(ChatStrings.groupDetailsTitle)
        // Tied to the view's disposables, so back-stack pops only happen while a view exists. For
        // example, an emitted 0 pops one entry and an emitted 1 pops two.
        addToViewDisposables(viewModel.refreshStream.subscribeBy { popBackStackTimes(it) })

        binding.participantList.adapter = participantAdapter
        binding.participantList.layoutManager = LinearLayoutManager(context)
        binding.leaveGroupButton.setOnClickListener {
            showLeaveDialog()
        }

        // Observed with the view's lifecycle owner, so navigation only starts while the view is
        // alive.
        viewModel.events.observe(viewLifecycleOwner, ::onChatEvents)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Passes the coloring on to the adapter so the participant rows follow it as well.
        participantAdapter.applyColoring(coloring)
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "loadingDialog"
    }
}
