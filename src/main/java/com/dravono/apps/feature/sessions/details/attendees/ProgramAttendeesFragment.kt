/*
 * Shows a paged list of a program's attendees within one event and lets the user open a person
 * carousel. onCreate reads both ids from the arguments and starts loading through the view model.
 * onViewCreated then sets the toolbar title, keeps the subtitle bound to the event's screen
 * context and paints the background. The adapter reports a click with the whole current list and
 * the tapped index, and that data is forwarded to the carousel activity.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.sessions.SessionsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.model.EventPersonMapper
import app.ui.model.Person
import personlist.PersonListAdapter
import personlist.PersonListItem
import resources.ColorAttrs
import resources.R

@AndroidEntryPoint
internal class ProgramAttendeesFragment :
    Hilt_ProgramAttendeesFragment<PersonListItem, SimplePagingViewState<PersonListItem>, ProgramAttendeesViewModel>() {

    @Inject
    lateinit var navigator: SessionsNavigator

    private lateinit var args: ProgramAttendeesFragmentArgs
    private val adapter = PersonListAdapter(::onPersonClicked)

    override fun getAdapter() = adapter

    val emptyRes = R.string.list_empty
    val errorRes = R.string.list_error
    val loadingRes = R.string.list_loading
    val contentRes = R.string.list_content

    override fun createViewModel(): ProgramAttendeesViewModel =
        ViewModelProvider(this).get(ProgramAttendeesViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // fromBundle throws IllegalArgumentException if either id is missing or null, so a bad
        // bundle fails here, before paging starts.
        args = requireArguments().run { ProgramAttendeesFragmentArgs.fromBundle(this) }
        // args is assigned on the line above because onViewCreated later reads args.eventId;
        // reading that lateinit property before it is set would throw.
        viewModel.loadAttendees(args.programId, args.eventId)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity is TempToolbarTitleListener) {
            activity.updateTitle(getString(R.string.common_attendees))
        }
        // The callback reads the fragment's activity again each time it fires instead of reusing
        // the local above, and skips the update if that activity is not a
        // TempToolbarTitleListener.
        ScreenContextManager.bind(this, ScreenContext.ContextSubtitle(args.eventId)) { contextSubtitle ->
            val activity = this@ProgramAttendeesFragment.activity
            if (activity is TempToolbarTitleListener) {
                activity.updateSubtitle(contextSubtitle)
            }
        }

        view.setBackgroundColor(ViewUtils.resolveColorAttr(view.context, ColorAttrs.backgroundColor))
    }

    /**
     * The whole list is converted and passed along with the tapped index, so tapping the third of
     * five people sends all five with index 2.
     */
    private fun onPersonClicked(people: List<Person>, index: Int) {
        startActivity(
            navigator.createPeopleCarouselActivityIntent(
                requireContext(),
                people.map { EventPersonMapper.convert(it) },
                index,
                viewModel.currentEventId,
            )
        )
    }
}
