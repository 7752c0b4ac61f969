/*
 * Shows an exhibitor's members for one event as a paged person list. onCreate reads the required
 * navigation arguments and hands the exhibitor and event ids to the view model, which does the
 * loading. Tapping a person opens a carousel activity over the whole current list. Once the view
 * exists, the hosting activity's toolbar gets the title argument and an observed event subtitle.
 */
package com.dravono.apps.feature.exhibitors.members

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.model.EventPersonMapper
import personlist.PersonListAdapter
import personlist.PersonListItem

@AndroidEntryPoint
internal class ExhibitorMembersFragment : Hilt_ExhibitorMembersFragment<PersonListItem, SimplePagingViewState<PersonListItem>, ExhibitorMembersViewModel>() {

    @Inject
    lateinit var navigator: ExhibitorNavigator

    private lateinit var args: ExhibitorMembersFragmentArgs

    /**
     * The carousel gets every loaded person, not just the tapped one, each converted through
     * EventPersonMapper.PersonConverter. The position selects which one it starts on, and the
     * event id comes from the view model.
     */
    private val adapter = PersonListAdapter { people, position ->
        val ctx = requireContext()
        val arrList = ArrayList(people.map { EventPersonMapper.PersonConverter(it) })
        startActivity(navigator.createPeopleCarouselActivityIntent(ctx, arrList, position, viewModel.getEventId()))
    }

    override val noResultsTitle: Int = ExhibitorResIds.noMembersTitle
    override val noResultsMessage: Int = ExhibitorResIds.noMembersMessage
    override val errorTitle: Int = ExhibitorResIds.membersErrorTitle
    override val errorMessage: Int = ExhibitorResIds.membersErrorMessage

    override fun getAdapter(): PersonListAdapter = adapter

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes while the fragment stays.
     */
    override fun createViewModel(): ExhibitorMembersViewModel {
        return ViewModelProvider(this).get(ExhibitorMembersViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fragment created without an arguments bundle fails here. A bundle missing a key fails
        // inside fromBundle.
        args = arguments?.let { ExhibitorMembersFragmentArgs.fromBundle(it) }
            ?: throw IllegalArgumentException("Args not passed ")
        // This runs on every onCreate, including after recreation. The view model ignores every
        // call after the first, so paging is not restarted.
        viewModel.getMembers(args.exhibitorId, args.eventId)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(args.title)
        ScreenContextManager.observeSubtitle(this, ScreenContext.ContextSubtitle(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }
    }
}
