/*
 * Shows the speakers of one program as a paged person list and opens a people carousel when a
 * person is tapped. Navigation arguments supply the event id, program id and title. onCreate hands
 * the ids to the view model before calling super, and onViewCreated sets the host activity's
 * toolbar title and subtitle and the view background. createViewModel and getAdapter are overrides
 * through which the generated Hilt base class gets its view model and adapter.
 */
package com.dravono.apps.feature.sessions.details.speakers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.colorFromAttr
import com.dravono.apps.feature.sessions.SessionsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.model.EventPersonMapper
import app.ui.model.Person
import personlist.PersonListAdapter
import personlist.PersonListItem
import resources.ColorAttrs

@AndroidEntryPoint
class ProgramSpeakersFragment :
    Hilt_ProgramSpeakersFragment<
        PersonListItem,
        SimplePagingViewState<PersonListItem>,
        ProgramSpeakersViewModel,
        >() {

    @Inject
    lateinit var navigator: SessionsNavigator

    private val speakerAdapter = PersonListAdapter(this::onPersonClicked)

    private val args by lazy {
        ProgramSpeakersFragmentArgs.fromBundle(requireArguments())
    }

    override fun createViewModel(): ProgramSpeakersViewModel {
        return ViewModelProvider(this).get(ProgramSpeakersViewModel::class.java)
    }

    override fun getAdapter() = speakerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ids are set before super.onCreate runs, so they are in place for any page load
        // started there. The view model's programId is lateinit, and reading it before this call
        // would throw.
        viewModel.loadSpeakers(args.eventId, args.programId)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(args.title)

        // The subtitle is resolved from the event id and passed to the callback. It reaches the
        // toolbar only if the activity implements TempToolbarTitleListener.
        ScreenContextManager.bind(this, ScreenContext.ContextSubtitle(args.eventId)) { subtitle ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
        }

        view.setBackgroundColor(view.context.colorFromAttr(ColorAttrs.backgroundColor))
    }

    /**
     * Every person in the list is converted, not just the tapped one, so the carousel can page
     * through all of them, starting at index.
     */
    private fun onPersonClicked(people: List<Person>, index: Int) {
        val personsToSend = people.map { EventPersonMapper.convert(it) }
        val intent = navigator.createPeopleCarouselActivityIntent(
            requireContext(),
            personsToSend,
            index,
            args.eventId
        )
        startActivity(intent)
    }
}
