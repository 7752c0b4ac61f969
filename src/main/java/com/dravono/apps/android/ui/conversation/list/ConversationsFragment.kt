/*
 * Shows the conversation list for one view id, fetched through ConversationsViewModel and rendered
 * into a recycler view with pull-to-refresh. The view id comes from the arguments built by
 * newInstance and is set on the view model in onCreate before the first refresh. Refresh then runs
 * again on every resume and on each swipe. State updates arrive in renderContent, which pushes the
 * items to the adapter and mirrors the loading flag, and tapping a row opens that conversation's
 * chat room.
 */
package com.dravono.apps.android.ui.conversation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.common.getStringArgument
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyColoring as applySwipeRefreshColoring
import com.dravono.apps.core.ui.utils.colorize
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import conversation.ConversationAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentConversationsBinding
import theme.Coloring
import com.dravono.apps.android.ui.conversation.list.ConversationsViewState as ConversationsState

@AndroidEntryPoint
class ConversationsFragment : Hilt_ConversationsFragment<ConversationsState, ConversationsViewModel>() {

    /**
     * Created with the fragment rather than with the view, so the same adapter is reused whenever
     * the view is rebuilt.
     */
    private val adapter =
        ConversationAdapter { item ->
            startActivity(ChatRoomActivity.createIntent(requireContext(), item.id, item.name, true))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before refresh so the first load uses this fragment's view id.
        viewModel.setViewId(requireArguments().getStringArgument(FragmentFactory.VIEW_ID))
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConversationsBinding.inflate(inflater, container, false).also {
            // Stored here so that onViewCreated, applyColoring and renderContent can reach the
            // views through the delegate.
            binding = it
        }.root

    /**
     * Also runs right after onCreate on first display, and again each time the fragment returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
        binding.swipeRefresh.applySwipeRefreshColoring(coloring)
        binding.errorView.colorize(coloring)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as the
     * fragment and not just the view.
     */
    override fun createViewModel(): ConversationsViewModel =
        ViewModelProvider(this).get(ConversationsViewModel::class.java)

    override fun renderContent(state: ConversationsState) {
        adapter.setItems(state.items)
        binding.swipeRefresh.isRefreshing = state.isLoading
        // The error view shows whenever there are no items, including during a load that has not
        // yet returned any.
        binding.errorView.isVisible = state.items.isEmpty()
    }

    /**
     * The lambda passed to the delegate unsets the recycler view's adapter, which matters because
     * the adapter field outlives each view.
     */
    private var binding: FragmentConversationsBinding by viewBindingDelegate {
        it.recyclerView.adapter = null
    }

    /**
     * The argument keys match the activity's extras by value but are separate constants, and
     * onCreate reads only VIEW_ID back.
     */
    companion object FragmentFactory {

        private const val EVENT_NAME = "event_name"
        private const val TITLE = "title"
        private const val COLOR = "color"
        private const val VIEW_ID = "view_id"

        fun newInstance(
            eventName: String,
            title: String,
            color: Int,
            viewId: String
        ) = ConversationsFragment().apply {
            arguments = createArguments(eventName, title, color, viewId)
        }

        private fun createArguments(
            eventName: String,
            title: String,
            @ColorInt color: Int,
            viewId: String
        ) = Bundle().apply {
            putString(EVENT_NAME, eventName)
            putString(TITLE, title)
            putInt(COLOR, color)
            putString(VIEW_ID, viewId)
        }
    }
}
