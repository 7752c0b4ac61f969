/*
 * Runs an exhibitor detail screen. init seeds the state with the passed info section and
 * subscribes to product, exhibitor and program bookmark streams. refresh collects the exhibitor
 * from the repository and turns each emission into list sections. Each later change reads the
 * current section items from viewState(), swaps matching entries for copies and posts a new state,
 * while navigation requests go out as one-shot events. init must run before anything else because
 * initData is lateinit, and most meeting, slot, map and analytics actions need a collected detail
 * of the event variant.
 */
package com.dravono.apps.feature.exhibitors.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import app.event.BookmarkContextUpdater
import app.event.BookmarkContext3 as BookmarkScope
import app.event.ExhibitorBookmarkState
import app.event.BookmarkContext as ExhibitorContext
import app.event.ProductBookmarkState
import app.exhibitor.ExhibitorDetail
import app.agenda.ParticipantStatus
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository
import app.product.presentation.Product
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import app.program.Program
import app.program.ProgramWithConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingCard as ParticipantBookedMeeting
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.ExhibitorAction as ExhibitorViewEvent
import com.dravono.apps.feature.exhibitors.places.ExhibitorLocationUI
import com.dravono.apps.feature.briledor.meet.MeetingTimeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dravono.apps.feature.exhibitors.details.model.ShimmerItem as ExhibitorLoadingItem
import com.dravono.apps.feature.exhibitors.details.model.LinkedExhibitorsItem as ExhibitorSection
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection as ListItem
import com.dravono.apps.feature.exhibitors.details.model.ShimmerItem as LoadingItem
import com.dravono.apps.feature.exhibitors.details.model.MeetingItem as MeetingCardItem
import com.dravono.apps.feature.exhibitors.details.model.ProductsSection as ProductSectionItem
import com.dravono.apps.feature.exhibitors.details.model.ProgramSection as ProgramListItem
import app.exhibitor2.Exhibitor
import app.exhibitor2.ExhibitorBookmarkMatcher
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import app.product.ProductBookmarkUpdater
import products.ProductBookmarkMatcher
import slot.SlotModel
import javax.inject.Inject

/**
 * The private fields below cache what the latest collected exhibitor detail provides, plus flags
 * that hold work back (auto-bookmark, redirection tracking) until that detail has arrived.
 */
