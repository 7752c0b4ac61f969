/*
 * Shows a paged list of online people and opens a carousel when one of them is tapped. The base
 * fragment supplies the view model, paging and empty-state screen, while this fragment supplies
 * the adapter, the no-results strings and the click handling. Navigation arguments configure the
 * view model before the base class's onCreate runs. A tap converts the whole tapped list and
 * passes it, with the tapped index, to PeopleCarouselActivity.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.Person
import app.ui.model.EventPersonMapper.PersonConverter
import personlist.PersonListAdapter
import personlist.PersonListItem

@AndroidEntryPoint
class OnlinePeopleListFragment :
    Hilt_OnlinePeopleListFragment<PersonListItem, SimplePagingViewState<PersonListItem>, OnlinePeopleViewModel>() {

    /**
     * Created with the fragment and returned on every getAdapter call; taps call back with the
     * list and the tapped position.
     */
    private val adapter: PersonListAdapter = PersonListAdapter(this::onPersonClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the view model's lateinit viewId and contentContext are
        // set before the base class's onCreate can use them.
        viewModel.initialize(args.viewId, args.contentContext)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.common_online_people))
    }

    override fun getAdapter(): PersonListAdapter {
        return adapter
    }

    override val noResultsTitle: Int
        get() = R.string.onlineAttendeesTitle

    override val noResultsMessage: Int
        get() = R.string.onlineAttendeesDescription

    override fun createViewModel(): OnlinePeopleViewModel {
        return ViewModelProvider(this).get(OnlinePeopleViewModel::class.java)
    }

    /**
     * Every person in the list is converted, not just the tapped one, so the carousel can move
     * through the whole list starting at index.
     */
    private fun onPersonClicked(people: List<Person>, index: Int) {
        val peopleByEventPersonId = people.map {
            PersonConverter.convert(it)
        }
        startActivity(
            PeopleCarouselActivity.createForUsers(
                requireContext(),
                peopleByEventPersonId,
                index
            )
        )
    }

    /**
     * Lazy, so the arguments bundle is read on first use in onCreate; requireArguments throws if
     * the fragment was created without arguments.
     */
    private val args by lazy {
        OnlinePeopleListFragmentArgs.fromBundle(requireArguments())
    }
}
