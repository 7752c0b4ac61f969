package com.dravono.apps.feature.chat.list

import app.ui.BaseRecyclerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment
import com.dravono.apps.core.ui.permissionrequest.PermissionType
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.hasNotificationPermission
import com.dravono.apps.core.ui.utils.load
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.databinding.FragmentChatListBinding
import com.dravono.apps.feature.chat.list.account.Account
import com.dravono.apps.feature.chat.list.account.AccountsFragment
import com.dravono.apps.feature.chat.list.adapter.ChatListAdapter
import com.dravono.apps.feature.chat.list.adapter.ChatViewHolder
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.feature.chat.list.Hilt_ChatListFragment as ChatBaseFragment
import theme.Coloring

@AndroidEntryPoint
class ChatListFragment : ChatBaseFragment<ChatListViewState, ChatListViewModel>(), ToolbarFragment, AccountsFragment.Callbacks, ChatViewHolder.Callbacks {

    /**
     * The adapter is a fragment field that outlives each view, so this block unsets it from the
     * recycler view when the binding is released.
     */
    private var binding: FragmentChatListBinding by viewBindingDelegate {
        it.recyclerView.adapter = null
    }

    private val argsLazy: ChatListFragmentArgs by lazy { ChatListFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Created once per fragment and reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = ChatListAdapter(callbacks = this)

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
    }

    /// Miscellaneous

    override val toolbar: Toolbar get() = binding.chatListToolbarIncluded.toolbarView

    /// Life cycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Requests the next page once the list is scrolled near its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.layoutManager?.itemCount == 0) return

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.childCount
                val lastVisibleItemPosition = layoutManager.itemCount

                if (layoutManager.findFirstVisibleItemPosition() + totalItemCount >= lastVisibleItemPosition - 3) {
                    viewModel.fetchNextPage()
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }

        // A channelId argument opens that room straight away, with no name passed.
        val channelId = argsLazy.channelId
        if (channelId != null) {
            startActivity(ChatRoomActivity.createIntent(view.context, channelId, null))
        }

        binding.chatListToolbarIncluded.accountSelector.setOnClickListener { onAccountButtonClicked(it) }
        binding.chatListToolbarIncluded.title.text = getString(R.string.chat_list_title)
        binding.chatListToolbarIncluded.avatar.visibility = View.GONE
        binding.chatListToolbarIncluded.dropdownArrow.visibility = View.GONE
        binding.chatListToolbarIncluded.badge.visibility = View.GONE
        // Stays disabled until render finds at least two accounts and a selected one.
        binding.chatListToolbarIncluded.accountSelector.isClickable = false


        val context = requireContext()
        // The info dialog appears only while notification permission is missing, and its callback
        // launches the actual request.
        if (!hasNotificationPermission(context)) {
            showPermissionInfoDialog()
        }
    }

    /// Coloring

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        adapter.setColoring(coloring)
        binding.emptyView.applyColoring(coloring)
        binding.chatListToolbarIncluded.title.setTextColor(coloring.textColor)
        binding.chatListToolbarIncluded.avatar.imageTintList = coloring.tintColor.toColorStateList()

        binding.swipeRefresh.applyColoring(coloring)
    }

    /// Rendering

    override fun createViewModel(): ChatListViewModel = ViewModelProvider(this)[ChatListViewModel::class.java]

    override fun renderContent(state: ChatListViewState) {
        // Must be read before setItems below. Read afterwards, it would hold the new items and
        // lastItemChanged would be false.
        val currentData = adapter.items
        val newData = state.chats

        adapter.setItems(newData)
        binding.swipeRefresh.setRefreshing(state.isRefreshing)
        // Chat is a data class, so this compares field values rather than identity.
        val lastItemChanged = currentData.lastOrNull() != state.chats.lastOrNull()

        if (lastItemChanged) {
            // Without a LinearLayoutManager the value falls back to 100, which is above 8, so the
            // j1 branch is taken.
            val visibleItemCount = (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { it.findFirstVisibleItemPosition() } ?: 100
            if (visibleItemCount <= 8) binding.recyclerView.smoothScrollToPosition(0) else binding.recyclerView.scrollToPosition(0)
        }

        binding.chatListToolbarIncluded.run {
            val selectedAccount = viewModel.selectedAccount
            // Account switching is offered only with two or more accounts and a selection.
            // Otherwise the plain title is shown and the selector is disabled.
            if (state.accounts.size >= 2 && selectedAccount != null) {
                title.text = selectedAccount.name
                listOf(avatar, badge, dropdownArrow).forEach { it.visibility = View.VISIBLE }
                accountSelector.isClickable = true
                // The badge counts unread messages in the other accounts only. For example, with
                // accounts at 5 (selected), 2 and 3, it shows 5.
                val unreadCount = state.accounts.sumOf { if (it != selectedAccount) it.unreadCount else 0 }
                avatar.load(selectedAccount.imageUrl, R.drawable.avatar_placeholder)
                // A total of zero or less hides the badge.
                badge.visibility = if (unreadCount <= 0) View.GONE else View.VISIBLE
                badge.text = unreadCount.toString()
            } else {
                title.text = getString(R.string.chat_list_title)
                listOf(avatar, badge, dropdownArrow).forEach { it.visibility = View.GONE }
                accountSelector.isClickable = false
            }
        }

        binding.emptyView.visibility = if (state.chats.isEmpty()) View.VISIBLE else View.GONE
        // The retry action and its listener are set only when logged out.
        if (state.isLoggedIn) {
            binding.emptyView.message = getString(R.string.chat_list_empty_message)
            binding.emptyView.actionText = null
        } else {
            binding.emptyView.message = getString(R.string.chat_list_unavailable_message)
            binding.emptyView.actionText = getString(R.string.chat_list_empty_action)
            binding.emptyView.setOnActionClickedListener { viewModel.retryLoading() }
        }
    }

    /// Events

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    private fun onAccountButtonClicked(view: View) {
        val fragment = AccountsFragment.newInstance(visibleChats = viewModel.visibleChats)
        fragment.callbacks = this
        fragment.show(childFragmentManager, null)
    }

    override fun onAccountSelected(account: Account) {
        viewModel.selectAccount(account)
    }

    override fun onChatClicked(chat: Chat) {
        openChatRoom(chat, false)
    }

    override fun onJoinCallButtonClicked(chat: Chat) {
        openChatRoom(chat, true)
    }

    private fun openChatRoom(chat: ChatListItem, initVideo: Boolean) {
        val context = context
        // Only Chat entries open a room. A detached fragment has no context, so the click is
        // dropped.
        if (chat is Chat && context != null) {
            startActivity(ChatRoomActivity.createIntent(context, chat.id, chat.name, chat.isLiveStream, initVideo, false))
        }
    }

    @Suppress("EmptyMethod", "UNUSED_PARAMETER")
    private fun onPermissionResult(isGranted: Boolean) {
    }

    private fun showPermissionInfoDialog() {
        // Checking the tag keeps a second dialog from stacking on one already shown, such as one
        // restored after recreation.
        if (childFragmentManager.findFragmentByTag(PERMISSION_INFO_DIALOG_TAG) == null) {
            PermissionInfoDialogFragment.newInstance(PermissionType.POST_NOTIFICATION, { permission ->
                permissionLauncher.launch(permission)
            }).show(childFragmentManager, PERMISSION_INFO_DIALOG_TAG)
        }
    }

    companion object {
        private const val PERMISSION_INFO_DIALOG_TAG = "PERMISSION_INFO_DIALOG_TAG"
    }
}
