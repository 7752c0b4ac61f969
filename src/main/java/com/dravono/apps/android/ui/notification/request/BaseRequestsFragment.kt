/*
 * Shared screen for a paged list of connection and meeting requests, generic over its view state
 * and view model. renderContent draws each state: it gives the adapter the requests plus a
 * trailing loading item, refreshes the header counts and shows the retry group only for an error
 * with an empty list. List actions go straight to the view model, and tapping an item first marks
 * it seen and then opens either the people carousel or the meeting screen. An
 * InfiniteScrollListener asks the view model for the next page as the list reaches its end.
 */
package com.dravono.apps.android.ui.notification.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentRequestsBinding
import com.dravono.apps.android.AppNavigator
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequest2
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.android.ui.notification.request.model.Requester
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.recycler.RequestsAdapter
import com.dravono.apps.core.ui.base.MvvmFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils.applyColor as applyButtonColor
import com.dravono.apps.feature.people.PeopleCarouselActivity
import theme.Coloring
import app.ui.model.EventPersonMapper as PeopleTargetFactory
import javax.inject.Inject

abstract class BaseRequestsFragment<S : RequestsViewState<*>, VM : AbstractRequestsViewModel<*, S>> :
    MvvmFragment<S, VM>(),
    ToolbarFragment {
    @Inject
    lateinit var navigator: AppNavigator

    /**
     * The adapter is built at field initialization, before any view exists; its lambdas read
     * viewModel only when a list event fires.
     */
    private val adapter = RequestsAdapter(
        fragment = this,
        requestItemOpener = { request ->
            viewModel.markRequestAsSeen(request.id)
            handleRequest(request)
        },
        requestActionListener = { request -> viewModel.onRequestAction(request) },
        requestCancellationListener = { request -> viewModel.rejectRequest(request.id) },
        actionButtonClickListener = { request, actionId -> viewModel.postActionButtons(request, actionId) }
    )

    /**
     * The block handed to the delegate detaches the adapter from the RecyclerView of the binding
     * it receives.
     */
    private var binding: FragmentRequestsBinding by viewBindingDelegate<FragmentRequestsBinding> {
        it.recyclerView.adapter = null
    }

    /**
     * Defaults to the header string; a subclass may override it to show a different title
     * resource.
     */
    open val titleRes: Int get() = headerRes
    abstract val headerRes: Int
    /**
     * Item appended to the list while the next page loads; see renderContent.
     */
    abstract val emptyStateFactory: RequestItem

    /**
     * Joins the header string and a plural phrase with a space. For newCount 3 the phrase is the
     * notification_new_items quantity string for 3, and for a zero or negative count the phrase is
     * empty.
     */
    private fun headerText(newCount: Int): String {
        return getString(headerRes) + " " + if (newCount <= 0) "" else context?.resources?.getQuantityString(
            R.plurals.notification_new_items, newCount, newCount
        )
    }

    private fun handleRequest(request: Request2) {
        when (request) {
            is ConnectionRequest2 -> openPeopleCarousel(request)
            is MeetingRequest2 -> openMeeting(request)
        }
    }

    private fun openPeopleCarousel(request: ConnectionRequest2) {
        val target = when (val requester = request.user) {
            is Requester.UserRequester -> PeopleTargetFactory.fromUser(requester.simpleUser)
            is Requester.EventPersonRequester -> PeopleTargetFactory.fromEventPerson(requester.simpleEventPerson)
        }
        startActivity(PeopleCarouselActivity.createForUser(requireContext(), target))
    }

    private fun openMeeting(request: MeetingRequest2) {
        startActivity(
            navigator.createMeetingActivityIntent(requireContext(), request.eventId, request.meetingId, null)
        )
    }

    /**
     * The see-all button shows only when there are at least two requests in total, so an allCount
     * of 0 or 1 hides it.
     */
    private fun updateHeader(newCount: Int, allCount: Int) {
        binding.headerIncluded.name.text = headerText(newCount)
        binding.headerIncluded.name.visibility = View.VISIBLE
        binding.headerIncluded.actionButton.text = getString(R.string.common_see_all)
        binding.headerIncluded.actionButton.visibility = if (allCount <= 1) View.GONE else View.VISIBLE
    }

    override fun renderContent(state: S) {
        // For example, four requests with isNextPageLoading true give five adapter items, the last
        // one being emptyStateFactory.
        val itemsWithLoading = state.requests + if (state.isNextPageLoading) listOf(emptyStateFactory) else emptyList()
        adapter.submitItems(itemsWithLoading)
        updateHeader(state.newCount, state.allCount)
        // Retry shows only when an error is set, no next page is loading and the list is empty; an
        // error while requests are already shown leaves it hidden.
        binding.retryGroup.visibility = when {
            state.errorMessage == null -> View.GONE
            state.isNextPageLoading -> View.GONE
            state.requests.isEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRequestsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        binding.recyclerView.adapter = adapter
        updateHeader(0, 0)
        binding.title.setText(titleRes)
        // A threshold of 0 means paging starts only once the last item comes into view.
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener(0, this))
        binding.resetButton.setOnClickListener { viewModel.reset() }

        // Stretch the list to its parent, but only when layout params are already set
        val recyclerView = binding.recyclerView
        // The type check is false only when layoutParams is null, because every layout params
        // object is a ViewGroup.LayoutParams.
        if (recyclerView.layoutParams is ViewGroup.LayoutParams) {
            recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Don't display header info until the first state arrives
        binding.headerIncluded.actionButton.visibility = View.GONE
        binding.headerIncluded.name.visibility = View.GONE
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        applyButtonColor(binding.headerIncluded.actionButton, coloring.buttonColor)
        binding.headerIncluded.name.setTextColor(coloring.textColor)
    }

    override val toolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbarView)

    /**
     * It checks again on every scroll callback, so loadNextPage can be called repeatedly while the
     * end of the list stays in view.
     */
    class InfiniteScrollListener(private val threshold: Int, private val fragment: BaseRequestsFragment<*, *>) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.layoutManager?.itemCount == 0) {
                return
            }
            // Positions are read only from a LinearLayoutManager; any other manager ends the
            // callback.
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            val totalItemCount = manager.itemCount
            // This is the position just past the last visible child. For example, first 5 with six
            // children and 11 items gives 11, and 11 >= 11 - 0 triggers a load.
            val lastVisiblePosition = firstVisiblePosition + manager.childCount
            if (lastVisiblePosition >= totalItemCount - threshold) {
                fragment.viewModel.loadNextPage()
            }
        }
    }

    private companion object
}
