/*
 * Turns the view model's states into the section list, and the list's taps into view model calls,
 * navigation or new activities. onCreate reads the SimpleProgramInfo argument, seeds
 * ProgramViewModel through toInitialData and starts the first load before any view exists. Each
 * state then reaches renderContent, which submits the sections and keeps the shown rating for the
 * rating screen. Resume, pause, focus and picture-in-picture changes go to the view model and to
 * the video row, which is looked up among the list's attached rows.
 */
package com.dravono.apps.feature.sessions.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.exhibitor2.Exhibitor
import app.form.field.CustomFieldsSection
import app.program.Program
import app.program.ProgramCard
import app.program.ProgramWithConflictStatus
import app.program.SimilarityLevel
import app.ui.model.EventPersonMapper
import app.ui.model.Person
import app.viewdata.ViewData
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.apps.feature.sessions.details.recycler.ProgramRecyclerAdapter
import com.dravono.apps.feature.sessions.details.recycler.VideoHolderContract
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProgramBinding
import exhibitorcard.ExhibitorsCardData
import javax.inject.Inject
import people.PeopleCard
import people.PeopleCardIdentifier
import sessionresources.IdResources
import theme.Coloring

/**
 * One session of the carousel: its details as a list of sections, built by ProgramViewModel from
 * the session given at creation. The list refreshes by swipe; taps on the sections go to the view
 * model or open the screens of the carousel graph.
 */
