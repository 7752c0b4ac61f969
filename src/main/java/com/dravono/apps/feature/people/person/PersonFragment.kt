/*
 * Shows one person's profile as a scrolling list of cards and turns taps on those cards into
 * ViewModel calls, navigation, downloads and dialogs. The person and optional event id arrive as
 * arguments, which onCreate hands to the ViewModel before the first refresh. The ViewModel answers
 * through render, which takes CardsState, and through one-off PersonAction events handled in
 * handlePersonEvent. Screens that may change the profile set awaitingResult before they open, and
 * onStart reloads once on return. Mask updates from MaskedPersonCommunicator are kept in
 * profileMask, which a later redirect event needs before it can navigate.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.people.person.PersonAction as PersonEvents
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.agenda.Feedback
import exhibitorcard.ExhibitorsCardData
import theme.Coloring
import app.person.context.PersonContext
import download.DownloadManager as DownloadManager2
import app.exhibitor2.Exhibitor
import app.form.field.CustomFieldsSection
import logging.Logger
import app.permissions2.SettingsPromptDialog
import app.program.Program
import app.program.ProgramCard
import app.program.ProgramWithConflictStatus
import app.program.SimilarityLevel
import app.ui.SpacingItemDecoration
import app.ui.model.ConnectionTarget
import app.ui.model.EditFocus
import app.ui.model.EditRatingItem
import app.ui.model.EventPersonMapper
import app.ui.model.SimpleUser
import app.ui.model.TagsEdit
import app.ui.model.TextEdit
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuResultFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetResultBus
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetUiParams
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.core.ui.utils.ActivityUtils
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.HintSource
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragmentArgs
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleDirections
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.connection.MeetingSlotsWithPerson
import com.dravono.apps.feature.people.databinding.FragmentUserBinding
import com.dravono.apps.feature.people.edit.EditProfileActivity
import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.NoMask
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.decoration.DecorationParams
import com.dravono.apps.feature.people.person.decoration.ExcludingItemDecoration
import com.dravono.apps.feature.people.person.decoration.ItemDecorationFactory
import com.dravono.apps.feature.people.recycler.GeneralCardViewHolder
import com.dravono.apps.feature.people.recycler.PersonRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import people.PeopleCard
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class PersonFragment : Hilt_PersonFragment<CardsState, PersonViewModel>(), PersonRecyclerAdapter.AdapterCallbacks,
    TimeConflictBottomSheetListener {
    /**
     * Created with the fragment rather than the view, so one adapter instance serves every view
     * the fragment inflates; it is the callback target for all the card click methods below.
     */
    private val adapter: PersonRecyclerAdapter = PersonRecyclerAdapter(this, this)

    /** Viewbinding for the fragment  */
    private var binding: FragmentUserBinding by viewBindingDelegate(clearBinding = { it.recyclerView.adapter = null })

    /** True if the profile has to be refreshed when this screen becomes visible again  */
    private var awaitingResult: Boolean = false
    /**
     * Kept so repeated loading renders reuse one dialog instead of stacking new ones; cleared once
     * loading ends.
     */
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Makes renderContent scroll to the top only once per load; a pull-to-refresh resets it to
     * false.
     */
    private var initialScrollDone: Boolean = false
    /**
     * Set only when the mask stream delivers a ProfileMask and cleared on NoMask;
     * RedirectToMaskProfile events are dropped while it is null.
     */
    private var profileMask: ProfileMask? = null

    @Inject
    lateinit var maskedPersonCommunicator: MaskedPersonCommunicator

    @Inject
    lateinit var downloadManager: DownloadManager2

    @Inject
    lateinit var peopleNavigator: PeopleNavigator

    /**
     * Read lazily from the "user" argument written by newInstance; first touched in onCreate. A
     * missing key fails the require check, and a null value fails requireNotNull, so the fragment
     * cannot start without a person.
     */
    private val personEntity: ConnectionTarget by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey("user"))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload is used; it returns null rather than
                // throwing when the stored value is not a ConnectionTarget.
                bundle.getSerializable("user", ConnectionTarget::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("user") as ConnectionTarget?
            }
        )
    }

    /**
     * Receives the edit screen launched by openGenericEdit; any result other than RESULT_OK, or
     * one without a list extra, is ignored.
     */
    private val genericEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The list's positions mirror the order built in openGenericEdit: 0 rating, 1 tags, 2
            // text. A missing or wrongly typed entry becomes null rather than throwing.
            val result = it.data?.getSerializableExtra(peopleNavigator.genericEditActivityKeyData()) as? List<*>
                    ?: return@registerForActivityResult

            viewModel.onNotesEdited(
                result.getOrNull(0) as? EditRatingItem,
                result.getOrNull(1) as? TagsEdit,
                result.getOrNull(2) as? TextEdit
            )
        }
    }
    /**
     * Used only below API 29, where ensureStorageAndDownload asks for write-storage permission
     * before enqueuing the pending download.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        onPermissionResult(result)
    }

    /**
     * Holds the last vCard or PDF URL chosen for export or print; each new request overwrites it,
     * so a late permission grant downloads the most recent one.
     */
    private var pendingUrl: String? = null
    /**
     * Tracks whether the person menu is inflated; changed only through setOptionsMenuVisible,
     * which rebuilds the menu when the value flips.
     */
    private var showMenu: Boolean = false

    /**
     * Reports the recycler view's current height in pixels.
     */
    override val pageCount: Int get() {
        return binding.recyclerView.height
    }

    /** Whether the header of the general card is still (partly) on screen. */
    override val isCarouselEnabled: Boolean get() {
        // Compares the first visible adapter position with the header's position. If the list has
        // scrolled past the header, the carousel is turned off without measuring.
        val firstVisibleIndex = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val headerIndex = adapter.items.indexOfFirst { section -> section is PersonHeader }
        if (headerIndex >= 0) {
            if (firstVisibleIndex > headerIndex) {
                return false
            }

            // When the header is not yet bound to a view holder, the carousel is left on.
            val header = binding.recyclerView.findViewHolderForAdapterPosition(headerIndex) as? GeneralCardViewHolder
                ?: return true

            // Bottom edge of the header in recycler coordinates. Example: root y -200, list header
            // y 150, height 40 gives -10, so the carousel is off; with root y -100 the edge is 90
            // and it stays on.
            val cardHeaderBottomY = header.binding.root.y +
                header.binding.listHeader.y +
                header.binding.listHeader.height

            return cardHeaderBottomY > 0
        }

        // A list with no header section never blocks the carousel.
        return true
    }

    /**
     * Each time this page gains focus, for example when it becomes the current carousel page, one
     * profile view is logged.
     */
    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        if (isFocused) {
            viewModel.logProfileView()
        }
    }

    /**
     * Switching to fullscreen resets the list to its first item.
     */
    override fun updateFullscreenLayout() = scrollToTop()

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun createViewModel(): PersonViewModel {
        return ViewModelProvider(this).get(PersonViewModel::class.java)
    }

    /**
     * setup must run before refresh so the ViewModel knows which person and event to load; the
     * event id is then pushed to stateStore from the ViewModel after setup has received the
     * argument.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.setup(personEntity, requireArguments().getString("event_id"))
        viewModel.refresh()
        stateStore.setEventId(viewModel.eventId)
    }

    /**
     * The person menu is inflated only while showMenu is true; setOptionsMenuVisible invalidates
     * the menu so this runs again when the flag changes.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (showMenu) {
            inflater.inflate(R.menu.person, menu)
        }
    }

    /**
     * The overflow item opens a bottom sheet menu whose picks come back through the
     * BottomSheetResultBus listener set up in onViewCreated; the "overflowPrefix" key must match
     * on both sides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.overflow) {
            BottomSheetMenuResultFragment.newInstance(
                R.menu.person_overflow,
                identifier = PlaceholderParcelable(),
                requestKeyPrefix = "overflowPrefix",
                uiParams = BottomSheetUiParams(true)
            ).show(childFragmentManager, "overflowMenuDialogTag")

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding delegate keeps this binding only for the view's lifetime; its clear step
        // detaches the adapter from the recycler view.
        binding = FragmentUserBinding.inflate(inflater, container, /* attachToRoot = */ false)
        return binding.root
    }

    /**
     * Wires the list, its decorations and listeners and the view-scoped subscriptions; it runs for
     * each new view, so everything here is tied to the view lifecycle.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreenContext()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(view.context, 4f, bottom = 4f)
        )
        // Hint and feedback view types are excluded from the divider decoration, so the filter
        // below returns true only for other view types.
        val itemTypesWithoutDecoration = adapter.getHintAndFeedbackViewTypes()
        binding.recyclerView.addItemDecoration(
            ExcludingItemDecoration(
                ItemDecorationFactory().create(
                    DecorationParams(
                        ContextCompat.getColor(requireContext(), R.color.person_card_divider),
                        resources.getDimension(R.dimen.person_card_divider_height)
                    )
                ),
                filter = { viewType: Int -> !itemTypesWithoutDecoration.contains(viewType) }
            )
        )
        // Forwards the vertical scroll delta to onPositionChanged, if one is set. Example: scrollY
        // 120 and oldScrollY 100 report 20.
        binding.recyclerView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY: Int ->
            onPositionChanged?.invoke(scrollY - oldScrollY)
        }

        // Pull-to-refresh resets the one-time scroll so new hint sections are brought back into
        // view.
        binding.refreshLayout.setOnRefreshListener {
            initialScrollDone = false
            viewModel.refresh()
        }
        // Disposed with the view, so mask updates stop arriving once the view is destroyed.
        addToViewDisposables(
            maskedPersonCommunicator.maskUpdates().subscribeBy(onError = ::onMaskProfileError, onNext = ::onMaskProfile)
        )
        // Observed with the view lifecycle owner, so events are delivered only while the view
        // exists.
        viewModel.eventsLiveData.observe(viewLifecycleOwner, ::handlePersonEvent)

        // Receives items picked in the overflow sheet opened from onOptionsItemSelected: unblock
        // (titled Block) blocks the person. Ids other than unblock and report are ignored.
        BottomSheetResultBus.listen<PlaceholderParcelable>(this, "overflowPrefix") { _, itemId ->
            when (itemId) {
                R.id.unblock -> viewModel.blockProfile()
                R.id.report -> viewModel.reportUser()
            }
        }
    }

    /**
     * Passes the theme on to the adapter's cards and the refresh spinner as well as the base
     * fragment.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
        ColoringUtils.applyTo(binding.refreshLayout, coloring)
    }

    /**
     * When buildScreenContext returns null, no screen context is bound and the subtitle is never
     * set.
     */
    private fun setupScreenContext() {
        buildScreenContext(personEntity, viewModel.eventId)?.let {
            ScreenContextManager.bind(this, it) { contextSubtitle -> stateStore.setSubtitle(contextSubtitle) }
        }
    }

    /**
     * Clears the list and hides the menu; the button inside the blocked card calls unblockProfile.
     */
    private fun showBlockedProfile() {
        setOptionsMenuVisible(false)
        adapter.setItems(emptyList())

        binding.blockedProfileInfoCard.blockedProfileButton.setOnClickListener {
            viewModel.unblockProfile()
        }
    }

    /**
     * Applies a loaded state: menu visibility, refresh spinner, list items, one-time scroll,
     * progress dialog, carousel refresh and a short message.
     */
    private fun renderContent(state: CardsState.Loaded) {
        setOptionsMenuVisible(state.showBlockMenu)
        binding.refreshLayout.isRefreshing = state.isRefreshing

        val items = buildItems(state)

        adapter.setItems(items)

        // Hint sections are only ever placed first by buildItems; when one is present, the first
        // render after a load scrolls to the top so it is seen.
        val firstVisibleHeader =
            items.firstOrNull { it is MeetingFeedbackHintSection || it is UserRateHintSection }

        if (!initialScrollDone && firstVisibleHeader != null) {
            initialScrollDone = true
            scrollToTop()
        }

        if (state.isLoading) {
            // Reuses the stored dialog if one exists; otherwise creates one and stores it, so
            // repeated loading renders show a single dialog.
            val dialog = progressDialog ?: ProgressDialogFragment.createMinimal().also {
                progressDialog = it
            }

            if (!dialog.isVisible) {
                dialog.show(childFragmentManager, null)
            }
        } else {
            // Dismissed only if still attached; the field is cleared either way so the next
            // loading state creates a fresh dialog.
            progressDialog?.dismissIfAttached()
            progressDialog = null
        }

        // A deleted contact triggers a carousel refresh.
        if (state.isDeleted) {
            refreshCarousel()
        }

        // message holds a string resource id; it is dropped if the fragment has no context.
        state.message?.let {
            context?.let { ctx ->
                ViewUtils.showMessage(ctx, ctx.getString(it), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Order matters: the meeting feedback hint comes first, the rating hint second, then the
     * ViewModel's cards. Example: visible feedback and a non-hidden rate hint with three cards
     * give five items.
     */
    private fun buildItems(state: CardsState.Loaded): List<PersonSection> = buildList {
        if (state.displayMeetingFeedback is MeetingFeedbackState.Visible) {
            add(MeetingFeedbackHintSection(state.displayMeetingFeedback))
        }
        if (state.rateHintState != RateHintState.HIDDEN) {
            add(UserRateHintSection(state.rateHintState))
        }
        addAll(state.cards)
    }

    /**
     * The blocked-profile container is shown only for Empty; states other than Empty and Loaded
     * change nothing else on screen.
     */
    public override fun render(state: CardsState) {
        binding.blockedProfileInfoCard.blockedProfileContainer.visibility =
            if (state is CardsState.Empty) View.VISIBLE else View.GONE

        when (state) {
            CardsState.Empty -> showBlockedProfile()
            is CardsState.Loaded -> renderContent(state)
            else -> Unit
        }
    }

    /**
     * Maps each one-off ViewModel event to a navigation, dialog or activity start.
     */
    private fun handlePersonEvent(personEvent: PersonEvents) {
        when (personEvent) {
            is PersonEvents.OpenSlotPicker -> openMeetingRequest(personEvent)
            // Only the page shown opens the mask: the carousel keeps its neighbours started off-screen.
            is PersonEvents.RedirectToMaskProfile -> profileMask?.takeIf { isResumed }?.let { mask ->
                awaitingResult = true
                // awaitingResult is set first so the profile reloads in onStart after returning
                // from the masked profile.
                findNavController().navigate(
                    PeopleDirections.maskedProfile(
                        personEvent.userProfile,
                        mask
                    )
                )
            }

            is PersonEvents.OpenRequestConnection -> openSlotScheduling(personEvent)
            is PersonEvents.OpenChatRoom -> openChatRoom(personEvent)
            is PersonEvents.OpenEditableFormScreen -> openGenericEdit(personEvent)
            is PersonEvents.OpenReportUserWebView -> startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    personEvent.url,
                    getString(R.string.report_user_title),
                    webViewContext = buildWebContext(personEntity, personEvent.eventId)
                )
            )

            is PersonEvents.ShowError -> showError(personEvent.message)
            is PersonEvents.OpenMeetingDetails -> openCreateMeeting(personEvent)
            is PersonEvents.OpenConflictBottomSheet -> showTimeConflictSheet(personEvent)
            is PersonEvents.OpenSessionConflictBottomSheet -> showTimeConflictDetails(personEvent)
        }
    }

    /** Refresh actual profile  */
    private fun onMaskProfile(mask: Mask) {
        // Storing the mask before asking the ViewModel to load it means any redirect that follows
        // can read profileMask.
        if (mask is ProfileMask) {
            profileMask = mask
            viewModel.loadProfileMask()
        }

        // Any mask that is neither ProfileMask nor NoMask leaves the stored mask as it was.
        if (mask is NoMask) {
            profileMask = null
        }
    }

    /**
     * Errors on the mask stream are only logged; the list stays as it is.
     */
    private fun onMaskProfileError(throwable: Throwable) {
        Logger.error(throwable, "Error getting mask profile!")
    }

    /**
     * The meeting screen is a separate activity, so awaitingResult makes onStart reload the
     * profile on return.
     */
    private fun openCreateMeeting(event: PersonEvents.OpenMeetingDetails) {
        awaitingResult = true
        startActivity(
            peopleNavigator.createMeetingActivityIntent(
                requireContext(),
                event.eventId,
                event.meetingId,
                null
            )
        )
    }

    private fun onNotePressed() {
        viewModel.onNotesCardClicked()
    }

    /**
     * The three editors are built in the order rating, tags, text; genericEditLauncher reads the
     * result list by those same positions. Only the editor matching the requested focus starts
     * focused, and the rating editor takes the NO_FOCUS case.
     */
    private fun openGenericEdit(personEvent: PersonEvents.OpenEditableFormScreen) {
        val editFocus = personEvent.focus

        val intent = peopleNavigator.genericEditActivity(
            requireContext(),
            personEvent.title,
            listOf(
                EditRatingItem(
                    title = getString(R.string.profile_edit_qualification_title),
                    rating = personEvent.qualification,
                    maxStars = 1f,
                    isFocused = editFocus == EditFocus.NO_FOCUS,
                ),
                TagsEdit(
                    title = getString(R.string.common_tags),
                    hint = getString(R.string.edit_tags_explanation_sentence),
                    hintSource = HintSource.USER_TAGS,
                    tags = personEvent.tags?.map { it.value },
                    isFocused = editFocus == EditFocus.TAGS,
                ),
                TextEdit(
                    title = getString(R.string.common_note),
                    hint = getString(R.string.note_divers_empty_view_text),
                    value = personEvent.note,
                    maxLength = 1000,
                    isFocused = editFocus == EditFocus.TEXT,
                ),
            )
        )

        // The result comes back to genericEditLauncher, which passes the edited values to
        // onNotesEdited.
        genericEditLauncher.launch(intent)
    }

    /** Open chat room  */
    private fun openChatRoom(event: PersonEvents.OpenChatRoom) {
        // The boolean passed is false here and true in onVideoCall, the only difference between
        // the two entry points.
        startActivity(
            peopleNavigator.createChatRoomActivityIntent(
                requireContext(),
                event.userId,
                event.eventId,
                null,
                false
            )
        )
    }

    /**
     * Navigates to the connection request screen; awaitingResult makes onStart reload the profile
     * once the user comes back.
     */
    private fun openSlotScheduling(event: PersonEvents.OpenRequestConnection) {
        awaitingResult = true

        findNavController().navigate(
            PeopleDirections.requestConnection(
                event.userId,
                event.name,
                event.eventId,
                event.meetingData
            ),
        )
    }

    private fun openMeetingRequest(event: PersonEvents.OpenSlotPicker) {
        awaitingResult = true

        // Navigates by the raw action id of emptyAction with a hand-built argument bundle,
        // targeting only this person for the event.
        findNavController().navigate(
            PeopleDirections.emptyAction().actionId,
            SelectParticipantsFragmentArgs(
                requestParams = MeetingRequestParams(
                    firstAvailableSlot = event.firstAvailableSlot,
                    selectedSlot = event.selectedSlot,
                    requestTarget = MeetingRequestTarget(
                        eventId = event.eventId,
                        exhibitorId = null,
                        people = listOf(
                            event.person.toMeetingParticipant()
                        ),
                    ),
                ),
            ).toBundle(),
        )
    }

    /**
     * The participant id comes from the fragment's personEntity, not from PersonInfo; the name and
     * image come from the receiver.
     */
    private fun PersonInfo.toMeetingParticipant(): MeetingRequestTargetParticipant {
        return MeetingRequestTargetParticipant(
            personId = personEntity.id,
            firstName = firstName,
            lastName = lastName,
            imageUrl = imageUrl,
        )
    }

    override fun onBusinessCardClicked(businessCardUrl: String) {
        ImageDialogFragment
            .create(Uri.parse(businessCardUrl))
            .show(childFragmentManager, null)
    }

    override fun onCloseFeedbackPressed() {
        viewModel.hideMeetingFeedback()
    }

    /**
     * Below API 29 the write-storage permission is requested first and the download waits for
     * onPermissionResult; on API 29 and later it is enqueued at once.
     */
    private fun ensureStorageAndDownload() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestWriteStoragePermission()
        } else {
            downloadFile()
        }
    }

    /**
     * Does nothing if no URL was set; a null event id is sent as an empty string.
     */
    private fun downloadFile() {
        pendingUrl?.let { url ->
            downloadManager.enqueue(url, viewModel.eventId.orEmpty())
        }
    }

    private fun requestWriteStoragePermission() {
        storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * On denial, the settings prompt appears only when shouldShowPermissionRationale reports false.
     * Otherwise the denial produces no feedback.
     */
    private fun onPermissionResult(granted: Boolean) {
        // When granted, the download runs with whatever URL is pending at that moment.
        if (granted) {
            downloadFile()
        } else if (!granted) {
            val showRational = ActivityUtils.shouldShowPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!showRational) {
                SettingsPromptDialog().showPrompt(this, R.string.storage_permission_rationale)
            }
        }
    }

    /**
     * Page indices used by callers: 0 general card, 1 about me, 2 social media, 3 contact details.
     * Nothing opens while the ViewModel has no profileEdit or the fragment is detached.
     */
    private fun openEditProfile(initialPage: Int) {
        val context = context ?: return
        viewModel.profileEdit?.let { profileEdit ->
            val intent = EditProfileActivity.createIntent(
                context,
                profileEdit,
                initialPage
            )
            // Set just before the activity starts, so the profile reloads on return only when the
            // editor really opened.
            awaitingResult = true
            startActivity(intent)
        }
    }

    override fun onSendMessage() {
        viewModel.openChat()
    }

    /**
     * Export and print share one path and differ only in the URL stored in pendingUrl.
     */
    override fun onContactExport(vCardUrl: String) {
        pendingUrl = vCardUrl
        ensureStorageAndDownload()
    }

    override fun onContactPrint(pdfUrl: String) {
        pendingUrl = pdfUrl
        ensureStorageAndDownload()
    }

    override fun onContactDelete() {
        viewModel.deleteContact()
    }

    /**
     * A rating from the card passes false to rateContact and then opens the notes editor;
     * onRatingChanged passes true and opens nothing.
     */
    override fun onContactRated(qualification: Float) {
        viewModel.rateContact(qualification, false)
        onNotePressed()
    }

    override fun onRatingChanged(qualification: Float) {
        viewModel.rateContact(qualification, true)
    }

    /**
     * Returns silently when the fragment is detached or the ViewModel has no user id.
     */
    override fun onVideoCall() {
        val context = context ?: return
        val userId = viewModel.userId ?: return
        startActivity(
            peopleNavigator.createChatRoomActivityIntent(
                context,
                userId,
                viewModel.eventId,
                null,
                true,
            )
        )
    }

    override fun onAddNotePressed() {
        onNotePressed()
    }

    /**
     * Reloads once after any screen that set awaitingResult, then clears the flag so a plain
     * restart does not reload.
     */
    public override fun onStart() {
        super.onStart()
        if (awaitingResult) {
            viewModel.refresh()
        }
        awaitingResult = false
    }

    override fun onConnect() {
        viewModel.openMeetingRequest()
    }

    override fun onRequestAuthorization() {
        viewModel.checkConnection()
    }

    override fun onEditSocialMediaClicked() {
        openEditProfile(2)
    }

    override fun onEditAboutMeSection() {
        openEditProfile(1)
    }

    override fun onEditContactDetailsClicked() {
        openEditProfile(3)
    }

    /**
     * Opens the edit screen at the section whose title tag key is given; like openEditProfile it
     * needs profileEdit and a context.
     */
    override fun onEditCustomFieldsClicked(section: CustomFieldsSection) {
        val context = context ?: return
        viewModel.profileEdit?.let { edit ->
            val intent = EditProfileActivity.createIntentForSection(
                context,
                edit,
                section.title.tagKey,
            )

            awaitingResult = true
            startActivity(intent)
        }
    }

    override fun onGeneralCardEdit() {
        openEditProfile(0)
    }

    override fun onImageClicked(uri: String) {
        ImageDialogFragment
            .create(Uri.parse(uri))
            .show(childFragmentManager, null)
    }

    /**
     * Restricting the intent to this app's own package keeps the event link inside the app instead
     * of offering other handlers.
     */
    override fun onEventClicked(eventId: String) {
        val context = context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(LinkNavigator.eventUrl(eventId)))
        intent.setPackage(context.getPackageName())
        startActivity(intent)
    }

    /**
     * Both company actions set awaitingResult so the new or edited company appears after
     * returning.
     */
    override fun onCompanyAdd() {
        awaitingResult = true
        findNavController().navigate(PeopleDirections.defaultAction())
    }

    override fun onCompanyEdit(company: PersonCompanyData) {
        awaitingResult = true
        // Copies the profile's company data field by field into the editor's Company model.
        findNavController().navigate(
            PeopleDirections.editCompany(
                Company(
                    company.id,
                    company.name,
                    company.description,
                    company.website,
                    company.industry,
                    company.logoUrl,
                    company.size,
                    company.tags,
                    company.isAdmin
                )
            )
        )
    }

    override fun onCompanyWebsiteClicked(url: String) {
        openWebsite(url)
    }

    /**
     * The web view gets the same community or event context as the profile; it may be null for
     * contacts without an event id.
     */
    private fun openWebsite(uri: String) {
        val context = context ?: return
        startActivity(
            WebViewActivity.createIntent(
                context,
                uri,
                title = null,
                webViewContext = buildWebContext(personEntity, viewModel.eventId)
            )
        )
    }

    /**
     * Opens a swipeable carousel over the whole list, starting at the tapped index.
     */
    override fun onPersonClicked(person: SimpleUser, people: List<SimpleUser>, index: Int) {
        val context = context ?: return

        startActivity(
            PeopleCarouselActivity.createForUsers(
                context,
                people.map {
                    EventPersonMapper.fromUser(it)
                },
                index,
                viewModel.eventId
            )
        )
    }

    /**
     * Needs a user id from the ViewModel; without one the tap is ignored.
     */
    override fun onSeeMorePeopleClicked(card: PeopleCard<SimpleUser>) {
        val userId = viewModel.userId ?: return

        findNavController().navigate(
            PeopleDirections.commonConnections(
                userId,
                viewModel.eventId
            )
        )
    }

    override fun onRequestDeclined(request: ConnectionRequestSection) {
        viewModel.rejectRequest(request)
    }

    /**
     * A section without a request id has no request to accept, so it starts a new meeting request
     * through onConnect instead.
     */
    override fun onRequestAccepted(request: ConnectionRequestSection) {
        if (request.requestId == null) {
            onConnect()
        } else {
            viewModel.acceptRequest(request)
        }
    }

    /**
     * The tapped program itself and the similarity section are not passed on; the carousel opens
     * at the given index of allPrograms.
     */
    override fun onProgramClicked(program: Program, allPrograms: List<Program>, index: Int, section: SimilarityLevel?) {
        val context = context ?: return
        startActivity(
            peopleNavigator
                .createProgramCarouselActivityIntent(context, allPrograms, index))
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramAttendClicked(program: ProgramWithConflictStatus) {
        viewModel.bookmarkConflictingProgram(program)
    }

    override fun onSeeMoreProgramClicked(program: ProgramCard) {
    }

    /**
     * Only exhibitor ids and the tapped index are passed, together with the tapped exhibitor's
     * context and the current theme color.
     */
    override fun onExhibitorClicked(
        exhibitor: Exhibitor,
        allExhibitors: List<Exhibitor>,
        index: Int
    ) {
        val context = context ?: return
        startActivity(
            peopleNavigator.createExhibitorsActivityIntent(
                context,
                exhibitor.context,
                allExhibitors.map { it.id },
                index,
                appColoringManager.currentColoring.color
            )
        )
    }

    /**
     * The isSaved flag is not passed on; the ViewModel toggles the bookmark.
     */
    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isSaved: Boolean) {
        viewModel.toggleExhibitorBookmark(exhibitor)
    }

    override fun onSeeMoreExhibitorsClicked(exhibitors: ExhibitorsCardData) {
        // no-op
    }

    override fun onDeclineMeeting(meetingId: String) {
        viewModel.declineMeeting(meetingId)
    }

    override fun onAcceptMeeting(meetingId: String) {
        viewModel.onAcceptMeetingClicked(meetingId)
    }

    override fun onMeetingClicked(meetingId: String) {
        viewModel.onFutureMeetingClicked(meetingId)
    }

    override fun onMeetingCallClicked(meetingId: String) {
        viewModel.onMeetingRequestClicked(meetingId)
    }

    override fun onEditFeedbackButtonClicked(meeting: PastMeeting) {
        viewModel.onPastMeetingClicked(meeting)
    }

    /**
     * The card buttons and the id-only handlers below reach the same rateMeeting and
     * skipMeetingFeedback calls.
     */
    override fun onNiceButtonClicked(meeting: PastMeeting) {
        viewModel.rateMeeting(meeting.id, Feedback.GREAT)
    }

    override fun onBadButtonClicked(meeting: PastMeeting) {
        viewModel.rateMeeting(meeting.id, Feedback.NOT_GREAT)
    }

    override fun onNotHeldButtonClicked(meeting: PastMeeting) {
        viewModel.skipMeetingFeedback(meeting.id)
    }

    override fun onMeetingNotHeldPressed(meetingId: String) {
        viewModel.skipMeetingFeedback(meetingId)
    }

    /**
     * Forwards to the ViewModel, which answers with OpenEditableFormScreen, handled by
     * openGenericEdit.
     */
    override fun onEditNotes(
        qualification: Float,
        note: String?,
        tags: List<TextTag>?,
        editFocus: EditFocus,
    ) {
        viewModel.openNotesEditor(
            qualification = qualification,
            note = note,
            tags = tags,
            focus = editFocus,
        )
    }

    /**
     * Booking a meeting and seeing more slots both open the slot picker.
     */
    override fun onBookMeeting() {
        onSeeMoreSlots()
    }

    override fun onSlotSelected(slotId: String) {
        viewModel.onSlotSelected(slotId)
    }

    override fun onViewTimeConflictsClicked(meetingId: String, showActionButtons: Boolean) {
        viewModel.openFutureMeeting(meetingId, showActionButtons)
    }

    override fun onViewTimeConflict(conflictingSession: Program) {
        viewModel.openProgramConflict(conflictingSession)
    }

    override fun onSeeMoreSlots() {
        viewModel.openSlotPicker()
    }

    override fun onNiceButtonPressed(meetingId: String) {
        viewModel.rateMeeting(meetingId, Feedback.GREAT)
    }

    override fun onBadButtonPressed(meetingId: String) {
        viewModel.rateMeeting(meetingId, Feedback.NOT_GREAT)
    }

    /**
     * Positive and negative clicks clear awaitingResult since the ViewModel call that follows
     * accepts or declines the meeting; a dismiss reloads only if the flag set when the sheet
     * opened is still on.
     */
    override fun onAction(event: TimeConflictEvent) {
        when (event) {
            is ClickPositiveButton -> {
                awaitingResult = false
                viewModel.acceptMeeting(event.meetingId)
            }

            is ClickNegativeButton -> {
                awaitingResult = false
                viewModel.declineMeeting(event.meetingId)
            }

            DismissSheet -> {
                if (awaitingResult) {
                    viewModel.refresh()
                }
                awaitingResult = false
            }
        }
    }

    /**
     * Skips menu invalidation when the value is unchanged, so repeated renders with the same state
     * do not rebuild the menu.
     */
    private fun setOptionsMenuVisible(visible: Boolean) {
        if (showMenu == visible) {
            return
        }

        showMenu = visible
        activity?.invalidateOptionsMenu()
    }

    /**
     * Participant cards carry their own community or event context; contacts fall back to the
     * event id argument and give null when there is none.
     */
    private fun buildScreenContext(personEntity: ConnectionTarget, eventId: String?): ScreenContext? = when (personEntity) {
        is ConnectionTarget.ParticipantCardData -> when (val context = personEntity.context) {
            is PersonContext.CommunityContext -> ScreenContext.Community(context.communityId)
            is PersonContext.EventContext -> ScreenContext.ContextSubtitle(context.eventId)
        }

        is ConnectionTarget.ContactIdentityContact, is ConnectionTarget.ContactIdentityUser -> {
            eventId?.let { ScreenContext.ContextSubtitle(it) }
        }
    }

    /**
     * Follows the same rules as buildScreenContext, but yields web view contexts for the report
     * and website pages.
     */
    private fun buildWebContext(personEntity: ConnectionTarget, eventId: String?): WebViewContext? = when (personEntity) {
        is ConnectionTarget.ParticipantCardData -> when (val context = personEntity.context) {
            is PersonContext.CommunityContext -> WebViewContext.Community(context.communityId)
            is PersonContext.EventContext -> WebViewContext.Event(context.eventId)
        }

        is ConnectionTarget.ContactIdentityUser, is ConnectionTarget.ContactIdentityContact -> {
            eventId?.let { WebViewContext.Event(it) }
        }
    }

    /**
     * awaitingResult is set so that dismissing the sheet without a choice reloads the profile in
     * onAction.
     */
    private fun showTimeConflictSheet(personEvent: PersonEvents.OpenConflictBottomSheet) {
        awaitingResult = true
        TimeConflictBottomSheetFragment.newInstance(
            personEvent.showActionButton,
            personEvent.eventId,
            personEvent.meetingId,
        ).show(childFragmentManager, null)
    }

    /**
     * Opens the same conflict sheet for a session instead of a meeting, with the same
     * awaitingResult handling.
     */
    private fun showTimeConflictDetails(personEvent: PersonEvents.OpenSessionConflictBottomSheet) {
        awaitingResult = true
        TimeConflictBottomSheetFragment
            .newSessionInstance(personEvent.eventId, personEvent.sessionId)
            .show(childFragmentManager, null)
    }

    public companion object {

        /**
         * The "user" and "event_id" keys must match those read by personEntity and onCreate;
         * eventId may be null.
         */
        fun newInstance(
            user: ConnectionTarget,
            eventId: String?,
        ): PersonFragment = PersonFragment().apply {
            arguments = Bundle().apply {
                putSerializable("user", user)
                putString("event_id", eventId)
            }
        }
    }
}
