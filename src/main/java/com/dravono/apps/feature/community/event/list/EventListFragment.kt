/*
 * Shows a paged list of community events for the group type given in the navigation arguments,
 * with a debounced search field in the toolbar menu. In onCreate the view model receives the group
 * type and is asked to refresh. Each rendered state then decides whether the search item is shown,
 * and any change invalidates the menu so onPrepareOptionsMenu applies it. Tapping the search item
 * subscribes to its text changes and forwards each debounced event to the view model as the new
 * query, while tapping an event navigates to its details.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import app.search.SearchViewQueryTextEvent
import app.search.QueryTextEvents
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import com.dravono.apps.feature.community.databinding.FragmentPagingListWithToolbarBinding
import app.sticky.StickyItemDecoration
import communitymodel.EventUiModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import session.SessionMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import resources.R

@AndroidEntryPoint
internal class EventListFragment : Hilt_EventListFragment<EventListItem, EventListState, EventListViewModel>(),
    ToolbarFragment, EventItemCallbacks {

    /**
     * requireArguments throws when the fragment has no arguments, and fromBundle throws when the
     * group type is missing or null; lazy defers both until first use.
     */
    private val args by lazy { EventListFragmentArgs.fromBundle(requireArguments()) }
    private var binding: FragmentPagingListWithToolbarBinding by viewBindingDelegate()

    @Inject lateinit var personRepository: MaskedPersonCommunicator
    /**
     * Holds the visibility that onPrepareOptionsMenu applies; setSearchVisible invalidates the
     * menu only when this value actually changes.
     */
    private var searchVisible = true
    /**
     * The current subscription to search text changes, replaced on each tap of the search item and
     * disposed together with the view.
     */
    private var queryDisposable: Disposable? = null
    private fun setSearchVisible(value: Boolean) {
        if (value != searchVisible) {
            searchVisible = value
            activity?.invalidateOptionsMenu()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        binding = FragmentPagingListWithToolbarBinding.inflate(inflater, container, false)
        return PagingViews(
            binding.root,
            binding.recyclerView,
            binding.swipeRefresh,
            binding.emptyView
        )
    }

    private val listAdapter = EventListAdapter(this)
    override fun getAdapter(): EventListAdapter = listAdapter

    override fun createViewModel(): EventListViewModel = ViewModelProvider(this).get()

    override fun renderContent(state: EventListState) {
        super.renderContent(state)
        // Search is hidden while a load is in progress and is never shown for suggested events.
        setSearchVisible(!state.isLoading && args.eventGroupType != EventGroupType.SUGGESTED)
    }

    override val toolbar: Toolbar get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Must be assigned before refresh, since the view model's page source and merge logic read
        // this lateinit property and would throw if it were unset.
        this.viewModel.eventGroupType = args.eventGroupType
        this.viewModel.refresh()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate( R.menu.event_list_menu, menu )
    }

    override fun onEventClicked(event: EventUiModel) {
        findNavController().navigate(
            EventListNavigation.toEventDetails(
                event.id,
                eventTitle = event.title
            )
        )
    }

    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        // Only a submitted query closes the keyboard; intermediate text still updates the query.
        if (event.isSubmitted) {
            view?.hideKeyboard()
        }
        viewModel.updateQuery(event.queryText.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.event_list_menu_search) {
            // The earlier subscription is disposed first so repeated taps don't leave several
            // listeners on the same SearchView.
            queryDisposable?.dispose()
            // debounce passes a text event on only after one second with no further change, so
            // typing three letters quickly yields a single query.
            queryDisposable = (item.actionView as? SearchView)?.let(QueryTextEvents::queryTextChangeEvents)?.debounce(1_000, TimeUnit.MILLISECONDS)?.subscribeBy{
                onQueryEvent(it)
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.event_list_menu_search).isVisible = searchVisible
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the list clears any event marked as selected in the shared repository.
        this.viewModel.clearSelectedEvent()
        // The title depends on whether the session is a guest session, so it is set again on every
        // resume.
        toolbar.setTitle(args.eventGroupType.getTitle(viewModel.getSessionMode() == SessionMode.GUEST_MODE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sticky headers are drawn from the same adapter instance that holds the list items.
        this.recyclerView.addItemDecoration(StickyItemDecoration(this.listAdapter))
    }

    override fun onDestroyView() {
        queryDisposable?.dispose()
        queryDisposable = null
        super.onDestroyView()
    }

}
