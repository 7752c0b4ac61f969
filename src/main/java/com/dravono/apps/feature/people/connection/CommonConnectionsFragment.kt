/*
 * Shows a paged list of SimpleUser rows for one user and opens a people carousel when a row is
 * tapped. onCreate reads the navigation arguments and gives the user id to the view model before
 * calling the superclass. The adapter builds SinglePersonViewHolder rows and reports each click
 * with the full list and the tapped position. onPersonClicked maps that list and passes it on with
 * the event id from args.
 */
package com.dravono.apps.feature.people.connection

import adapter.AdapterItem
import adapter.ViewHolderAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.SimpleUser
import app.ui.model.EventPersonMapper as SimpleUserMapper

@AndroidEntryPoint
class CommonConnectionsFragment :
    Hilt_CommonConnectionsFragment<AdapterItem<SimpleUser>,
        SimplePagingViewState<AdapterItem<SimpleUser>>, CommonConnectionsViewModel>() {

    private lateinit var args: CommonConnectionsFragmentArgs

    private val adapter: ViewHolderAdapter<SimpleUser, SinglePersonViewHolder> = ViewHolderAdapter(
        this::onPersonClicked,
        SinglePersonViewHolder::class.java,
        { parent, onSinglePersonClicked -> SinglePersonViewHolder(parent, onSinglePersonClicked) }
    )

    override fun getAdapter() = adapter

    val personItemLayout = R.layout.ic_contact_list_24px

    val headerLayout = R.layout.contact_list

    val loadingLayout = R.layout.ic_loading

    val emptyLayout = R.layout.no_contacts_found

    override fun createViewModel(): CommonConnectionsViewModel =
        ViewModelProvider(this).get(CommonConnectionsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments throw here; args must be set before onPersonClicked reads eventId.
        args = arguments?.let { CommonConnectionsFragmentArgs.fromBundle(it) }
            ?: throw IllegalArgumentException("Args not passed ")
        viewModel.userId = args.userId
        super.onCreate(savedInstanceState)
    }

    /**
     * The whole list is converted, so adapterPosition still points at the tapped person in the
     * carousel.
     */
    private fun onPersonClicked(people: List<SimpleUser>, adapterPosition: Int) {
        val context = requireContext()
        // convert SimpleUser data into person data for the carousel
        val persons = people.map { simpleUser -> SimpleUserMapper.fromUser(simpleUser) }
        val carouselIntent =
            PeopleCarouselActivity.createForUsers(context, persons, adapterPosition, args.eventId)
        startActivity(carouselIntent)
    }
}
