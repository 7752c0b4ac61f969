/*
 * Shows the current user's connections for one event as a paged list of people, and opens a people
 * carousel when a person is tapped. The event id goes from newInstance into the arguments bundle.
 * onCreate reads it and hands it to the view model before calling super.onCreate, so loading
 * starts before the base fragment's own onCreate runs. The adapter's click callback returns the
 * list of people and the tapped index. onPersonClicked converts that list and passes it to the
 * navigator together with the view model's current event id.
 */
package com.dravono.apps.feature.briledor.people

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.BundleUtils
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.briledor.BrileDorEmptyStateRes
import com.dravono.apps.feature.briledor.BrileDorListFragment
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorResIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import personlist.PersonListAdapter
import personlist.PersonListItem
import app.ui.model.EventPersonMapper
import app.ui.model.Person

@AndroidEntryPoint
internal class MyConnectionsFragment :
    Hilt_MyConnectionsFragment<PersonListItem, SimplePagingViewState<PersonListItem>, MyConnectionsViewModel>() {

    @Inject
    lateinit var navigator: BrileDorNavigator

    override val noResultsAnimRes = BrileDorEmptyStateRes.connectionsAnim

    override val noResultsTitleRes = BrileDorEmptyStateRes.connectionsTitle

    override val noResultsMessageRes = BrileDorEmptyStateRes.connectionsMessage

    /**
     * Created once with the fragment and returned by getAdapter, so the base list and the click
     * callback share one adapter instance.
     */
    private val personListAdapter = PersonListAdapter(::onPersonClicked)

    private fun onPersonClicked(people: List<Person>, index: Int) {
        val context = requireContext()

        // Each Person is converted with EventPersonMapper.PersonConverter. The whole list goes to
        // the carousel, and the tapped index is passed as its position.
        val people = people.map { EventPersonMapper.PersonConverter.convert(it) }
        startActivity(
            navigator.createPeopleCarouselActivityIntent(
                context = context,
                users = people,
                position = index,
                eventId = viewModel.getCurrentEventId()
            )
        )
    }

    override fun createViewModel(): MyConnectionsViewModel =
        ViewModelProvider(this)[MyConnectionsViewModel::class.java]

    override fun getAdapter(): PersonListAdapter = personListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = requireArguments()
        // requireString takes the id that newInstance stored. Calling setEventId here triggers
        // load in the view model.
        viewModel.setEventId(BundleUtils.requireString(args, ARG_EVENT_ID))
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ViewUtils.getColor(view.context, BrileDorResIds.visitsIconResId))
    }

    companion object {

        /**
         * The system recreates fragments through the no-argument constructor, so the event id
         * travels in the arguments bundle, which survives recreation.
         */
        fun newInstance(eventId: String): MyConnectionsFragment {
            val fragment = MyConnectionsFragment()
            fragment.arguments = createArgs(eventId)
            return fragment
        }

        private fun createArgs(
            eventId: String
        ): Bundle = Bundle().apply { putString(ARG_EVENT_ID, eventId) }

        private const val ARG_EVENT_ID = "event_id"
    }
}
