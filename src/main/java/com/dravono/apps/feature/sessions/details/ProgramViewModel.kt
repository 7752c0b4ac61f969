/*
 * Drives a session detail screen by combining a one-time program fetch with live date, bookmark
 * and contact-status updates into a list of sections in the view state. init must run before
 * anything reads initData; it resets the state and reloads whenever this session is rated.
 * loadProgram first shows a placeholder built from the initial data, then replaces it with
 * sections generated from the fetched ProgramDomainData, and on completion starts a date observer
 * that fits the program's format. Incoming date changes rewrite the cached programData and patch
 * the current sections in place, and a timer rebuilds the sections when the stream's start or end
 * time passes. Roundtable joins report progress through joinRelay, and one-off navigation goes out
 * through events.
 */
package com.dravono.apps.feature.sessions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.AppStateManager
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.data.rtm.RoundTableRtmRepository
import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository
import com.dravono.apps.core.data.rtm.WatchStreamRtmRepository
import com.dravono.apps.core.ui.adapter.person.PersonItem
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.tracking.DravonoAnalytics
import app.ui.model.ContactStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dravono.apps.core.data.model.roundtable.VonageRoundtableRoom
import app.exhibitor2.Exhibitor
import sessions.details.sections.SessionSectionsGenerator
import sessions.details.sections.SummarySectionGenerator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.program2.ProgramDetailsRepository
import app.program.Program
import app.program.ProgramWithConflictStatus
import app.program.SimilarityLevel
import logging.Logger
import app.session.mapper.SessionButtons
import zaltevio.RoundTableSubscriptionDateUpdate
import zaltevio.SessionSubscriptionDateUpdate
import zaltevio.SubscriptionDateUpdate
import videostream.UniversalVideoStreamDatesUpdateUseCase
import vonage.VonageCallType

