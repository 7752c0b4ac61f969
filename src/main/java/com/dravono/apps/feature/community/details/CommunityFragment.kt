/*
 * Shows a community's event sections in a swipe-to-refresh list and routes item clicks to
 * navigation, a web page or the view model. The community id from the arguments goes to the view
 * model in onCreate, and each onResume resets coloring and refreshes. Each rendered state restarts
 * a two-second timer that may lay a hint over the first event card, at most once across all
 * instances. Event detail results from the view model are sent by type to the injected actions
 * handler.
 */
package com.dravono.apps.feature.community.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.fragment.SelectingDialogFragment
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.setToolbarTitle
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.databinding.FragmentCommunityBinding
import com.dravono.apps.feature.community.details.adapter.CommunityRecyclerAdapter
import com.dravono.apps.feature.community.details.adapter.EventGroupListViewHolder
import com.dravono.apps.feature.community.details.adapter.EventGroupSectionViewHolder
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import theme.Coloring
import dagger.hilt.android.AndroidEntryPoint
import eventitem.EventItemViewHolder
import communitymodel.EventUiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class CommunityFragment :
    Hilt_CommunityFragment<CommunityViewState, CommunityViewModel>(),
    ToolbarFragment, CommunityRecyclerAdapter.Callbacks {
    /**
     * Companion state is shared by every instance of this fragment, so a hint shown on one
     * community screen suppresses it on all others.
     */
    private companion object {
        // The event hint is displayed at most once per process.
        private var hintShown = false
    }

    @Inject
    lateinit var maskedPersonCommunicator: MaskedPersonCommunicator

    @Inject
    lateinit var actionsHandler: ActionsHandler

    private val adapter = CommunityRecyclerAdapter(this)

    /**
     * The block given to the delegate detaches the adapter, which lives in a fragment field and so
     * outlives each view.
     */
    private var binding: FragmentCommunityBinding by viewBindingDelegate {
        with(it) {
            recyclerView.adapter = null
        }
    }

    /**
     * Read on first use, in onCreate; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val argument by lazy {
        CommunityArgs.fromBundle(requireArguments()).id
    }

    private var hintDisposable: Disposable? = null

    override fun createViewModel(): CommunityViewModel {
        return ViewModelProvider(this).get(CommunityViewModel::class.java)
    }

    /**
     * Looks inside the first section's nested list for its first event card, returning silently
     * when either holder is not laid out or is not of the expected type.
     */
    private fun showEventHint() {
        if (hintShown) return
        val view = binding.recyclerView.findViewHolderForAdapterPosition(0)
        val recyclerView = when (view) {
            is EventGroupListViewHolder -> view.recyclerView
            is EventGroupSectionViewHolder -> view.recyclerView
            else -> null
        } ?: return
        val itemView = recyclerView.findViewHolderForAdapterPosition(0) as? EventItemViewHolder ?: return
        val cardPosition = IntArray(2)
        itemView.itemView.getLocationOnScreen(cardPosition)
        val hostPosition = IntArray(2)
        binding.swipeRefresh.getLocationOnScreen(hostPosition)

        // The dialog is shown before the card is captured into it, so the hint displays a snapshot
        // of the real first card.
        val snapshotDialog = SelectingDialogFragment.create(R.layout.view_event_hint)
        snapshotDialog.show(childFragmentManager, null)
        snapshotDialog.captureSnapshot(itemView.itemView)
        // Tapping the hint closes it and opens the event whose card was captured.
        snapshotDialog.setClickListener {
            snapshotDialog.dismiss()
            navigateToEvent(itemView.event.id, itemView.event.title)
        }

        // Set only after the dialog is shown, so any early return leaves the hint eligible on the
        // next render.
        hintShown = true
    }

    /**
     * Each event type goes to the matching handler method along with the current context.
     */
    private fun handleCommunityEventDetails(details: CommunityEventDetails) {
        when (details) {
            is CommunityEventDetails.AccessDeniedEvent -> {
                actionsHandler.handleAccessDenied(
                    requireContext(),
                    details
                )
            }
            is CommunityEventDetails.ShowEventRegistrationEvent -> {
                actionsHandler.showEventRegistration(
                    requireContext(),
                    details
                )
            }
            is CommunityEventDetails.ShowLoginDialogEvent -> {
                actionsHandler.showLoginDialog(
                    requireContext(),
                    details
                )
            }
            is CommunityEventDetails.StartLoginEvent -> {
                actionsHandler.startLogin(
                    requireContext(),
                    details
                )
            }
            is CommunityEventDetails.StartRegistrationEvent -> {
                actionsHandler.startRegistration(
                    requireContext(),
                    details
                )
            }
        }
    }

    private fun navigateToEvent(id: String, name: String?) {
        findNavController().navigate(CommunityDirections.toEvent(eventId = id, eventName = name))
    }

    /**
     * Fires once after two seconds and switches to the main thread, because showEventHint reads
     * views; errors are only logged.
     */
    private fun scheduleEventHint() {
        val schedule = Completable
            .timer(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        hintDisposable = schedule.subscribeBy(
                onError = { timber.log.Timber.d(it, "Error displaying event hint!") },
                onComplete = ::showEventHint
            ).addToViewDisposables()
    }

    override fun renderContent(state: CommunityViewState) {
        binding.swipeRefresh.isRefreshing = state.isLoading
        // The full loading view appears only while loading with no sections yet; once sections
        // exist, the swipe indicator alone shows progress.
        if (state.isLoading && state.sections.isEmpty()) binding.loadingView.show() else binding.loadingView.hide()
        adapter.setItems(state.sections)

        // Cancelling before rescheduling restarts the countdown on every state, so states at 0 s
        // and 1.5 s put the hint at 3.5 s.
        hintDisposable?.dispose()
        hintDisposable = null
        scheduleEventHint()

        // The toolbar title stays unset until the state carries a non-empty community name.
        if (state.name.isNotEmpty()) {
            toolbar.title = getString(R.string.community_title)
            toolbar.setToolbarTitle(state.name)
        }

        with(binding.emptyView) {
            visibility = if (!state.isNetworkAvailable) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) this.stopAnimation()
        }
    }

    /**
     * Reads through the binding, so it works only while the view exists.
     */
    override val toolbar: Toolbar get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed in onCreate, before any view is created, so the view model knows the community
        // before the first render.
        viewModel.setCommunityId(argument)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCommunityBinding.inflate(inflater, container, false).also {
        // Assigned here so onViewCreated and the render methods can use the binding.
        binding = it
    }.root

    override fun onEventButtonClicked(viewId: String) {
        viewModel.onEventButtonClicked(viewId)
    }

    override fun onEventClicked(event: EventUiModel) {
        navigateToEvent(
            event.id,
            event.title
        )
    }

    /**
     * Opens the organizing-events page in a web view tagged with this community's id.
     */
    override fun onOrganizingEventsClicked() {
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                getString(R.string.general_organizing_event_url),
                null,
                true,
                WebViewContext.Community(argument)
            )
        )
    }

    /**
     * Cancels a pending hint so it cannot pop up while the screen is paused; the next rendered
     * state schedules it again.
     */
    override fun onPause() {
        hintDisposable?.dispose()
        hintDisposable = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from an event screen reloads the sections.
        appColoringManager.resetColoring()
        viewModel.refresh()
    }

    override fun onSeeMoreEventsClicked(type: EventGroupType) {
        findNavController().navigate(CommunityDirections.seeMoreEvents(type))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)

        // Pull-to-refresh triggers the same refresh as onResume.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Observing with the view's lifecycle stops delivery when the view is destroyed, and no
        // events are handled before this point.
        viewModel.communityEventDetails.observe(viewLifecycleOwner) { handleCommunityEventDetails(it) }
    }

    /**
     * Applies the coloring to the refresh indicator and passes it on to the list items through the
     * adapter.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        val swipeRefresh = binding.swipeRefresh
        ColoringUtils.colorize(swipeRefresh, coloring)
        adapter.setColoring(coloring)
    }
}