@HiltViewModel
class ExhibitorViewModel @Inject constructor(
    baseDependencies: com.dravono.apps.core.ui.base.ViewDependencies,
    private val bookmarkProductUseCase: com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkHandler,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val bookedMeetingUseCase: com.dravono.apps.core.ui.adapter.vh.meeting.BookedMeetingUseCase,
    private val bookmarkExhibitorUseCase: com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor,
    private val sectionGenerator: com.dravono.apps.feature.exhibitors.details.sections.DetailSectionsGenerator,
    private val watchExhibitorRtmRepository: WatchExhibitorRtmRepository,
    private val exhibitorRepository: com.dravono.apps.core.data.repository.ExhibitorRepository,
    private val exhibitorBookmarkCommunicator: com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator,
    private val productBookmarkCommunicator: com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator,
    private val slotConverter: MeetingTimeHelper,
    private val getCurrentTimezoneSettingUseCase: com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase,
    private val preferencesManager: PreferencesManager,
    private val analyticsUsecase: ExhibitorTracker,
    private val exhibitorContextEditor: BookmarkContextUpdater,
    private val productContextEditor: ProductBookmarkUpdater,
) : BaseViewModel<ExhibitorViewState>(baseDependencies), Refreshable {

    // Assigned in init and read when an exhibitor bookmark state is built or matched: Event maps
    // to an Event bookmark scope with its eventId, and Community maps to NoContext.
    lateinit var exhibitorCarouselContext: ExhibitorCarouselContext

    // Read by refresh, the watch calls, bookmarking and event emission, so calling any of them
    // before init throws UninitializedPropertyAccessException.
    private lateinit var initData: InitData
    // Null until refresh collects the first emission; each later emission replaces it through
    // setExhibitorDetail.
    private var exhibitorDetail: ExhibitorDetail? = null
    // One-shot flag: handleAutoBookmark clears it on first use, so at most one auto-bookmark
    // attempt happens per view model, even across several refreshes.
    private var shouldAutoBookmark = false
    // Starts as the name from the passed info section and is then overwritten by each collected
    // detail. The chat room, slot picker and bookmarked bar read it, falling back to an empty
    // name.
    private var exhibitorName: String? = null
    // Kept so the next refresh can cancel the running collection and leave a single repository
    // observer active.
    private var refreshJob: Job? = null
    // Set by requestRedirectionTracking and cleared once the redirection event is sent.
    private var hasPendingRedirection = false
    private var refreshOnResume = false
    // The open meetings of an event detail, or empty for a shared detail. selectSlot searches it
    // by id, and emitSlotSelection takes its first entry as the default slot.
    private var selectableSlots: List<SlotModel> = emptyList()

    /** Set by the screen: its view is attached, and its page is the one in focus. */
    var isAttached = false
    // Both flags feed shouldShowHint, which is only evaluated again when a new state is built, so
    // changing them alone does not update the hint.
    var isActive = false

    // One-shot navigation and message events, exposed read-only through events.
    private val uiEvents = SingleLiveEvent<ExhibitorViewEvent>()
    val events: LiveData<ExhibitorViewEvent> = uiEvents

    // Safe to read right away: the first state shows only the passed info section, if there is
    // one, and the shimmer and sections come later from refresh.
    fun init(initData: InitData) {
        val context = initData.exhibitorContext
        // eventId is set only for an Event context. For Community it stays null, so refresh falls
        // back to the device time zone and passes null to the repository.
        eventId = (context as? ExhibitorCarouselContext.Event)?.eventId
        this.initData = initData
        exhibitorCarouselContext = initData.exhibitorContext
        shouldAutoBookmark = initData.options.shouldAutoBookmark
        exhibitorName = initData.infoSection?.name
        setState(
            ExhibitorViewState(
                section = ExhibitorDetailSection(
                    initData.exhibitorId,
                    eventId,
                    exhibitorName,
                    listOfNotNull(initData.infoSection)
                ),
                displayHint = shouldShowHint()
            )
        )

        // Work is subscribed on the io scheduler and observed on the main scheduler, so the
        // handlers that read and post state run on the main scheduler.
        val productBookmarkStates = productBookmarkCommunicator.bookmarkStates
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        // Each product bookmark change rewrites the matching products inside every product
        // section.
        addDisposable(productBookmarkStates.subscribeBy(onNext = ::onProductBookmarkChanged))

        val exhibitorBookmarkStates = exhibitorBookmarkCommunicator.exhibitorBookmarkStates
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        // Bookmark changes made elsewhere are applied with autoBookmark false, so they never show
        // the bookmarked bar.
        addDisposable(
            exhibitorBookmarkStates.subscribeBy(
                onError = ::onError,
                onNext = { onExhibitorBookmarked(it, false) }
            )
        )

        // Program bookmark changes arrive as (programId, bookmarked) pairs.
        addDisposable(repository.programBookmarkChanges().subscribeBy(onNext = ::onProgramBookmarked))
    }

    // The detail is stored before anything else, so the redirection analytics and shouldShowHint
    // that follow both see the new exhibitor.
    private suspend fun exhibitorDetailCollected(exhibitor: ExhibitorDetail, timezoneSetting: TimezoneSetting) {
        setExhibitorDetail(exhibitor)
        sendRedirectionAnalytics()
        val sections = sectionGenerator.generateSections(exhibitor, timezoneSetting)
        // The list is rebuilt from the generated sections only, so the shimmer that refresh
        // appended is no longer in it.
        val section = ExhibitorDetailSection(initData.exhibitorId, eventId, exhibitorName, sections)
        postState(ExhibitorViewState(section = section, displayHint = shouldShowHint()))
    }

    // The current list is kept and only the error message changes.
    private fun onError(throwable: Throwable) {
        Logger.exception(throwable)
        val error = exceptionHandler.getErrorMessage(throwable)
        setState(viewState().copy(errorMessage = error))
    }

    /*
     * exhibitor RTM helper methods
     */

    fun watchExhibitor() {
        watchExhibitorRtmRepository.watchExhibitor(initData.exhibitorId)
    }

    fun leaveWatchedExhibitor() {
        watchExhibitorRtmRepository.leaveExhibitorIfBeingWatched(initData.exhibitorId)
    }

    // Shows a loading shimmer at once, then starts a new collection. A failure before any emission
    // leaves the list without the shimmer and with an error message.
    override fun refresh() {
        refreshJob?.cancel()
        val currentItems = items()
        // The shimmer is added at most once: [Info] becomes [Info, Shimmer], and refreshing again
        // while that shimmer is present keeps [Info, Shimmer].
        val hasLoadingItem = currentItems.any { it is ExhibitorLoadingItem }
        val newItems = currentItems + listOfNotNull(if (hasLoadingItem) null else LoadingItem)
        postState(
            ExhibitorViewState(
                section = viewState().section.copy(items = newItems),
                isLoading = true,
                displayHint = shouldShowHint()
            )
        )
        refreshJob = viewModelScope.launch {
            // runCatching also catches the CancellationException thrown when the next refresh
            // cancels this job; that case is ignored, and any other failure goes to onFetchError.
            runCatching {
                // An Event context uses the event's time zone setting; with no eventId the
                // device's default zone is used.
                val timezoneSetting = eventId?.let { getCurrentTimezoneSettingUseCase.execute(it) }
                    ?: TimezoneSetting.DeviceTimezone(java.time.ZoneId.systemDefault())
                // onCompletion also runs when this job is cancelled, so a following refresh can
                // trigger handleAutoBookmark using whatever detail was collected up to that point.
                exhibitorRepository.observeExhibitor(initData.exhibitorId, eventId)
                    .onCompletion { handleAutoBookmark() }
                    .collect { exhibitorDetailCollected(it, timezoneSetting) }
            }.onFailure { throwable -> if (throwable !is CancellationException) onFetchError(throwable) }
        }
    }

    // Ignored while a refresh is loading, since the items it reads may be about to be replaced.
    private fun bookmarkExhibitorAsync(exhibitorId: String, autoBookmark: Boolean = false) {
        if (isLoading()) {
            return
        }
        // Sends the bookmark value currently shown for this exhibitor; the use case returns the
        // resulting state, which is then applied to the list.
        val exhibitorBookmarked = buildBookmarkState(exhibitorId)
        viewModelScope.launch {
            runCatching { bookmarkExhibitorUseCase.updateBookmark(exhibitorBookmarked) }
                .onSuccess { exhibitorBookmarkState -> onExhibitorBookmarked(exhibitorBookmarkState, autoBookmark) }
                .onFailure { throwable -> onError(throwable) }
        }
    }

    fun reloadWithoutBookmark() {
        reloadBookmark(false)
    }

    // Any explicit bookmark also counts as the hint being seen and hides it from then on.
    private fun reloadBookmark(autoBookmark: Boolean) {
        bookmarkExhibitorAsync(initData.exhibitorId, autoBookmark)
        markHintShown()
    }

    fun onHintDismissed() {
        markHintShown()
    }

    // Drops the meeting card from the list immediately, then refreshes to load the server's
    // version.
    private fun onMeetingCancelled(meetingId: String) {
        Logger.info("Cancelled meeting, id=$meetingId")
        val items = items().filter { listItem -> !(listItem is MeetingCardItem && listItem.meeting.id == meetingId) }
        setState(
            ExhibitorViewState(
                section = viewState().section.copy(items = items),
                displayHint = shouldShowHint()
            )
        )
        refresh()
    }

    // Every product the use case emits replaces the entry with the same id, and an error only sets
    // the error message.
    fun bookmarkProductAsync(product: Product) {
        viewModelScope.launch {
            bookmarkProductUseCase.observeProduct(product)
                .catch { onProductBookmarkError(it) }
                .collect(::updateProduct)
        }
    }

    // A meeting that needs action opens its details with action buttons; any other click opens
    // its details without them.
    fun onMeetingClicked(meetingId: String) {
        // The pending meeting and its card are looked up together, and the click is ignored when
        // no card for that id is in the list.
        val meetingSection = findMeetingWithSection(meetingId) ?: return
        if (meetingSection.first.meetingData.currentUserParticipant?.status == ParticipantStatus.PENDING) {
            emitMeetingDetails(meetingId, true)
        } else {
            emitMeetingDetails(meetingId, false)
        }
    }

    fun cancelMeeting(meetingId: String) {
        val meetingSection = findMeetingWithSection(meetingId) ?: return
        // The current user must be a participant of the meeting; otherwise requireNotNull throws
        // before any call is made.
        val participantId = requireNotNull(meetingSection.first.meetingData.currentUserParticipant).participantId
        // Each emitted meeting replaces its card in place, and errors only set the error message.
        bookedMeetingUseCase.cancelMeeting(participantId, meetingSection.second.meeting)
            .catch { onError(it) }
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    fun declineMeeting(meetingId: String) {
        val meetingSection = findMeetingWithSection(meetingId) ?: return
        val participantId = requireNotNull(meetingSection.first.meetingData.currentUserParticipant).participantId
        // onCompletion sits before catch, so it still sees an upstream error as its cause and
        // leaves the card in place in that case.
        bookedMeetingUseCase.declineMeeting(participantId, meetingSection.second.meeting)
            .onCompletion { cause ->
                // Only a flow that completed without error removes the meeting
                if (cause == null) {
                    onMeetingCancelled(meetingId)
                }
            }
            .catch { onError(it) }
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    fun bookmarkProgramAsync(program: Program) {
        // Each updated program the use case emits is written back into the program sections.
        val programs = bookmarkProgramUseCase.bookmark(program).subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        addDisposable(programs.subscribeBy(onError = ::onProgramBookmarkError, onNext = ::onProgramUpdated))
    }

    // Selecting a card and tapping its details button both open the same meeting details event.
    fun onMeetingSelected(meetingId: String) {
        emitMeetingSelected(meetingId)
    }

    fun onMeetingDetailsClicked(meetingId: String) {
        emitMeetingSelected(meetingId)
    }

    // The meeting is looked up among the pending meetings of the event detail, so this needs that
    // detail to be loaded.
    fun emitMeetingDetails(meetingId: String, showActionButtons: Boolean) {
        val bookedMeeting = findBookedMeeting(meetingId)
        uiEvents.postValue(
            ExhibitorViewEvent.OpenConflictBottomSheet(bookedMeeting.meetingData.id, bookedMeeting.meetingData.eventId, showActionButtons)
        )
    }

    private fun emitMeetingSelected(meetingId: String) {
        val bookedMeeting = findBookedMeeting(meetingId)
        uiEvents.postValue(ExhibitorViewEvent.OpenMeetingDetails(bookedMeeting.meetingData.id, bookedMeeting.meetingData.eventId))
    }

    fun clearSelectedSlot() {
        emitSlotSelection(null)
    }

    // An unknown id finds no slot and opens the picker with no preselected slot, exactly as
    // clearSelectedSlot does.
    fun selectSlot(id: String) {
        emitSlotSelection(selectableSlots.firstOrNull { it.id == id })
    }

    // The bookmark is always sent. Session details open only when the session still has room and
    // clashes with the agenda; a full session is bookmarked without them.
    fun onProgramConflictChanged(programWithConflictStatus: ProgramWithConflictStatus) {
        bookmarkProgramAsync(programWithConflictStatus.program)
        if (!programWithConflictStatus.program.isFull && programWithConflictStatus.hasAgendaConflict) {
            emitProgramDetails(programWithConflictStatus.program)
        }
    }

    fun emitProgramDetails(program: Program) {
        uiEvents.postValue(ExhibitorViewEvent.OpenSessionConflictBottomSheet(program.eventId, program.id))
    }

    // Ignored while loading; otherwise opens the exhibitor chat room with the current name, which
    // may still be null.
    fun emitScheduleEvent() {
        if (isLoading()) return
        uiEvents.postValue(ExhibitorViewEvent.OpenChatRoom(initData.exhibitorId, eventId, exhibitorName))
    }

    // Ignored while loading. It needs an event detail, because the event id and both slots (the
    // chosen one and the default first open slot) come from it.
    private fun emitSlotSelection(selectedSlot: SlotModel?) {
        if (isLoading()) return
        val exhibitorEventId = requireExhibitorWithEvent().eventId
        val name = exhibitorName ?: ""
        val slot = selectedSlot?.let { slotConverter.convert(exhibitorEventId, it) }
        val defaultSlot = slotConverter.convert(exhibitorEventId, selectableSlots.first())
        uiEvents.postValue(ExhibitorViewEvent.OpenSlotPicker(name, slot, defaultSlot, exhibitorEventId, initData.exhibitorId))
    }

    // Does nothing when the exhibitor has no map data; otherwise opens the map focused on the
    // first listed location.
    fun emitExhibitorDetailsFlow() {
        val detail = exhibitorDetail as ExhibitorDetail.ExhibitorWithEventDetail
        val positioning = detail.eventExhibitor.mapData
        if (positioning != null) {
            val exhibitorEventId = requireExhibitorWithEvent().eventId
            uiEvents.postValue(
                ExhibitorViewEvent.OpenMapWithFocusedLocation(
                    positioning.mapVenueId,
                    positioning.mapApiKey,
                    initData.exhibitorId,
                    detail.eventExhibitor.locations.first().id,
                    exhibitorEventId,
                    positioning.positionProvider
                )
            )
        }
    }

    // Each location is reduced to its id and name for the list screen, together with the map data,
    // which may be null.
    fun emitPlacesList() {
        val exhibitorWithEvent = requireExhibitorWithEvent()
        val focusedPositioning = exhibitorWithEvent.eventExhibitor.mapData
        val exhibitorEventId = exhibitorWithEvent.eventId
        val list = exhibitorWithEvent.eventExhibitor.locations.map { ExhibitorLocationUI(it.id, it.name) }
        uiEvents.postValue(ExhibitorViewEvent.OpenLocationList(focusedPositioning, initData.exhibitorId, exhibitorEventId, list))
    }

    // Needs an event detail for the event id that goes with the analytics call.
    fun trackInformationClick(informationId: String) {
        val exhibitorEventId = requireExhibitorWithEvent().eventId
        analyticsUsecase.trackInformationClicked(informationId, initData.exhibitorId, exhibitorEventId)
    }

    fun trackInformationRead(informationId: String) {
        val exhibitorEventId = requireExhibitorWithEvent().eventId
        analyticsUsecase.trackInformationViewed(informationId, initData.exhibitorId, exhibitorEventId)
    }

    // The analytics call is sent at once when exhibitorDetail is known; otherwise the next
    // collected detail sends it. The flag is then cleared, so it is not sent a second time.
    fun requestRedirectionTracking() {
        hasPendingRedirection = true
        if (exhibitorDetail != null) sendRedirectionAnalytics()
    }

    // Passes the current detail as it stands, which may still be null before the first collection.
    fun onDocumentClicked(documentId: String) {
        analyticsUsecase.trackExhibitorDocument(exhibitorDetail, documentId)
    }

    // Used for exhibitors in the linked list; it runs without auto-bookmark, so no bookmarked bar
    // is shown.
    fun bookmarkExhibitorAsync(exhibitor: Exhibitor) {
        bookmarkExhibitorAsync(exhibitor.id)
    }

    // The name and the selectable slots are set before the detail itself, so all three reflect the
    // same emission.
    private fun setExhibitorDetail(exhibitor: ExhibitorDetail) {
        exhibitorName = exhibitor.basicInfo.name
        selectableSlots = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitor.openMeetings
            is ExhibitorDetail.ExhibitorSharedDetail -> emptyList()
        }
        exhibitorDetail = exhibitor
    }

    // Throws IllegalArgumentException for a shared detail or before the first collection, and
    // returns the event variant otherwise.
    private fun requireExhibitorWithEvent(): ExhibitorDetail.ExhibitorWithEventDetail {
        val detail = when (val exhibitor = exhibitorDetail) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitor
            is ExhibitorDetail.ExhibitorSharedDetail, null -> null
        }
        return requireNotNull(detail)
    }

    // The flag is stored in preferences, so the hint stays hidden on later screens too; the newly
    // computed hint value is then false.
    private fun markHintShown() {
        preferencesManager.alreadyLaunchedExhibitorHint = true
        postState(viewState().copy(displayHint = shouldShowHint()))
    }

    // All five must hold. For example, an attached, active page that asks for the hint with an
    // event detail loaded still shows no hint once the preference is set.
    private fun shouldShowHint(): Boolean =
        !preferencesManager.alreadyLaunchedExhibitorHint && isAttached && isActive &&
            initData.options.displayHint && exhibitorDetail is ExhibitorDetail.ExhibitorWithEventDetail

    // Replaces, by id, every matching product in every product section and clears any error
    // message.
    private fun updateProduct(product: Product) {
        val items = viewState().section.items.map { item ->
            if (item is ProductSectionItem) {
                val products = item.section.products.map { inner -> if (inner.id == product.id) product else inner }
                ProductSectionItem(item.section.copy(products = products))
            } else {
                item
            }
        }
        val section = viewState().section.copy(items = items)
        postState(viewState().copy(section = section, errorMessage = null))
    }

    // Every product that matches the change gets its context updated with the new bookmark value
    // and is then written back through updateProduct.
    private fun onProductBookmarkChanged(productBookmarkState: ProductBookmarkState) {
        viewState().section.items
            .filterIsInstance<ProductSectionItem>()
            .map { it.section.products }
            .flatten()
            .filter { ProductBookmarkMatcher.matches(it, productBookmarkState) }
            .forEach { product ->
                updateProduct(
                    product.copy(context = productContextEditor.applyBookmark(productBookmarkState.bookmarked, product.context))
                )
            }
    }

    private fun onProductBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking the product")
        val error = exceptionHandler.getErrorMessage(throwable)
        postState(viewState().copy(errorMessage = error), throwable)
    }

    // Works on each program section in turn, replaces by id every ProgramWithConflictStatus entry
    // that matches, and finds the section again in the list by identifier. A section with no match
    // is rebuilt with the same programs.
    private fun onProgramUpdated(program: Program) {
        val programListItems = viewState().section.items.filterIsInstance<ProgramListItem>()
        var items = viewState().section.items
        programListItems.forEach { programListItem ->
            val updatedProgram = (programListItem.section.programs.firstOrNull {
                it is ProgramWithConflictStatus && it.program.id == program.id
            } as ProgramWithConflictStatus?)?.copy(program = program)
            val programs = if (updatedProgram != null) {
                programListItem.section.programs.map {
                    if (it is ProgramWithConflictStatus && it.program.id == program.id) updatedProgram else it
                }
            } else {
                programListItem.section.programs
            }
            val newProgramListItem = programListItem.copy(section = programListItem.section.copy(programs = programs))
            items = items.map { item ->
                if (item is ProgramListItem && item.section.identifier == newProgramListItem.section.identifier) newProgramListItem else item
            }
        }
        val section = viewState().section.copy(items = items)
        postState(viewState().copy(section = section))
    }

    // Finds the first program with that id across all sections and stores the new value as
    // Bookmarked.Value. Ids that are not shown are ignored.
    private fun onProgramBookmarked(pair: Pair<String, Boolean>) {
        val programId = pair.first
        val isBookmarked = pair.second
        val programWithConflictStatus = viewState().section.items
            .mapNotNull { (it as? ProgramListItem)?.section?.programs }
            .flatten()
            .firstOrNull { it is ProgramWithConflictStatus && it.program.id == programId } as ProgramWithConflictStatus?
        if (programWithConflictStatus != null) {
            onProgramUpdated(programWithConflictStatus.program.copy(bookmarkState = BookmarkState.Bookmarked.Value(isBookmarked)))
        }
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error attending session!")
        val error = exceptionHandler.getErrorMessage(throwable)
        postState(viewState().copy(errorMessage = error), throwable)
    }

    // Gives the bookmark scope this screen belongs to; applyBookmarkToInfoSection compares against
    // it.
    private fun exhibitorContextFor(exhibitorContext: ExhibitorCarouselContext): BookmarkScope = when (exhibitorContext) {
        is ExhibitorCarouselContext.Event -> BookmarkScope.Event(exhibitorContext.eventId)
        is ExhibitorCarouselContext.Community -> BookmarkScope.NoContext
    }

    // Gives the scope of a linked exhibitor's own bookmark context.
    private fun bookmarkScopeFor(exhibitorContext: ExhibitorContext): BookmarkScope = when (exhibitorContext) {
        is ExhibitorContext.EventContext -> BookmarkScope.Event(exhibitorContext.eventId)
        is ExhibitorContext.CommunityContext -> BookmarkScope.NoContext
    }

    // Only an explicit Value(true) counts as bookmarked; Empty and Unbookmarked both read as
    // false.
    private fun isBookmarked(state: BookmarkState): Boolean = when (state) {
        BookmarkState.Bookmarked.Empty -> false
        is BookmarkState.Bookmarked.Value -> state.bookmarked
        BookmarkState.Unbookmarked -> false
    }

    // The info section for the id comes first. Otherwise the exhibitor is looked up in the last
    // linked-exhibitors section, and when neither holds it a NullPointerException is thrown.
    private fun buildBookmarkState(exhibitorId: String): ExhibitorBookmarkState {
        val infoSection = findInfoSection(exhibitorId)
        val exhibitorSection = items().filterIsInstance<ExhibitorSection>().lastOrNull()
        val exhibitor = exhibitorSection?.let { findExhibitorItem(exhibitorId, it) }
        return if (infoSection != null) {
            ExhibitorBookmarkState(
                exhibitorId = infoSection.exhibitorId,
                bookmarkContext = exhibitorContextFor(exhibitorCarouselContext),
                isBookmarked = isBookmarked(infoSection.bookmark)
            )
        } else {
            if (exhibitor == null) {
                throw NullPointerException("Exhibitor not found!")
            }
            ExhibitorBookmarkState(
                exhibitorId = exhibitor.id,
                bookmarkContext = bookmarkScopeFor(exhibitor.context),
                isBookmarked = isBookmarked(exhibitor.context.bookmark)
            )
        }
    }

    // Writes the new bookmark state into the info section and any linked exhibitors, then, for an
    // auto-bookmark only, shows the bookmarked bar.
    private fun onExhibitorBookmarked(exhibitorBookmarkState: ExhibitorBookmarkState, autoBookmark: Boolean) {
        val items = applyBookmarkToItems(exhibitorBookmarkState)
        val section = viewState().section.copy(items = items)
        postState(viewState().copy(section = section))
        if (autoBookmark) {
            // Assigned directly through value instead of postValue, so the event is set at once.
            uiEvents.value = ExhibitorViewEvent.DisplayExhibitorBookmarkedBar(exhibitorName ?: "")
        }
    }

    // Only info sections and linked-exhibitor sections can change; every other item is passed
    // through as it is.
    private fun applyBookmarkToItems(exhibitorBookmarkState: ExhibitorBookmarkState): List<ListItem> {
        val items = viewState().section.items.map { listItem ->
            when (listItem) {
                is InfoSection -> applyBookmarkToInfoSection(listItem, exhibitorBookmarkState)
                is ExhibitorSection -> applyBookmarkToSection(listItem, exhibitorBookmarkState)
                else -> listItem
            }
        }
        return items
    }

    // Removes the shimmer, clears the loading flag and shows the error while keeping any items
    // already loaded.
    private fun onFetchError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching exhibitor data!")
        val error = exceptionHandler.getErrorMessage(throwable)
        val section = viewState().section.copy(items = filterOutTypes(LoadingItem::class.java))
        postState(ExhibitorViewState(section, false, error, shouldShowHint()))
    }

    // Returns the same instance when no linked exhibitor matches, so an unrelated change leaves
    // this section unchanged.
    private fun applyBookmarkToSection(
        sectionItem: ExhibitorSection, exhibitorBookmarkState: ExhibitorBookmarkState
    ): ExhibitorSection {
        val matchingExhibitors = sectionItem.linkedExhibitors.items
            .filterIsInstance<Exhibitor>()
            .filter { item -> ExhibitorBookmarkMatcher.matchesBookmark(item, exhibitorBookmarkState) }
        if (matchingExhibitors.isEmpty()) {
            return sectionItem
        }
        val items = sectionItem.linkedExhibitors.items.map { item ->
            if (item is Exhibitor && ExhibitorBookmarkMatcher.matchesBookmark(item, exhibitorBookmarkState)) {
                item.copy(context = exhibitorContextEditor.updateBookmark(exhibitorBookmarkState.isBookmarked, item.context))
            } else {
                item
            }
        }
        return sectionItem.copy(sectionItem.linkedExhibitors.copy(items = items))
    }

    // The info section changes only when both the exhibitor id and the bookmark scope match; a
    // change for the same exhibitor in another event leaves it as it is.
    private fun applyBookmarkToInfoSection(sectionItem: InfoSection, newState: ExhibitorBookmarkState): InfoSection =
        if (sectionItem.exhibitorId == newState.exhibitorId &&
            newState.bookmarkContext == exhibitorContextFor(exhibitorCarouselContext)
        ) {
            sectionItem.copy(bookmarked = BookmarkState.Bookmarked.Value(newState.isBookmarked))
        } else {
            sectionItem
        }

    // Uses first, so an id that is not among the pending meetings throws NoSuchElementException.
    private fun findBookedMeeting(meetingId: String) =
        requireExhibitorWithEvent().pendingMeetings.first { bookedMeeting -> bookedMeeting.meetingData.id == meetingId }

    private fun findInfoSection(exhibitorId: String) =
        items().filterIsInstance<InfoSection>().firstOrNull { sectionItem -> sectionItem.exhibitorId == exhibitorId }

    // Only Exhibitor entries are searched; other item types in the linked list are skipped.
    private fun findExhibitorItem(
        exhibitorId: String, exhibitorSection: ExhibitorSection
    ) = exhibitorSection.linkedExhibitors.items.filterIsInstance<Exhibitor>().firstOrNull { item -> item.id == exhibitorId }

    // Replaces the card with the same meeting id; a meeting with no card leaves the list
    // unchanged.
    private fun updateMeeting(meeting: ParticipantBookedMeeting) {
        val items = viewState().section.items
        val meetingItem = MeetingCardItem(meeting)
        val updatedItems = items.map {
            if (it is MeetingCardItem && it.meeting.id == meeting.id) meetingItem else it
        }
        setState(
            ExhibitorViewState(
                section = viewState().section.copy(items = updatedItems),
                displayHint = shouldShowHint()
            )
        )
    }

    // Compares exact runtime classes, so instances of a subclass of a listed type are kept. With
    // no types given, the list comes back unchanged.
    private fun filterOutTypes(vararg toFilterOut: Class<*>): List<ListItem> {
        var sequence = viewState().section.items.asSequence()
        for (type in toFilterOut) {
            sequence = sequence.filter { it.javaClass != type }
        }
        return sequence.toList()
    }

    // Returns null only when there is no card for the meeting.
    private fun findMeetingWithSection(meetingId: String): ExhibitorMeetingSection? {
        val bookedMeeting = findBookedMeeting(meetingId)
        val meetingItem = viewState().section.items
            .filterIsInstance<MeetingCardItem>()
            .firstOrNull { meetingSectionItem -> meetingSectionItem.meeting.id == meetingId }
        return meetingItem?.let { ExhibitorMeetingSection(bookedMeeting, it) }
    }

    private fun items() = viewState().section.items

    private fun isLoading() = viewState().isLoading

    fun shouldRefreshOnResume(): Boolean = refreshOnResume

    // Runs on the first completion only. It bookmarks only when an event detail explicitly says
    // Value(false), so Empty, already bookmarked and shared details do nothing.
    private fun handleAutoBookmark() {
        if (shouldAutoBookmark) {
            shouldAutoBookmark = false
            when (val detail = exhibitorDetail) {
                is ExhibitorDetail.ExhibitorWithEventDetail -> {
                    if (detail.eventExhibitor.bookmarked == BookmarkState.Bookmarked.Value(false)) {
                        reloadBookmark(true)
                    }
                }

                is ExhibitorDetail.ExhibitorSharedDetail, null -> Unit
            }
        }
    }

    // Does nothing unless requested. The flag is cleared before tracking, so a later collection
    // cannot send the event twice.
    private fun sendRedirectionAnalytics() {
        if (!hasPendingRedirection) {
            return
        }
        hasPendingRedirection = false
        analyticsUsecase.trackExhibitorRedirection(exhibitorDetail, initData.options.redirectionSource)
    }
}
