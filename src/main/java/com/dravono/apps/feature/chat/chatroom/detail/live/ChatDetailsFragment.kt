/*
 * Displays chat details as a pull-to-refresh list and handles program actions from its rows.
 * onCreate passes the chat id from the arguments to the view model and starts a refresh.
 * renderContent then pushes each new state's items into the adapter and its refreshing flag into
 * the swipe layout. Program taps open program details through the navigator, and attend taps are
 * forwarded to the view model.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.program.Program
import app.program.ProgramCard
import app.program.SimilarityLevel
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.databinding.FragmentChatDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import javax.inject.Inject

@AndroidEntryPoint
class ChatDetailsFragment : Hilt_ChatDetailsFragment<ChatDetailsViewState, ChatDetailsViewModel>(),
                            ToolbarFragment, ChatDetailsRecyclerAdapter.Callbacks {

    @Inject lateinit var navigator: ChatNavigator
    /**
     * Lazy, so the arguments are read on first use rather than at construction; requireArguments
     * throws if the fragment has no arguments.
     */
    private val argsLazy: ChatDetailsArgs by lazy { ChatDetailsArgs.fromBundle(requireArguments()) }

    private val adapter = ChatDetailsRecyclerAdapter(this)
    /**
     * The lambda clears the RecyclerView's adapter, because the adapter is a fragment field
     * created once while views can be recreated.
     */
    private var binding: FragmentChatDetailsBinding by viewBindingDelegate(this) { it.recyclerView.adapter = null }

    override fun createViewModel(): ChatDetailsViewModel =
        ViewModelProvider(this).get(ChatDetailsViewModel::class.java)

    override fun renderContent(state: ChatDetailsViewState) {
        adapter.setItems(state.members)
        binding.swipeRefresh.isRefreshing = state.isRefreshing
    }

    override val toolbar: Toolbar get() {
        return binding.toolbarIncluded.toolbarView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize comes before refresh so the view model knows which chat to load; onCreate
        // runs once per fragment instance, not once per view.
        viewModel.initialize(argsLazy.chatId)
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentChatDetailsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(ChatStrings.title))

        // Pull-to-refresh reuses the same refresh call; the spinner stops once a state with
        // isRefreshing false is rendered.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
    }

    // The adapter's rows are bound with its coloring, so it gets the screen's coloring.
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
    }

    override fun onProgramClicked(
        program: Program, allProgram: List<Program>, index: Int, section: SimilarityLevel?
    ) {
        // Returns without navigating if the fragment is no longer attached to a context.
        val context = context ?: return
        startActivity(navigator.programDetails(context, allProgram, index))
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.attendProgram(program)
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {
        // do nothing
    }
}
