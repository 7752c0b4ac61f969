/*
 * Backs the notifications screen by paging notification data from NotificationRepository. Each
 * page becomes a connection-request section, a meeting-request section and a list of activity
 * items, published as one flat ViewState list. Every rebuild goes through buildItemList, which
 * puts the two request sections held in fields first, then an activities header, then the activity
 * items. Accept and reject calls mark a request LOADING and track it in pendingRequestIds so
 * server updates for it are ignored. They then show the outcome and, after a delay, drop the
 * request and refresh. Raw page data is kept in three id-keyed caches so click handlers can post
 * navigation events through stateSubject.
 */
package com.dravono.apps.android.ui.notification

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequest2
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.android.ui.notification.request.model.RequesterConverter
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import livedata.SingleLiveEvent
import logging.Logger
import activity.data.ActivityData
import activity.data.ExhibitorMeetingUnassignedActivityData
import activity.data.ExhibitorMeetingUnassignedKind
import activity.data.MeetingStatusActivityData
import activity.NotificationData
import app.notification.activity.MeetingActivity2
import app.rating.RatedProgram
import requests.ConnectionRequestData
import requests.MeetingRequestDto

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val res: Resources,
    private val notificationRepository: NotificationRepository,
    private val notificationMapper: NotificationMapper,
    private val requestConverter: ConnectionRequestMapper,
    private val meetingRequestConverter: MeetingRequestMapper,
    private val requesterConverter: RequesterConverter,
    private val meetingRepository: MeetingRepository,
) : PagingViewModel<NotificationItem, ViewState>(baseDependencies) {

    /**
     * One-shot navigation events for the screen; the open* methods post into it and the screen
     * reads it through state.
     */
    private val stateSubject = SingleLiveEvent<NotificationsEvent>()
    val state: LiveData<NotificationsEvent> = stateSubject
    /**
     * Initial state before any page arrives: no items, so the list starts empty until
     * onRefreshStarted or a page fills it.
     */
    override fun getViewState() = ViewState(items = emptyList())
    /**
     * Resolved once at construction; buildActivitiesHeader appends the new-items text to it on
     * every rebuild.
     */
    private val activitiesHeader = res.getString(R.string.notifications_header_activities)

    /**
     * Rebuilt from each page; null when the page has no connection requests, so listOfNotNull in
     * buildItemList leaves the section out.
     */
    private var connectionRequestsSection: NotificationSection? = null

    /**
     * Rebuilt from each page like connectionRequestsSection, and also trimmed when a meeting
     * completes or a request turns obsolete.
     */
    private var meetingRequestsSection: NotificationSection? = null
    /**
     * Taken from the latest page, then lowered by one in applyUpdatedActivities for each activity
     * that turns from unseen to seen; a value of zero or less hides the header's trailing text.
     */
    private var newItemsCount: Int = 0

    /**
     * True when any activity on the latest page is unseen; it decides whether the header offers
     * the mark-all-read action.
     */
    private var hasUnseenItems: Boolean = false

    // Ids of requests with an accept/reject call in flight; request updates for them are ignored
    private val pendingRequestIds = HashSet<String>()

    // Ids of requests handled locally; they are left out of the request sections of later pages
    private val handledRequestIds = linkedSetOf<String>()

    /**
     * Passed to the next getNotifications call and reset as soon as that call emits, so only the
     * refresh right after a handled request carries true.
     */
    private var isPendingAction = false

    /**
     * Raw activity data by id, filled for every activity on each page, including ones the mapper
     * drops; the open* methods look data up here and throw if the id is missing.
     */
    private val activityCache = ConcurrentHashMap<String, ActivityData>()

    /**
     * Raw meeting request data by request id, read by openMeetingRequest.
     */
    private val meetingRequestCache = ConcurrentHashMap<String, MeetingRequestDto>()

    /**
     * Raw connection request data by request id, read by openConnectionRequest.
     */
    private val connectionRequestCache = ConcurrentHashMap<String, ConnectionRequestData>()

    override fun mergeItems(
        current: List<NotificationItem>,
        new: List<NotificationItem>
    ): List<NotificationItem> {
        // The base merge may carry request sections and headers from both lists; only activity
        // items are kept, deduplicated by id with the first occurrence winning, and the sections
        // are then rebuilt from the fields.
        val newActivityItems = super.mergeItems(current, new)
            .asSequence()
            .filterIsInstance<ActivityItem>()
            .distinctBy { it.id }

        return buildItemList(newActivityItems)
    }

    fun reloadItems() {
        reload()
    }

    /** Whether the user is logged in; guests get a login action instead of the empty list. */
    val isSignedIn: Boolean get() = isAuthenticated()

    /**
     * Each page overwrites both request sections and newItemsCount instead of merging them, so the
     * latest page decides what the request area shows.
     */
    override fun nextPageObservable(): Observable<CursorPaginatedListResponse<NotificationItem>> {
        return notificationRepository.getNotifications(currentPageKey, isPendingAction)
            .doOnNext { isPendingAction = false }
            .concatMap { data ->
                rxSingle<CursorPaginatedListResponse<NotificationItem>> {
                    connectionRequestsSection = buildConnectionRequestsSectionFromPage(data)
                    meetingRequestsSection = buildMeetingRequestsSectionFromPage(data)
                    // Fills the request caches before any item is published, so the open* handlers
                    // find every request shown on screen.
                    cacheRequestsPage(data)
                    newItemsCount = data.newItemsCount
                    hasUnseenItems = data.activities.nodes.any { !it.baseFields.seen }
                    // Activities the mapper returns null for are still cached but get no list
                    // item.
                    val activityItems = data.activities.nodes.mapNotNull { activityData ->
                        activityCache[activityData.baseFields.id] = activityData
                        notificationMapper.map(activityData)?.let(::ActivityItem)
                    }
                    PageFactory.create(
                        data.activities.pageInfo.pageInfoBis,
                        activityItems,
                        data.activities.totalCount
                    )
                }.toObservable()
            }
    }

    /**
     * Starts the three long-lived subscriptions, which are disposed when the ViewModel is cleared.
     */
    override fun onStart() {
        super.onStart()
        observeRatedPrograms()
        observeObsoleteRequests()
        observeNextPages()
    }

    override fun loadNextPage() {
        // Guests never reach the repository; they get an empty, non-refreshing list, which the
        // screen pairs with isSignedIn.
        if (!isAuthenticated()) {
            update(ViewState(items = emptyList(), isRefreshing = false))
            return
        }
        super.loadNextPage()
    }

    override fun onNextPageLoadStart() {
        // Appends a single loading row below whatever is already shown, with the other state
        // fields at their defaults.
        val currentItems = currentState.items + LoadingItem
        update(ViewState(items = currentItems))
    }

    override fun onRefreshStarted() {
        // Replaces the list with a header and two placeholder rows while a refresh is running.
        update(
            ViewState(
                items = listOf(LoadingHeaderItem, LoadingItem, LoadingItem),
                isRefreshing = true
            )
        )
    }

    override fun updateItems(items: List<NotificationItem>) {
        update(ViewState(items = items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.exception(throwable, "Error fetching new page!")
        val errorMessage = errorHandler.getMessage(throwable)
        // Keeps real rows already on screen and shows the error beside them, so a failed later
        // page leaves earlier pages visible.
        val currentItems = currentState.items
            // Drop the loading placeholders
            .filterNot { it is LoadingHeaderItem || it is LoadingItem }

        update(
            ViewState(
                items = currentItems,
                isRefreshing = false,
                isLoadingMore = false,
                error = errorMessage,
            )
        )
    }

    fun markActivityAsSeen(activity: Activity) {
        // Already-seen activities make neither a local change nor a remote call.
        if (activity.seen) return
        val updatedActivity = activity.copy(true)
        // The list is updated before the remote call, so the change shows at once; a failed remote
        // call is only logged and the local change stays.
        applyUpdatedActivities(updatedActivity)
        markActivityAsSeenRemote(updatedActivity)
    }

    private fun markActivityAsSeenRemote(activity: Activity) {
        notificationRepository.markNotificationsRead(activity.id)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { error ->
                    Logger.exception(error, "Error marking notification as seen: $activity")
                },
                onComplete = {
                    Logger.debug("Notification marked as seen: $activity")
                }
            )
    }

    fun onRequestClicked(request: RequestItem) {
        // A connection request is accepted straight away. A meeting request with an agenda
        // conflict opens its details with the action buttons instead, so the user decides there.
        // Any other RequestItem is ignored.
        when (request) {
            is ConnectionRequest2 -> {
                acceptRequest(request.id)
            }
            is MeetingRequest2 -> {
                if (request.hasUserAgendaConflict) {
                    openRequestDetails(request, showActionButtons = true)
                }
                else {
                    acceptRequest(request.id)
                }
            }
            else -> {}
        }
    }

    fun acceptMeetingRequest(meetingId: String) {
        // Maps a meeting id to the request id in the current meeting section; when no request
        // matches, nothing happens.
        findMeetingRequestId(meetingId)?.let { requestId ->
            acceptRequest(requestId)
        }
    }

    private fun acceptRequest(requestId: String) {
        // The request row shows LOADING and, through the default seen flag, turns seen before the
        // call starts.
        updateRequestItems(requestId, newState = RequestState.LOADING)

        // Both connection and meeting requests taken through acceptRequest use
        // dismissConnectionRequest.
        notificationRepository.dismissConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnSubscribe {
                // Added at subscription and removed when the call completes or fails.
                pendingRequestIds.add(requestId)
            }
            .doOnTerminate {
                pendingRequestIds.remove(requestId)
            }
            .subscribeBy(onError = { onRequestActionError(it, requestId) }) {
                onRequestAccepted(requestId)
            }
            .disposeOnClear()
    }

    private fun onRequestAccepted(requestId: String) {
        // Shows ACCEPTED while passing seen as false, so the section's totalCount is not lowered a
        // second time.
        updateRequestItems(requestId, RequestState.ACCEPTED, false)
        // Drop the handled request from the list after a short delay, then refresh
        scheduleDelayedAction(2500, schedulerProvider.computationScheduler) {
            // After 2500 ms the row is removed. The id is then remembered so later pages filter it
            // out, and the next fetch is flagged as following a user action.
            onObsoleteRequest(requestId)
            handledRequestIds.add(requestId)
            isPendingAction = true
            refresh()
        }
    }

    private fun scheduleDelayedAction(
        delayMs: Long,
        scheduler: Scheduler,
        action: () -> Unit,
    ): Disposable {
        // The empty Completable completes after the delay on the given scheduler, so action runs
        // on that scheduler's thread. The returned Disposable is also registered with
        // disposeOnClear, so clearing the ViewModel cancels a pending action.
        return Completable.complete()
            .delay(delayMs, TimeUnit.MILLISECONDS, scheduler)
            .subscribeOn(scheduler)
            .subscribeBy(
                onError = { Logger.exception(it, "Error when posting a delayed action") },
                onComplete = { action() }
            )
            .disposeOnClear()
    }

    private fun onObsoleteRequest(requestId: String) {
        // The id is tried in both sections because the caller does not know which one holds it; a
        // section without the id comes back unchanged from withoutRequest.
        connectionRequestsSection = connectionRequestsSection?.let { section ->
            section.withoutRequest(requestId)
        }
        meetingRequestsSection = meetingRequestsSection?.let { section ->
            section.withoutRequest(requestId)
        }
        // Rebuilds the list from the current activity items and the trimmed sections.
        publishItems()
    }

    private fun onRequestActionError(throwable: Throwable, requestId: String) {
        Logger.error("Error accepting/rejecting requestId: $requestId")
        val errorMessage = errorHandler.getMessage(throwable)
        // The row goes back to IDLE so the user can retry, and the message is shown in the state's
        // error field.
        updateRequestItems(
            id = requestId,
            newState = RequestState.IDLE,
            seen = true,
            withError = errorMessage
        )
    }

    private fun observeObsoleteRequests() {
        // Server-side request changes remove the matching row, unless an accept or reject for that
        // id is in flight. Skipping in-flight ids keeps the LOADING or ACCEPTED row visible until
        // the delayed removal.
        notificationRepository.getRequestUpdates()
            .observeOn(schedulerProvider.mainScheduler)
            .filter { requestId ->
                requestId !in pendingRequestIds
            }
            .subscribeBy(onNext = this::onObsoleteRequest)
            .disposeOnClear()
    }

    private fun observeRatedPrograms() {
        // Rating changes are applied to matching session-rate activities.
        eventsRepository.ratedPrograms
            .observeOn(schedulerProvider.ioScheduler)
            .subscribeBy(onNext = this::onSessionUpdated)
            .disposeOnClear()
    }

    private fun observeNextPages() {
        // Collects in viewModelScope, so collection stops when the ViewModel is cleared; each
        // completed meeting id drops its request from the meeting section.
        viewModelScope.launch {
            meetingRepository.observeCompletedMeetings().collect {
                removeMeetingRequest(it)
            }
        }
    }

    private fun removeMeetingRequest(meetingId: String) {
        // Matches by meeting id rather than request id.
        meetingRequestsSection = meetingRequestsSection?.withoutMeeting(meetingId)
        publishItems()
    }

    private fun publishItems() {
        // Reuses the activity items already on screen; only the sections from the fields change.
        val activityItems = currentState.items.asSequence()
            .filterIsInstance<ActivityItem>()
        update(
            ViewState(
                items = buildItemList(newActivityItems = activityItems)
            )
        )
    }

    private fun markRequestAsSeen(requestId: String) {
        // The row turns seen locally first; the remote result is only logged.
        updateRequestItems(requestId, seen = true)
        notificationRepository.markNotificationsRead(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error("Error marking request as seen: $requestId") },
                onComplete = { Logger.debug("Marked request as seen: $requestId") }
            )
    }

    fun openActivity(activity: MeetingActivity2) {
        updateActivityState(activity)
    }

    fun updateActivityState(activity: MeetingActivity2) {

        // Throws when the id was never cached from a page.
        val data = activityCache[activity.id]
            ?: throw IllegalArgumentException("Required value was null.")

        // Only the two meeting-related data types produce an event; any other activity type posts
        // nothing.
        val notificationEvent: NotificationsEvent? = when (data) {
            is ExhibitorMeetingUnassignedActivityData -> {
                val basicInfo = data.meetingDataWithAgendaConflictStatus.meetingData
                val exhibitorName = basicInfo.id
                val exhibitorId = basicInfo.eventId
                val userUrl = data.meetingUrl

                // Only the received-request kind passes the meeting URL on; every other kind opens
                // the meeting with a null URL.
                when (data.kind) {
                    ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED -> {
                        NotificationsEvent.OpenMeeting(
                            exhibitorId,
                            username = exhibitorName,
                            meetingUrl = userUrl
                        )
                    }

                    else -> {
                        NotificationsEvent.OpenMeeting(
                            exhibitorId,
                            username = exhibitorName,
                            meetingUrl = null
                        )
                    }
                }
            }

            is MeetingStatusActivityData -> {
                val basicInfo = data.meetingDataWithAgendaConflictStatus.meetingData
                // OpenMeeting receives basicInfo.eventId first and basicInfo.id as the user name,
                // the same order as the branch above.
                val oppositeUserId = basicInfo.eventId
                val oppositeUserName = basicInfo.id

                NotificationsEvent.OpenMeeting(
                    oppositeUserId,
                    oppositeUserName,
                    meetingUrl = null
                )
            }

            else -> null
        }

        notificationEvent?.let {
            stateSubject.postEvent(it)
        }
    }

    fun openActivityRequest(activity: MeetingActivity2) {
        // Throws when the id was never cached; only MeetingStatusActivityData posts an event.
        val data = activityCache[activity.id]
            ?: throw IllegalArgumentException("Required value was null.")
        if (data is MeetingStatusActivityData) {
            val basicInfo = data.meetingDataWithAgendaConflictStatus.meetingData
            // Here basicInfo.eventId goes to oppositeUserName and basicInfo.id to oppositeUserId,
            // and they are passed to OpenRequest in that order, with no action buttons.
            val oppositeUserName = basicInfo.eventId
            val oppositeUserId = basicInfo.id
            stateSubject.postEvent(
                NotificationsEvent.OpenRequest(oppositeUserId, oppositeUserName, false)
            )
        }
    }

    fun openMeetingRequest(meetingRequestId: String) {
        // Marking seen runs before the cache lookup, so the request is marked even when the lookup
        // below throws.
        markRequestAsSeen(meetingRequestId)
        val requestDto = meetingRequestCache[meetingRequestId]
            ?: throw IllegalArgumentException("Required value was null.")
        val oppositeUserName = requestDto.meeting.data.id
        val oppositeUserId = requestDto.meeting.data.eventId
        stateSubject.postEvent(
            NotificationsEvent.OpenMeeting(
                oppositeUserId,
                oppositeUserName,
                meetingUrl = null
            )
        )
    }

    fun openConnectionRequest(connectionRequestId: String) {
        markRequestAsSeen(connectionRequestId)
        // Throws when the request was not part of a cached page; the raw requester data is
        // converted for the event.
        val requestDto = connectionRequestCache[connectionRequestId]
            ?: throw IllegalArgumentException("Required value was null.")
        stateSubject.postEvent(NotificationsEvent.OpenConnectionRequest(requesterConverter.map(requestDto.base)))
    }

    /**
     * Opens the details of a meeting request, optionally with the accept/reject buttons
     */
    fun openRequestDetails(request: MeetingRequest2, showActionButtons: Boolean) {
        // OpenRequest receives the meeting id, not the request id, followed by the event id.
        val requestId = request.meetingId
        val eventId = request.eventId
        stateSubject.postEvent(
            NotificationsEvent.OpenRequest(
                requestId,
                eventId,
                showActionButtons
            )
        )
    }

    fun rejectMeetingRequest(meetingId: String) {
        // Same lookup as acceptMeetingRequest; an unknown meeting id does nothing.
        findMeetingRequestId(meetingId)?.let { requestId ->
            rejectRequest(requestId)
        }
    }

    fun rejectRequest(requestId: String) {
        // Mirrors acceptRequest, but calls dismissMeetingRequest and ends in the REJECTED state.
        updateRequestItems(requestId, newState = RequestState.LOADING)

        notificationRepository.dismissMeetingRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnSubscribe {
                pendingRequestIds.add(requestId)
            }
            .doOnTerminate {
                pendingRequestIds.remove(requestId)
            }
            .subscribeBy(onError = { onRequestActionError(it, requestId) }) {
                onRequestRejected(requestId)
            }
            .disposeOnClear()
    }

    private fun onRequestRejected(requestId: String) {
        // Shows REJECTED without changing seen, then removes and refreshes after the same 2500 ms
        // delay as an accepted request.
        updateRequestItems(requestId, RequestState.REJECTED, false)
        // Drop the handled request from the list after a short delay, then refresh
        scheduleDelayedAction(2500, schedulerProvider.computationScheduler) {
            onObsoleteRequest(requestId)
            handledRequestIds.add(requestId)
            isPendingAction = true
            refresh()
        }
    }

    /**
     * A null newState keeps each row's current state. Because seen defaults to true, every call
     * that does not pass it marks the row seen, and withError replaces any earlier error in the
     * state.
     */
    private fun updateRequestItems(
        id: String,
        newState: RequestState? = null,
        seen: Boolean = true,
        withError: String? = null,
    ) {
        // Both sections are tried; the one without the id is returned unchanged by
        // updateRequestState.
        connectionRequestsSection = connectionRequestsSection?.let { section ->
            updateRequestState(section, id, newState, seen)
        }
        meetingRequestsSection = meetingRequestsSection?.let { section ->
            updateRequestState(section, id, newState, seen)
        }
        val newActivityItems = currentState.items.asSequence()
            .filterIsInstance<ActivityItem>()
        val newItems = buildItemList(newActivityItems)
        update(
            ViewState(items = newItems, error = withError)
        )
    }

    private fun updateRequestState(
        section: NotificationSection,
        id: String,
        newState: RequestState?,
        seen: Boolean,
    ): NotificationSection {
        val index = section.items.indexOfFirst {
            it.id == id
        }
        // Unknown ids leave the section untouched.
        if (index < 0) return section

        val request = section.items[index]
        // The section's count drops by one when an unseen request gets seen
        val seenCountDelta = if (!request.isSeen && seen) -1 else 0
        val markedRequest = request.withStateAndSeen(
            state = newState ?: request.state,
            seen = seen
        )
        val items = ListUtils.replaceAt(section.items, index, markedRequest)
        return section.copy(items = items, totalCount = section.totalCount + seenCountDelta)
    }

    private fun findMeetingRequestId(meetingId: String): String? {
        // Without a meeting section there is nothing to look up.
        val currentSection = meetingRequestsSection
            ?: return null

        return currentSection.items.asSequence()
            .filterIsInstance<MeetingRequest2>()
            .firstOrNull {
                it.meetingId == meetingId
            }?.id
    }

    fun markAllActivitiesAsSeen() {
        // Collects the ids of activities currently loaded; activities on pages not yet fetched are
        // not included.
        val idsToUpdate = (currentState.items.filterIsInstance<ActivityItem>()).map {
            it.id
        }.toTypedArray()

        notificationRepository.markNotificationsRead(*idsToUpdate)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = ::onMarkAsSeenError,
                onComplete = ::onMarkAsSeen
            )
    }

    private fun onMarkAsSeen() {
        Logger.debug("All notifications marked as seen!")
        // Only the loaded activity items become seen; the request sections are rebuilt unchanged.
        val newActivityItems = currentState.items
            .filterIsInstance<ActivityItem>()
            .map { item ->
                item.withSeen(true)
            }

        // newItemsCount is left as it is, so with a positive count the header keeps its plural
        // text but loses the mark-all-read action.
        hasUnseenItems = false
        update(
            currentState.copy(
                items = buildItemList(newActivityItems.asSequence()),
            )
        )
    }

    private fun onMarkAsSeenError(throwable: Throwable) {
        Logger.exception(throwable, "Error marking notifications as seen!")
        val errorMessage = errorHandler.getMessage(throwable)

        // Items stay as they were; only the error message is set.
        update(
            currentState.copy(
                error = errorMessage
            )
        )
    }

    /**
     * Rating updates arrive on the io scheduler and are applied from there.
     */
    private fun onSessionUpdated(program: RatedProgram) {
        val evaluation = program.evaluation

        // Finds loaded session-rate activities for the rated program and copies the new comment
        // and grade into them; the grade is converted to Float and stays null when the evaluation
        // has none.
        val updatedActivityItems = currentState.items
            .asSequence()
            .filterIsInstance<ActivityItem>()
            .map { it.source }
            .filterIsInstance<SessionRateActivity>()
            .filter {
                it.sessionInfo.id == program.id
            }
            .map {
                it.copy(
                    comment = evaluation.comment,
                    grade = evaluation.grade?.toFloat(),
                )
            }
            .toList()
            .toTypedArray()

        // An empty array makes applyUpdatedActivities return at once without an update.
        applyUpdatedActivities(*updatedActivityItems)

    }

    private fun applyUpdatedActivities(
        vararg updated: Activity,
        stateErrorMsg: String? = null
    ): Boolean {
        // Returns whether any loaded activity was replaced; nothing is published when none
        // matched.
        if (updated.isEmpty()) return false

        var isDirty = false
        val itemsFromState: MutableList<Activity> =
            currentState.items.filterIsInstance<ActivityItem>().map { it.source }.toMutableList()
        for (updatedActivityItem in updated) {
            // Updates whose id is not among the loaded activities are skipped.
            val itemIndex = itemsFromState.indexOfFirst { it.id == updatedActivityItem.id }
            if (itemIndex >= 0) {
                //Keep track of updated items
                if (!itemsFromState[itemIndex].seen && updatedActivityItem.seen) {
                    //If the seen status changed decrement 'newItemsCount'
                    newItemsCount -= 1
                }
                itemsFromState[itemIndex] = updatedActivityItem
                isDirty = true
            }
        }

        if (isDirty) {
            // Only activities are re-wrapped; buildItemList adds the sections back from their
            // fields.
            val newActivityItems = itemsFromState.asSequence().map(::ActivityItem)

            update(
                ViewState(
                    items = buildItemList(newActivityItems),
                    isRefreshing = isAuthenticated(),
                    isLoadingMore = false,
                    error = stateErrorMsg
                )
            )
        }
        return isDirty
    }

    private fun buildItemList(
        newActivityItems: Sequence<ActivityItem>,
    ): List<NotificationItem> {
        // With no activities there is no header at all, so a list of only request sections has
        // none.
        val shouldShowActivityHeader = newActivityItems.any()
        val headerItem = if (shouldShowActivityHeader) buildActivitiesHeader() else null

        // The order is fixed: connection requests, meeting requests, activities header, then
        // activities; null sections are skipped.
        return listOfNotNull(connectionRequestsSection, meetingRequestsSection, headerItem) +
                newActivityItems
    }

    private fun buildActivitiesHeader(): HeaderItem2 {
        // Zero or fewer new items give an empty suffix and no action label.
        val headerTrailingContent = newItemsCount.takeIf { it > 0 }
            ?.let { newItemsCount ->
                val trailingTextContent = NewItemsTrailingText(
                    newItemCount = newItemsCount, resources = res
                )
                // For example, 3 new items with unseen activities give the header plus " " and the
                // plural text, with the mark-all-read label. If nothing is unseen, the same text
                // appears with a null label.
                val text = if (hasUnseenItems) {
                    trailingTextContent.withActionLabel()
                } else {
                    trailingTextContent.withPluralText()
                }
                text
            }
            ?: ("" to null)

        // The fixed id "activities" keeps the header identity stable across rebuilds.
        return HeaderItem2(
            id = "activities",
            header = "$activitiesHeader${headerTrailingContent.first}",
            actionLabel = headerTrailingContent.second,
        )
    }

    private fun buildConnectionRequestsSectionFromPage(data: NotificationData): NotificationSection? {
        // A page with no connection requests yields null, which removes the section until a later
        // page brings some.
        val requestItems = data.connectionRequests
            .connectionRequests
            .asSequence()
            .map { requestConverter.map(it) }
            .toList()
            .ifEmpty { null }
            ?: return null

        // Requests already handled locally are left out of the section
        val currentRequests = requestItems.asSequence()
            .filter { it.id in handledRequestIds }
            .toList()

        val header = res.getString(R.string.notifications_header_connection_requests)
        // Handled requests are subtracted from the items and both counts. For example, a server
        // totalCount of 4 with one handled request on the page gives 3.
        val copy = NotificationSection(
            id = "connection_requests",
            header = header,
            items = requestItems - currentRequests,
            unreadCount = data.connectionRequests.totalCount - currentRequests.size,
            totalCount = data.connectionRequestsCount - currentRequests.size,
        )
        return copy
    }

    private suspend fun buildMeetingRequestsSectionFromPage(data: NotificationData): NotificationSection? {
        // Converting each request can suspend, which is why this builder is a suspend function.
        val requestItems = data.meetingRequests
            .map { meetingRequestDto ->
                meetingRequestConverter.map(meetingRequestDto)
            }
            .ifEmpty { null }
            ?: return null

        // Requests already handled locally are left out of the section
        val currentRequests = requestItems.asSequence()
            .filter { it.id in handledRequestIds }
            .toList()

        val header = res.getString(R.string.notifications_header_meeting_requests)
        // Counts are lowered only by handled requests present on this page, the same way as in the
        // connection section.
        val copy = NotificationSection(
            id = "meeting_requests",
            header = header,
            items = requestItems - currentRequests,
            unreadCount = data.meetingRequestsTotalCount - currentRequests.size,
            totalCount = data.meetingRequestsCount - currentRequests.size,
        )
        return copy
    }

    private fun cacheRequestsPage(data: NotificationData) {
        // Meeting requests are keyed by their base id, the id the open handlers receive.
        cacheRequests(
            cache = meetingRequestCache,
            requestsToCache = data.meetingRequests,
        ) { meetingRequestDto ->
            meetingRequestDto.base.id
        }

        cacheRequests(
            cache = connectionRequestCache,
            requestsToCache = data.connectionRequests.connectionRequests,
        ) { connRequestDto ->
            connRequestDto.base.id
        }
    }

    /**
     * Entries are only added or replaced; a repeated key from a later page overwrites the earlier
     * data.
     */
    private fun <T> cacheRequests(
        cache: ConcurrentHashMap<String, T>,
        requestsToCache: List<T>,
        keyProvider: (T) -> String,
    ) {
        requestsToCache.forEach { itemToCache ->
            val key = keyProvider(itemToCache)
            cache[key] = itemToCache
        }
    }

    fun clearRemoteCache() {
        // Delegates to the repository without touching this ViewModel's state.
        notificationRepository.resetNotificationCount()
    }

    /**
     * Builds the header suffix once per rebuild from the count and resources.
     */
    private class NewItemsTrailingText(newItemCount: Int, resources: Resources) {
        /**
         * getQuantityString picks the plural form for newItemCount and also formats it into the
         * text.
         */
        private val trailingText = resources.getQuantityString(
            R.plurals.notification_new_items,
            newItemCount,
            newItemCount
        )
        private val actionText = resources.getString(
            R.string.notification_mark_all_read
        )

        fun withActionLabel(): Pair<String, String> {
            // The leading space separates the suffix from the activities header text.
            return " $trailingText" to actionText
        }

        fun withPluralText(): Pair<String, String?> {
            return " $trailingText" to null
        }
    }
}
