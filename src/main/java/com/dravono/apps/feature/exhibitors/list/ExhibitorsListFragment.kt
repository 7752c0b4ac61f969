package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.exhibitor2.Exhibitor
import app.exhibitor2.ListItem
import app.sticky.StickyItemDecoration
import com.dravono.apps.core.ui.adapter.exhibitor.ExhibitorsListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The exhibitors of one list view (exhibitor_list_graph's start); a click opens the carousel of
 * the exhibitors loaded so far at the clicked one.
 */
@AndroidEntryPoint
class ExhibitorsListFragment :
    Hilt_ExhibitorsListFragment<ListItem, SimplePagingViewState<ListItem>, ExhibitorsListViewModel>(),
    ExhibitorsListRecyclerAdapter.Callbacks {

    @Inject
    lateinit var filterCommunicator: FilterCommunicator

    private val args by lazy { ExhibitorListArgs.fromBundle(requireArguments()) }

    private val adapter = ExhibitorsListRecyclerAdapter(this)

    override fun getAdapter(): ExhibitorsListRecyclerAdapter = adapter

    override fun createViewModel(): ExhibitorsListViewModel =
        ViewModelProvider(this).get(ExhibitorsListViewModel::class.java)

    /** The view model gets its view and filters before super.onCreate starts the first load. */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.init(args.dataConfiguration.eventId, args.exhibitorListContext.id, filterCommunicator)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.addItemDecoration(StickyItemDecoration(adapter))
        // The event's launcher hands the view's name over as the slug (CommunityIntentLauncher).
        (args.uiConfig.title ?: args.dataConfiguration.eventSlug)?.let { (activity as? TempToolbarTitleListener)?.updateTitle(it) }
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.onBookmarkChanged(exhibitor)
    }

    override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
        val context = context ?: return
        startActivity(ExhibitorsActivity.newIntentForExhibitors(context, allExhibitors, index))
    }
}
