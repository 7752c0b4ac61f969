package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.exhibitor2.Exhibitor
import app.exhibitor2.ListItem
import com.dravono.apps.core.ui.adapter.exhibitor.ExhibitorsListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.sessions.SessionsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The exhibitors linked to one session (arguments programId and eventId); a tap opens the
 * exhibitor, with the others of the list to swipe through.
 */
@AndroidEntryPoint
class ProgramLinkedExhibitorsFragment :
    Hilt_ProgramLinkedExhibitorsFragment<ListItem, SimplePagingViewState<ListItem>, ProgramLinkedExhibitorsViewModel>(),
    ExhibitorsListRecyclerAdapter.Callbacks {

    @Inject
    lateinit var navigator: SessionsNavigator

    private val adapter = ExhibitorsListRecyclerAdapter(this)

    override fun getAdapter(): ExhibitorsListRecyclerAdapter = adapter

    override fun createViewModel(): ProgramLinkedExhibitorsViewModel =
        ViewModelProvider(this).get(ProgramLinkedExhibitorsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ids are handed over before the base class loads the first page.
        val arguments = requireArguments()
        viewModel.loadExhibitors(
            requireNotNull(arguments.getString("programId")),
            requireNotNull(arguments.getString("eventId"))
        )
        super.onCreate(savedInstanceState)
    }

    override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
        val context = context ?: return
        startActivity(navigator.createExhibitorActivityIntent(context, allExhibitors, index))
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        // The list shows the exhibitors only; bookmarks are changed on the exhibitor's screen.
    }
}