@AndroidEntryPoint
class ProgramFragment : Hilt_ProgramFragment<ProgramViewState, ProgramViewModel>(),
    ProgramRecyclerAdapter.Callbacks {

    @Inject
    lateinit var communicator: HomeButtonPressedHolder

    /**
     * Builds the intents for the people and exhibitor carousel activities.
     */
    @Inject
    lateinit var navigator: SessionsNavigator

    /**
     * Assigned in onCreateView; pageCount, isCarouselEnabled and videoHolder read it, and
     * videoHolder first checks that a view exists.
     */
    private var binding: FragmentProgramBinding by viewBindingDelegate()

    /**
     * Created with the fragment rather than the view, so the same adapter is attached again in
     * onViewCreated when the view is recreated.
     */
    private val adapter = ProgramRecyclerAdapter(this)

    /**
     * Set in onCreate and replaced by setProgram; the ids sent to navigation, rating and the view
     * model's session callbacks come from here.
     */
    private lateinit var program: SimpleProgramInfo

    /**
     * The rating shown by the last render, which is the one saved for the session.
     */
    private var savedRating: Float? = null

    /**
     * Defaults to false if create wasn't used; being lazy, it is read once, and setProgram doesn't
     * change it.
     */
    private val firstProgram: Boolean by lazy { requireArguments().getBoolean(ARGUMENT_FIRST_PROGRAM, false) }

    /**
     * The height of the details list, so the carousel can tell a long page from a short one.
     */
    override val pageCount: Int
        get() = binding.recyclerView.computeVerticalScrollRange()

    /**
     * Swiping to another session is allowed while the list is scrolled to its top.
     */
    override val isCarouselEnabled: Boolean
        get() = !binding.recyclerView.canScrollVertically(-1)

    /**
     * Scoped to this fragment, so each carousel page has its own view model and keeps it across
     * configuration changes.
     */
    override fun createViewModel(): ProgramViewModel {
        return ViewModelProvider(this).get(ProgramViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the program argument is missing, so the fragment has to be
        // built with create or given that argument.
        program = requireNotNull(requireArguments().getSerializable(ARGUMENT_PROGRAM) as SimpleProgramInfo?)
        // init comes first so the view model holds this session's initial data before loadProgram
        // runs.
        viewModel.init(program.toInitialData())
        viewModel.loadProgram(refreshVideo = true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before root is returned, so onViewCreated can use it.
        return FragmentProgramBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each vertical scroll delta goes to onPositionChanged, but only when one is set.
                onPositionChanged?.invoke(dy)
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // The gesture's spinner is hidden at once; renderContent shows it again from
            // state.isRefreshing while the refresh runs.
            binding.refreshLayout.isRefreshing = false
            viewModel.refresh()
        }
        binding.hintDismissButton.setOnClickListener { viewModel.dismissHint() }
        // Observed with viewLifecycleOwner, so events stop with the view and a recreated view
        // subscribes again.
        viewModel.events.observe(viewLifecycleOwner, ::onProgramEvent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.start()
        // The player is resumed only if a video row is attached; with none, the call does nothing.
        videoHolder()?.playerLifecycle?.onLifecycleResume()
    }

    override fun onPause() {
        // The player pauses before the view model is told of the pause.
        videoHolder()?.playerLifecycle?.onLifecyclePause()
        viewModel.onLeavePictureInPicture(activity?.isInPictureInPictureMode == true, isResumed)
        super.onPause()
    }

    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        if (isFocused) {
            viewModel.startWatchingPlanning()
        } else {
            // Losing focus stops this page's video if it plays; gaining focus starts watching the
            // planning instead.
            videoHolder()?.stopVideoIfPlaying()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        viewModel.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun updateFullscreenLayout() {
        // Puts the first row, where the video sits, back in view when the fullscreen layout
        // changes.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun renderContent(state: ProgramViewState) {
        adapter.submitList(state.sections)
        // Takes the rating of the first RatingSection, or null when the state has none;
        // onRatingClicked sends it as the current value.
        savedRating = state.sections.filterIsInstance<RatingSection>().firstOrNull()?.rating
        binding.refreshLayout.isRefreshing = state.isRefreshing
        // The hint needs both the state's flag and this page being the one the carousel opened on.
        binding.hintCard.isVisible = state.hintCardVisible && firstProgram
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
        binding.refreshLayout.setColorSchemeColors(coloring.primaryColor)
    }

    /**
     * Shows another session in this page, as the playlist does when its current session changes.
     */
    fun setProgram(program: SimpleProgramInfo) {
        this.program = program
        // Rewrites the argument so a recreated fragment's onCreate loads the new session, not the
        // first one; firstProgram keeps its first value.
        requireArguments().putSerializable(ARGUMENT_PROGRAM, program)
        viewModel.init(program.toInitialData())
        viewModel.loadProgram(refreshVideo = true)
    }

    private fun videoHolder(): VideoHolderContract? {
        // Returns null with no view, so calls from onPause or onFocusChanged after the view is
        // gone do nothing.
        val recyclerView = view?.let { binding.recyclerView } ?: return null
        // Only attached rows are searched, so a video row scrolled out and detached isn't found,
        // and the first matching row wins.
        return (0 until recyclerView.childCount)
            .map { recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) }
            .filterIsInstance<VideoHolderContract>()
            .firstOrNull()
    }

    private fun onProgramEvent(event: ProgramEvents) {
        when (event) {
            is ProgramEvents.OpenRedirect -> openUrl(event.url)
            is ProgramEvents.ShowSimilarSessions -> {
                // Opens a new carousel activity on the similar sessions, starting at event.index.
                startActivity(ProgramCarouselActivity.startForPrograms(requireContext(), event.programs, event.index))
            }
            is ProgramEvents.OpenSession -> {
                TimeConflictBottomSheetFragment
                    .newSessionInstance(eventId = event.eventId, sessionId = event.sessionId)
                    .show(childFragmentManager, null)
            }
            is ProgramEvents.OpenChat -> Unit
        }
    }

    private fun openUrl(url: String) {
        // Without a context the fragment is detached and startActivity would throw, so the url is
        // dropped.
        if (context == null) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Summary

    override fun onBookmarkToggle() {
        viewModel.onBookmarkClick()
    }

    override fun onJoinRoundtable() {
        viewModel.joinRoundtable()
    }

    override fun openMap() {
        // The session's place has no map screen of its own to open here.
    }

    override fun onLiveDiscussionClicked(discussion: Discussion, videoStream: UniversalVideoStream?, imageUrl: String?) {
        // imageUrl goes into the args' videoId; the discussion and the stream pass through
        // unchanged.
        findNavController().navigate(
            IdResources.liveDiscussion,
            LiveDiscussionFragmentArgs(discussion, videoStream, imageUrl).toBundle()
        )
    }

    override fun onViewTimeConflictButtonClicked() {
        viewModel.openSession()
    }

    // Rating

    override fun onRatingClicked(section: RatingSection) {
        // rateValueToSet comes from the tapped section and currentRateValue from the last render,
        // each 0f when null; with no rating yet, both are 0f.
        val data = RateSessionData(
            sessionId = program.id,
            sessionName = viewModel.title,
            rateValueToSet = section.rating ?: 0f,
            currentRateValue = savedRating ?: 0f,
            feedback = section.comment
        )
        // The event id goes beside the data as its own argument.
        findNavController().navigate(IdResources.sessionRate, SessionRateFragmentArgs(data, program.eventId).toBundle())
    }

    // Event views

    override fun onEventViewClicked(eventView: ViewData) {
        viewModel.openView(eventView.id)
    }

    // Custom fields and documents

    override fun onImageClicked(url: String) {
        openUrl(url)
    }

    override fun onEditCustomFieldsClicked(section: CustomFieldsSection) {
        // Session custom fields are read only.
    }

    override fun onDocumentClicked(document: Document, index: Int) {
        // Tracked before openUrl, so the open is counted even when no context is left and the url
        // is dropped.
        viewModel.trackDocumentOpened(document.id)
        openUrl(document.url)
    }

    // People

    override fun onPersonClicked(person: Person, people: List<Person>, index: Int) {
        val context = context ?: return
        startActivity(
            navigator.createPeopleCarouselActivityIntent(context, people.map { EventPersonMapper.convert(it) }, index, program.eventId)
        )
    }

    override fun onSeeMorePeopleClicked(card: PeopleCard<Person>) {
        // A card with no identifier opens the speakers list; only the speakers list gets the
        // session title.
        when (card.identifier) {
            PeopleCardIdentifier.ATTENDEES -> findNavController().navigate(
                IdResources.programAttendees,
                bundleOf("programId" to program.id, "eventId" to program.eventId)
            )
            PeopleCardIdentifier.SPEAKERS, null -> findNavController().navigate(
                IdResources.programSpeakers,
                bundleOf("programId" to program.id, "eventId" to program.eventId, "title" to viewModel.title)
            )
        }
    }

    // Exhibitors

    override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
        val context = context ?: return
        startActivity(navigator.createExhibitorActivityIntent(context, allExhibitors, index))
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isSaved: Boolean) {
        // Only the exhibitor is passed on; isSaved isn't used here.
        viewModel.observeExhibitorBookmark(exhibitor)
    }

    override fun onSeeMoreExhibitorsClicked(exhibitors: ExhibitorsCardData) {
        // Every linked exhibitor is already on the card's list.
    }

    // Linked and similar sessions

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int, section: SimilarityLevel?) {
        // this.program is the shown session, because the parameter program is the tapped one.
        viewModel.onSessionSelected(this.program.id, allProgram, index, section)
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {
        // The linked list is labelled with the session's title from the view model.
        findNavController().navigate(
            IdResources.linkedProgramList,
            bundleOf("programId" to program.id, "label" to viewModel.title, "eventId" to program.eventId)
        )
    }

    /**
     * The plain overload goes to onProgramBookmarkClick; the one with a conflict status goes to
     * onBookmarkWithConflict.
     */
    override fun onProgramAttendClicked(program: Program) {
        viewModel.onProgramBookmarkClick(program)
    }

    override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {
        viewModel.onBookmarkWithConflict(programWithConflictStatus)
    }

    override fun onViewTimeConflict(program: Program) {
        // Same sheet as for OpenSession, but for the tapped program's ids.
        TimeConflictBottomSheetFragment
            .newSessionInstance(eventId = program.eventId, sessionId = program.id)
            .show(childFragmentManager, null)
    }

    // Video

    override fun onPlayClicked() {
        viewModel.joinStream()
    }

    override fun streamingStart() {
        viewModel.joinStream()
    }

    override fun streamingEnd() {
        viewModel.leaveStream()
    }

    /**
     * Copies the fields one to one, renaming id to sessionId.
     */
    private fun SimpleProgramInfo.toInitialData() = ProgramInitialData(
        sessionId = id,
        eventId = eventId,
        title = title,
        startsAt = startsAt,
        endsAt = endsAt,
        format = format
    )

    companion object {
        // Keys shared by create, which writes them, and by onCreate, setProgram and firstProgram,
        // which read them.
        private const val ARGUMENT_PROGRAM = "program"
        private const val ARGUMENT_FIRST_PROGRAM = "first_program"

        /**
         * firstProgram marks the page the carousel opened on; only that page shows the bookmark
         * hint.
         */
        fun create(program: SimpleProgramInfo, firstProgram: Boolean): ProgramFragment =
            ProgramFragment().apply {
                // Passed as arguments, which the framework keeps and restores, so a recreated
                // fragment gets the same session.
                arguments = bundleOf(ARGUMENT_PROGRAM to program, ARGUMENT_FIRST_PROGRAM to firstProgram)
            }
    }
}