@HiltViewModel
class ProgramViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val appStateManager: AppStateManager,
    private val preferencesManager: PreferencesManager,
    private val sectionGenerator: SessionSectionsGenerator,
    private val dravonoAnalytics: DravonoAnalytics,
    private val dateProvider: DateProvider,
    private val planningRtmRepository: WatchPlanningRtmRepository,
    private val streamRtmRepository: WatchStreamRtmRepository,
    private val programRepository: ProgramDetailsRepository,
    private val sessionRtmRepository: SessionRtmRepository,
    private val universalVideoStreamDatesUpdateUseCase: UniversalVideoStreamDatesUpdateUseCase,
    private val roundTableRtmRepository: RoundTableRtmRepository,
    private val summarySectionGenerator: SummarySectionGenerator,
) : BaseViewModel<ProgramViewState>(baseDependencies), Refreshable {

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException, so title and
     * most handlers need init to have run first.
     */
    private lateinit var initData: ProgramInitialData
    /**
     * Single pending stream refresh timer; scheduleStreamRefresh disposes the old one before it
     * creates another.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Collects stream or roundtable date updates; startProgramJob replaces it, and
     * onLeavePictureInPicture cancels it.
     */
    private var programJob: Job? = null
    /**
     * Baseline for the watch time reported by leaveStream; it starts at construction and is reset
     * by joinStream.
     */
    private var watchStartTime: ZonedDateTime = dateProvider.now()

    /**
     * Summary section from the last successful fetch, null until then; loadProgram and title fall
     * back to initData while it is null.
     */
    private var currentProgramItem: SummarySection? = null
    /**
     * Latest fetched data, which the date handlers later patch; handlers that find it null return
     * early or throw through requireNotNull.
     */
    private var programData: ProgramDomainData? = null
    /**
     * Video section from the last fetch, kept even while it is hidden so the refresh timer and
     * loadProgram can bring it back.
     */
    private var streamItem: VideoSection? = null
    private var sessionDateJob: Job? = null
    /**
     * Set while a fetch is subscribed, so a second loadProgram call made during a fetch is
     * dropped.
     */
    private var isRefreshing = false
    private var isInputLocked = false

    /**
     * One-shot navigation events exposed read-only as events.
     */
    private val stateHolder = SingleLiveEvent<ProgramEvents>()
    val events: LiveData<ProgramEvents> = stateHolder
    /**
     * BehaviorRelay replays the latest join state to new subscribers: loading is (true, null), a
     * failure is (false, null) and success is (false, login info).
     */
    private val roundTableJoinRelay: BehaviorRelay<JoiningRoundtable> = BehaviorRelay.create()
    val joinRelay: BehaviorRelay<JoiningRoundtable> get() = roundTableJoinRelay

    /**
     * Prefers the fetched title and otherwise falls back to the title given to init.
     */
    val title get() = currentProgramItem?.title ?: initData.title

    /**
     * Clears any summary from an earlier program and shows an empty state before anything is
     * fetched.
     */
    fun init(program: ProgramInitialData) {
        setEventId(program.eventId)
        initData = program
        currentProgramItem = null
        updateState(
            ProgramViewState(
                sections = emptyList(),
                hintCardVisible = false
            )
        )

        // A rating for this session triggers refresh, which reloads the details and also refreshes
        // the video.
        attendeesRepository.observeRatedPrograms()
            .filter { it.id == initData.sessionId }
            .subscribeBy(onNext = { refresh() })
            .disposeOnClear()
    }

    /**
     * A Stream is available when current time is after the start date and before the end date
     */
    fun isStreamAvailable(stream: UniversalVideoStream): Boolean {
        // A missing bound counts as open. For example, with startsAt 10:00, endsAt 11:00 and now
        // 10:30 the result is true; at 11:00 exactly isBefore fails, so it is false.
        val now = dateProvider.now()
        val startsAt = stream.startsAt
        val endsAt = stream.endsAt
        return (startsAt != null && now.isAfter(startsAt) || startsAt == null) &&
                (endsAt != null && now.isBefore(endsAt) || endsAt == null)
    }

    override fun observeUpdates() {
        super.observeUpdates()

        // Contact status changes patch the people sections without a reload.
        userRepository.observePersonStatus()
            .subscribeBy(onNext = { onPersonStatusChanged(it) })
            .disposeOnClear()

        // Bookmark changes for listed programs patch the matching cards in the sessions sections.
        attendeesRepository.observeProgramBookmarks()
            .subscribeBy(onNext = { onProgramBookmarkChanged(it) })
            .disposeOnClear()
    }

    // A missing state counts as bookmarked; only an explicit value can say otherwise
    private fun isBookmarked(bookmarkState: BookmarkState?): Boolean {
        return when (bookmarkState) {
            null -> true
            is BookmarkState.Bookmarked.Value -> bookmarkState.bookmarked
            is BookmarkState.Bookmarked.Empty -> true
            is BookmarkState.Unbookmarked -> false
        }
    }

    /**
     * The hint shows until the preference flag records that it was launched.
     */
    private fun shouldShowProgramHint() =
        !preferencesManager.alreadyLaunchedProgramHint

    fun joinRoundtable() {
        // Tells observers that the join is in progress before the request goes out.
        roundTableJoinRelay.accept(JoiningRoundtable(true, null))
        val joined = attendeesRepository.joinRoundtable(initData.sessionId)
            .subscribeOn(schedulerProvider.ioScheduler)

        joined.subscribeBy(
            onError = { handleRoundtableJoinError(it) },
            onSuccess = { startRoundtableJoin(it) }
        ).disposeOnClear()
    }

    fun trackDocumentOpened(documentId: String) {
        dravonoAnalytics.trackDocumentOpened(getEventId(), documentId, initData.sessionId)
    }

    fun openView(viewId: String) {
        // requireNotNull throws if nothing was fetched yet, and first throws if no redirect view
        // has this id.
        val view = requireNotNull(programData).eventSpecificData
            .redirectViews
            .first { it.baseData.id == viewId }
        stateHolder.emit(ProgramEvents.OpenRedirect(view.redirectUrl, getEventId()))
    }

    fun dismissHint() {
        // setHintLaunched stores the negated argument, so passing false marks the hint as launched
        // and hides it on later loads.
        setHintLaunched(false)
        setState(currentState().copy(hintCardVisible = false))
    }

    fun onPictureInPictureModeChanged(pictureInPictureMode: Boolean) {
        // Leaving picture-in-picture stops this session's planning and stream watching without
        // sending analytics.
        if (!pictureInPictureMode) {
            planningRtmRepository.leavePlanningIfBeingWatched(initData.sessionId)
            streamRtmRepository.leaveStreamIfBeingWatched(initData.sessionId)
        }
    }

    private fun setHintLaunched(value: Boolean) {
        preferencesManager.alreadyLaunchedProgramHint = !value
    }

    fun startWatchingPlanning() {
        planningRtmRepository.watchPlanning(initData.sessionId)
    }

    fun onSessionSelected(sessionId: String, otherSessions: List<Program>, index: Int, listType: SimilarityLevel?) {
        // Only lists marked SIMILAR are tracked; the navigation event is sent for every list type.
        if (listType == SimilarityLevel.SIMILAR) {
            trackSimilarSessions(sessionId, otherSessions.map { it.id })
        }
        stateHolder.emit(ProgramEvents.ShowSimilarSessions(otherSessions, index))
    }

    /**
     * Session dates are observed for the whole visit, while the program job is started here only
     * if data is already cached; otherwise it starts when a fetch completes.
     */
    fun start() {
        startSessionDatesObserver()
        startProgramJob()
    }

    fun onLeavePictureInPicture(pictureInPictureMode: Boolean, currentProgramFocused: Boolean) {
        // Only a focused program in picture-in-picture leaves its planning and stream; both
        // observer jobs are cancelled in every case.
        if (pictureInPictureMode && currentProgramFocused) {
            planningRtmRepository.leavePlanningIfBeingWatched(initData.sessionId)
            leaveStream()
        }
        cancelSessionDateJob()
        cancelProgramJob()
    }

    fun onBookmarkClick() {
        // Ignores clicks while the base view model reports that it is busy.
        if (isBusy()) return

        toggleProgramBookmark()
        // The toggle runs asynchronously, so this reads the state from before the click. When the
        // program has an agenda conflict and was not bookmarked, the click bookmarks it, and the
        // session screen opens unless the format is ON_DEMAND.
        val hasUserAgendaConflict =
            programData?.eventSpecificData?.hasUserAgendaConflict == true &&
                    !isBookmarked(programData?.eventSpecificData?.mainEventData?.bookmarkInfo?.bookmarkState)
        if (hasUserAgendaConflict && programData?.generalData?.format != ProgramFormat.ON_DEMAND) {
            openSession()
        }
    }

    fun openSession() {
        // Does nothing until a fetch has produced a summary section.
        if (currentProgramItem != null) {
            stateHolder.emit(ProgramEvents.OpenSession(initData.eventId, initData.sessionId))
        }
    }

    fun onChatClick() {
        // Both requireNotNull calls throw if the data or the chat field is missing, so this is
        // only valid when the chat option is shown.
        val fields = requireNotNull(programData).eventSpecificData.fields
        val chatItem = requireNotNull(fields.chat)
        stateHolder.emit(ProgramEvents.OpenChat(chatItem.eventId, fields.sessionId, chatItem.chatId))
    }

    /**
     * @param refreshVideo Tells if the stream video should be refreshed on reload
     */
    fun loadProgram(refreshVideo: Boolean) {
        // Guard against overlapping fetches; refresh requests made during a fetch are ignored, not
        // queued.
        if (isRefreshing) return

        // The placeholder summary never shows an image, whether it is cached or built from
        // initData.
        val summarySection = (currentProgramItem ?: createSummarySection(initData))
            .copy(imageUrl = null)

        // A stream whose start time is still in the future is left out of the placeholder, while a
        // stream with no start time is kept.
        val isStreamAboutToStart = streamItem?.startsAt?.isAfter(dateProvider.now()) ?: false
        val streamSection =
            if (!isStreamAboutToStart) streamItem?.copy(refreshVideo = refreshVideo)
            else null

        // EmptySection sits at the end of the placeholder; onProgramFetchError removes it on
        // failure, and a successful fetch replaces the whole list.
        setState(
            ProgramViewState(
                sections = listOfNotNull(
                    streamSection,
                    summarySection,
                    EmptySection
                ),
                hintCardVisible = shouldShowProgramHint()
            )
        )

        // Results are delivered on the main scheduler. Each emission rebuilds the sections, and
        // completion starts the date observer for the fetched format.
        programRepository.getProgramDetails(initData.sessionId, getEventId())
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doOnSubscribe { isRefreshing = true }
            .doFinally { isRefreshing = false }
            .subscribeBy(
                onError = { onProgramFetchError(it) },
                onComplete = { startProgramJob() },
                onNext = { updateProgramData(it, refreshVideo) }
            )
            .disposeOnClear()
    }

    fun leaveStream() {
        streamRtmRepository.leaveStreamIfBeingWatched(initData.sessionId)
        // The stream is always left, but nothing is tracked when there is no current event id.
        val eventId = currentEventId() ?: return
        // Whole seconds since joinStream or construction; a join at 10:00:00 and a leave at
        // 10:05:30 give 330.
        val seconds = dateProvider.now().toEpochSecond() - watchStartTime.toEpochSecond()
        dravonoAnalytics.trackStreamLeave(eventId, initData.sessionId, seconds)
    }

    fun joinStream() {
        streamRtmRepository.watchStream(initData.sessionId)
        // Without an event id the watch timer keeps its previous start.
        val eventId = currentEventId() ?: return
        watchStartTime = dateProvider.now()
        dravonoAnalytics.trackStreamJoin(eventId, initData.sessionId)
    }

    override fun isInputLocked(): Boolean = isInputLocked

    override fun refresh() {
        loadProgram(true)
    }

    private fun trackSimilarSessions(sessionId: String, recommendedSessionIds: List<String>) {
        dravonoAnalytics.trackSimilarSessions(getEventId(), sessionId, recommendedSessionIds)
    }

    /**
     * Builds the placeholder from initData only: no buttons, bookmark changes off, seats unknown,
     * place hidden, and the time text hidden for ON_DEMAND.
     */
    private fun createSummarySection(initialData: ProgramInitialData) =
        SummarySection(
            imageUrl = null,
            title = initialData.title,
            sessionButtons = SessionButtons(null, null, null),
            allowBookmarkChange = false,
            seatsInfo = SeatsInfo.SeatsUnknown,
            startsAt = initialData.startsAt,
            endsAt = initialData.endsAt,
            type = null,
            place = VisibilityState.Hidden,
            tags = null,
            stream = null,
            showTimeText = initialData.format != ProgramFormat.ON_DEMAND,
            hasUserAgendaConflict = false,
        )

    /**
     * Recomputes all sections from the data and caches the summary, the stream and the data itself
     * for the later date patches.
     */
    private fun updateProgramData(data: ProgramDomainData, refreshVideo: Boolean = true) {
        val sections = sectionGenerator.buildSections(data)
        val summarySectionItem = sections.filterIsInstance<SummarySection>().firstOrNull()

        programData = data
        currentProgramItem = summarySectionItem
        // The cached stream keeps the refreshVideo flag of this load, so a later timer rebuild
        // uses the default true.
        streamItem = sections.filterIsInstance<VideoSection>().firstOrNull()?.copy(refreshVideo = refreshVideo)

        // While the stream is inside its window the video section stays and the summary drops its
        // image; otherwise the video section is removed and a timer is set for the next boundary.
        val updatedSections =
            if (streamItem != null && streamItem?.stream != null && isStreamAvailable(streamItem!!.stream)) {
                sections
                    .map { if (it is VideoSection) streamItem!! else it }
                    .map { if (it is SummarySection) it.copy(imageUrl = null) else it }
            } else {
                scheduleStreamRefresh()
                sections.filterNot { it.id == streamItem?.id }
            }
        setState(ProgramViewState(sections = updatedSections, hintCardVisible = shouldShowProgramHint()))
    }

    private fun refreshAfterDateChange() {
        // Rebuilds from cached data without a network call; it is used by the stream timer and by
        // stream date updates.
        val data = programData ?: return
        updateProgramData(data)
        scheduleStreamRefresh()
    }

    /**
     * Requires fetched data, and cancels the previous job so that only one date observer runs.
     */
    private fun startProgramJob() {
        val data = programData ?: return
        cancelProgramJob()
        val format = data.generalData.format
        // Roundtables follow their own availability dates, and every other format follows its
        // video stream dates.
        programJob = if (format == ProgramFormat.ROUNDTABLE) {
            startRoundtableObserver()
        } else {
            startVideoDatesObserver(data.generalData.format)
        }
    }

    private fun startVideoDatesObserver(format: ProgramFormat): Job? {
        // No stream id means there is nothing to observe, so programJob becomes null.
        val dateUpdates = observeVideoDates(format) ?: return null
        return viewModelScope.launch {
            dateUpdates
                .catch { }
                .collect { onStreamDateUpdate(it) }
        }
    }

    private fun startRoundtableObserver(): Job? {
        // Without roundtable data no observer starts and programJob becomes null.
        val roundTableId = programData?.eventSpecificData?.roundtable?.id ?: return null
        return viewModelScope.launch {
            roundTableRtmRepository.observeRoundTableDateUpdates(roundTableId)
                .catch { }
                .collect { onRoundTableDateUpdate(it) }
        }
    }

    private fun observeVideoDates(format: ProgramFormat): Flow<SubscriptionDateUpdate>? {
        val currentStream = programData?.stream?.id ?: return null
        return universalVideoStreamDatesUpdateUseCase.observe(currentStream, format)
    }

    private fun startSessionDatesObserver() {
        // The job is kept so onLeavePictureInPicture can cancel it; start launches a new one
        // without cancelling the old.
        sessionDateJob = viewModelScope.launch {
            sessionRtmRepository.observeSessionDateUpdates(initData.sessionId)
                .catch { }
                .collect { onSessionDateUpdate(it) }
        }
    }

    private fun updateRoundtableDates(
        availableAt: ZonedDateTime?,
        availableUntil: ZonedDateTime?
    ): ProgramDomainData? {
        // Both dates are replaced even when null, unlike the session and stream updates, which
        // keep the old value for a null field. A missing roundtable stays missing.
        val data = programData ?: return null

        val eventSpecificData = data.eventSpecificData

        programData = data.copy(
            eventSpecificData = eventSpecificData.copy(
                roundtable = eventSpecificData.roundtable?.copy(
                    availableAt = availableAt,
                    availableUntil = availableUntil
                )
            )
        )
        return programData
    }

    internal fun onRoundTableDateUpdate(update: RoundTableSubscriptionDateUpdate) {
        val data = programData
        // Ignores updates for another roundtable, and all updates before the first fetch, since
        // the id comparison then fails.
        if (update.roundTableId != data?.eventSpecificData?.roundtable?.id) return

        val newProgramData = updateRoundtableDates(update.availableAt, update.availableUntil)
        updateSectionsDates(newProgramData)
    }

    private fun updateSectionsDates(
        newProgramData: ProgramDomainData?
    ) {
        // Only the summary's session buttons are recalculated from the new dates; other sections
        // stay as they are. A null argument leaves the state unchanged but still sets it again.
        val updatedSections = currentState().sections.map {
            val item = if (it is SummarySection && newProgramData != null) {
                it.copy(sessionButtons = summarySectionGenerator.resolveSessionButton(newProgramData))
            } else it
            item
        }
        setState(currentState().copy(sections = updatedSections))
    }

    private fun cancelSessionDateJob() {
        sessionDateJob?.cancel()
        sessionDateJob = null
    }

    private fun cancelProgramJob() {
        programJob?.cancel()
        programJob = null
    }

    /**
     * Cancels any pending refresh first, so repeated calls leave at most one timer.
     */
    private fun scheduleStreamRefresh() {
        timerDisposable?.dispose()
        timerDisposable = null

        val item = streamItem ?: return
        val now = dateProvider.now()
        val startTime = item.startsAt
        val endTime = item.endsAt
        // The next boundary is the start when it lies ahead, otherwise the end when that lies
        // ahead. For example, with now 10:00 and start 10:15 the delay is 900000 ms; after the end
        // time, or with no dates, no timer is set.
        val timestamps =
            if (startTime != null && now.isBefore(startTime)) Pair(startTime.toInstant().toEpochMilli(), now.toInstant().toEpochMilli())
            else if (endTime != null && now.isBefore(endTime)) Pair(endTime.toInstant().toEpochMilli(), now.toInstant().toEpochMilli())
            else null

        val timeMs = timestamps?.let { (ts, currentTs) -> ts - currentTs } ?: return
        // The timer runs on the computation scheduler, and firing it rebuilds the sections from
        // cached data.
        timerDisposable = Completable.timer(timeMs, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
            .subscribeBy(onComplete = {
                refreshAfterDateChange()
            })
            .disposeOnClear()
    }

    private fun emitOpenSession(eventId: String, sessionId: String) {
        stateHolder.emit(ProgramEvents.OpenSession(eventId, sessionId))
    }

    /**
     * A null date keeps the stored value; it returns early when nothing was fetched.
     */
    private fun updateSessionDates(startDate: ZonedDateTime?, endDate: ZonedDateTime?) {
        val data = programData ?: return
        val eventSpecificData = data.eventSpecificData
        val mainEventData = eventSpecificData.mainEventData

        programData = data.copy(
            eventSpecificData = eventSpecificData.copy(
                mainEventData = mainEventData.copy(
                    startDate = startDate ?: mainEventData.startDate,
                    endDate = endDate ?: mainEventData.endDate
                )
            )
        )
    }

    private fun updateStreamDates(startDate: ZonedDateTime?, endDate: ZonedDateTime?) {
        val data = programData ?: return
        // With no stream the stream stays null, and a null date keeps the old value.
        val updatedStream = data.stream?.let {
            it.copy(
                startsAt = startDate ?: it.startsAt,
                endsAt = endDate ?: it.endsAt
            )
        }

        programData = data.copy(stream = updatedStream)
    }

    internal fun onSessionDateUpdate(update: SessionSubscriptionDateUpdate) {
        // Only updates for this screen's session are applied.
        if (update.sessionId != initData.sessionId) return
        val startDate = update.beginsAt
        val endDate = update.endsAt
        updateSessionDates(startDate, endDate)

        // Only the summary's displayed times are patched; the stream timer and buttons are left
        // unchanged.
        val updatedSections = currentState().sections.map { section ->
            if (section is SummarySection) {
                section.copy(
                    startsAt = startDate ?: section.startsAt,
                    endsAt = endDate ?: section.endsAt
                )
            } else section
        }

        setState(currentState().copy(sections = updatedSections))
    }

    internal fun onStreamDateUpdate(update: SubscriptionDateUpdate) {
        // Updates for other streams are ignored, and so are all updates while no stream is cached.
        if (update.id != programData?.stream?.id) return
        updateStreamDates(update.availableAt, update.availableUntil)
        // Rebuilding applies the new window right away and resets the refresh timer.
        refreshAfterDateChange()
    }

    private fun toggleProgramBookmark() {
        // Offline clicks show the no-connection message and never reach the repository.
        if (!appStateManager.isOnline()) {
            setState(currentState().copy(errorMessage = exceptionHandler.noConnectionMessage()))
            return
        }
        setHintLaunched(false)
        // A successful toggle reloads without refreshing the video; a failure only shows an error.
        attendeesRepository.toggleProgramBookmark(initData.sessionId, initData.eventId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { handleBookmarkError(it) },
                onSuccess = { reloadProgramData() }
            )
            .disposeOnClear()
    }

    /**
     * Program bookmark
     */
    fun onProgramBookmarkClick(program: Program) {
        // Each emitted program replaces its card in the sessions sections; a new subscription is
        // made on every click.
        bookmarkProgramUseCase.observeBookmark(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { handleBookmarkProgramItemError(it) },
                onNext = { replaceProgram(it) }
            )
            .disposeOnClear()
    }

    fun onBookmarkWithConflict(programWithConflictStatus: ProgramWithConflictStatus) {
        onProgramBookmarkClick(programWithConflictStatus.program)

        // The session screen opens only when there is an agenda conflict, the program is not full
        // and its format is not ON_DEMAND, for example a full session with a conflict does not
        // open.
        if (hasBlockingConflict(programWithConflictStatus)) {
            emitOpenSession(programWithConflictStatus.program.eventId, programWithConflictStatus.program.id)
        }
    }

    private fun hasBlockingConflict(programWithConflictStatus: ProgramWithConflictStatus) =
        programWithConflictStatus.hasAgendaConflict
                && !programWithConflictStatus.program.isFull
                && programWithConflictStatus.program.format != ProgramFormat.ON_DEMAND

    /**
     * Error handling
     */
    internal fun onProgramFetchError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching program data!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Drops the loading placeholder but keeps any sections already shown, so a failed refresh
        // leaves the earlier content on screen.
        val sections = currentState().sections.filter { it != EmptySection }
        setState(currentState().copy(isRefreshing = false, errorMessage = errorMessage, sections = sections))
    }

    internal fun onProgramBookmarkChanged(bookmarkChange: Pair<String, Boolean>) {
        val targetProgramId = bookmarkChange.first
        val bookmarked = bookmarkChange.second

        // Searches every sessions section and takes the first card with the id; replaceProgram
        // then updates each copy of it.
        val programs = currentState().sections
            .mapNotNull { (it as? SessionsSection)?.card?.programs }
            .flatten()

        val update = programs
            .filterIsInstance<ProgramWithConflictStatus>()
            .find { it.program.id == targetProgramId }

        if (update != null) {
            // The program's bookmark state is set to the explicit value from the change.
            replaceProgram(update.program.copy(bookmarkState = BookmarkState.Bookmarked.Value(bookmarked)))
        }
    }

    internal fun handleRoundtableJoinError(throwable: Throwable) {
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        roundTableJoinRelay.accept(JoiningRoundtable(false, null))
        setState(currentState().copy(errorMessage = errorMessage))
    }

    internal fun startRoundtableJoin(joinData: VonageRoundtableRoom) {
        // The roundtable id comes from the session id given to init, while the session id in the
        // login info comes from the join response.
        val roundTableId = initData.sessionId

        // A join response that arrives before roundtable data has loaded is reported as a join
        // error.
        val roundtable = programData?.eventSpecificData?.roundtable
            ?: return handleRoundtableJoinError(IllegalStateException("Didn't succeed to join roundtable!"))

        val loginInfo = RoundtableLoginInfo(
            roundTableId = roundTableId,
            roundTableName = roundtable.name,
            apiKey = joinData.apiKey,
            sessionToken = joinData.sessionToken,
            sessionId = joinData.sessionId,
            audioOnly = roundtable.callType == VonageCallType.ROUNDTABLE_AUDIO,
            enabled = roundtable.enabled
        )
        roundTableJoinRelay.accept(JoiningRoundtable(false, loginInfo))
    }

    internal fun onPersonStatusChanged(statusChange: PersonIdentifierWithStatusChange) {
        // Status changes that arrive before the base view model is initialized are dropped.
        if (!isInitialized()) return

        val updatedSections = currentState().sections.map { section ->
            applyPersonStatus(section, statusChange)
        }

        // A status update also clears any error message that is shown.
        setState(currentState().copy(sections = updatedSections, errorMessage = null))
    }

    private fun applyPersonStatus(
        section: Section,
        personWithStatusChange: PersonIdentifierWithStatusChange
    ): Section {
        if (section is PeopleSection) {
            // Both identifier kinds reduce to their raw value, and that value is matched against
            // each person.
            val identifier: String = when (val personIdentifier = personWithStatusChange.identifier) {
                is PersonIdentifier.ById -> personIdentifier.value
                is PersonIdentifier.ByEventPerson -> personIdentifier.value
            }
            val status = ContactStatus.fromValue(personWithStatusChange.newPersonStatus.name)
            // Only person entries that match are rebuilt with the new contact status; other member
            // items pass through unchanged.
            val updatedSpeaker = section.card.members.map {
                if (it is PersonItem.PersonEntry) {
                    if (it.person.matches(identifier)) {
                        PersonItem.PersonEntry(it.person.withContactStatus(status))
                    } else it
                } else it
            }

            return PeopleSection(section.card.copy(members = updatedSpeaker))
        }

        return section
    }

    private fun reloadProgramData() {
        loadProgram(false)
    }

    internal fun handleBookmarkProgramItemError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking program item")

        // The throwable is passed on to setState with the new state.
        val message = exceptionHandler.getErrorMessage(throwable)
        val newState = currentState().copy(errorMessage = message)
        setState(newState, throwable)
    }

    internal fun handleExhibitorBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking exhibitor")
        val message = exceptionHandler.getErrorMessage(throwable)
        val newState = currentState().copy(errorMessage = message)
        setState(newState, throwable)
    }

    /**
     * Unlike the other error handlers, this one passes no throwable to setState.
     */
    internal fun handleBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking the program!")
        val message = exceptionHandler.getErrorMessage(throwable)
        val newState = currentState().copy(errorMessage = message)
        setState(newState)
    }

    /**
     * Exhibitor
     */

    fun observeExhibitorBookmark(exhibitor: Exhibitor) {
        // Errors are routed to handleExhibitorBookmarkError, which ends collection; the job is not
        // kept and ends when the view model scope does.
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { handleExhibitorBookmarkError(it) }
                .collect { replaceExhibitor(it) }
        }
    }

    internal fun replaceExhibitor(exhibitor: Exhibitor) {
        val updatedSections = currentState().sections.map { section ->
            if (section is ExhibitorListSection) {
                val cards = section.card.exhibitors.map {
                    // Every matching exhibitor entry in every exhibitor list is replaced.
                    if (it is Exhibitor && it.id == exhibitor.id) {
                        exhibitor
                    } else {
                        it
                    }
                }

                ExhibitorListSection(section.card.copy(exhibitors = cards))
            } else {
                section
            }
        }

        // Uses updateState where the other section patches use setState, and clears any error.
        updateState(currentState().copy(sections = updatedSections, errorMessage = null))
    }

    internal fun replaceProgram(program: Program) {
        val updatedSections = currentState().sections.map { section ->
            if (section is SessionsSection) {
                // The replacement is found first, so sections without the program are left
                // unchanged.
                val cardItem = section.card.programs
                    .filterIsInstance<ProgramWithConflictStatus>()
                    .find { it.program.id == program.id }
                    ?.copy(program = program)

                if (cardItem != null) {
                    // Every entry with this program id in the section gets the same replacement,
                    // and other items keep their order.
                    val items = section.card.programs.map { item ->
                        if (item is ProgramWithConflictStatus) {
                            if (item.program.id == program.id) {
                                cardItem
                            } else {
                                item
                            }
                        } else {
                            item
                        }
                    }
                    SessionsSection(section.card.copy(programs = items))
                } else {
                    section
                }
            } else {
                section
            }
        }

        setState(currentState().copy(sections = updatedSections, errorMessage = null))
    }
}
