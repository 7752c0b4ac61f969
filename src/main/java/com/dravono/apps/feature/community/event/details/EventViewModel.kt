/*
 * Drives an event details screen: loadEvent fetches an event as an Rx stream, and onEventFetched
 * turns each EventBundle into an EventViewState with sections, coloring, advertisement, scan flag,
 * user prompt and an optional terms dialog. User actions come back out as one-off
 * EventDetailsAction values on eventActions. Those actions are built from lastEventState, which
 * several public methods require to have been filled by an earlier fetch. When the event has a
 * Twitter hashtag, tweets load afterwards in a coroutine and replace the matching
 * TwitterFeedSection. Each new load first cancels the running tweets job and event subscription,
 * so results from an older event cannot reach the new state.
 */
package com.dravono.apps.feature.community.event.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.event.Advertisement
import app.event.EventBundle
import app.event.EventDomainData
import app.event.EventExhibitorAdvertisementData
import app.event.EventRedirectAdvertisementData
import app.event.ScanBadgeChecker
import termsdialog.AcceptButtonState
import termsdialog.TermItem
import termsdialog.UserTermsDialogState
import termsdialog.UserTermsList
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.model.twitter.Tweet
import com.dravono.apps.core.data.network.twitter.TwitterTweetsRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextProvider
import com.dravono.apps.feature.community.details.UserTermsMapper
import com.dravono.apps.feature.community.home.SelectedCommunityOrEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.EventViewToActionConverter
import deeplink.RedirectActionResolver
import app.eventview.EventViewDomainData as ViewItemData
import livedata.SingleLiveEvent
import logging.Logger
import redirection.Redirection
import app.registration2.RegistrationActionResolver
import rxutil.subscribeBy
import rxutil.subscribeCompletable
import yd.Advertisement as EventAdvertisement
import sections.EventInfoSection
import yd.ExhibitorAdvertisement
import yd.LinkAdvertisement
import sections.LoadingPlaceholder
import sections.TwitterFeedSection
import brarotec.UserTermsUseCase
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.dravono.apps.feature.community.event.details.EventDetailsAction
import javax.inject.Inject

/**
 * As a Refreshable, refresh reloads the event by the current id and slug, and isRefreshEnabled
 * reports isEventRefreshEnabled.
 */
@HiltViewModel
class EventViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val eventSectionGenerator: RegistrationMode,
    private val badgeScanningEvalutor: ScanBadgeChecker,
    private val eventDeeplinkHandler: RedirectActionResolver,
    private val eventViewToActionConverter: EventViewToActionConverter,
    private val selectedCommunityOrEventManager: SelectedCommunityOrEventManager,
    private val userPromptStateGenerator: RegistrationActionResolver,
    private val guestModeStorage: EventDetailsRepository,
    private val eventViewAnalyticsUseCase: EventViewTracker,
    private val screenContextCache: ScreenContextProvider,
    private val selectedEventStorage: SelectedEventRepository,
    private val twitterRepository: TwitterTweetsRepository,
    private val acceptUserTermsUserCase: UserTermsUseCase,
    private val userTermsConverter: UserTermsMapper
) : BaseViewModel<EventViewState>(baseDependencies), Refreshable {

    companion object {}

    private var isEventRefreshEnabled: Boolean = false
    /**
     * Set from the fetched event and cleared at the start of every load, so fetchTweets returns
     * early until the next event has arrived.
     */
    private var twitterHashtag: String? = null
    /**
     * Kept so that a new load or another fetchTweets call cancels the previous request; otherwise
     * a late result for an earlier hashtag could rewrite the new event's sections.
     */
    private var tweetsJob: Job? = null
    /**
     * Subscription of the current fetch, disposed at the start of loadEvent so only one fetch can
     * call onEventFetched.
     */
    private var eventDisposable: Disposable? = null
    /**
     * Domain data of the last fetched event, replaced by a copy once terms are accepted; null
     * until the first onEventFetched, and the requireNotNull calls below throw
     * IllegalArgumentException before then.
     */
    private var lastEventState: LastEventViewState? = null

    /**
     * Entity of the current event; toggleTimezone writes a flipped copy, and onTimezoneUpdated
     * stores it here once the write completes.
     */
    private var event: Event? = null
    /**
     * Id of the person's terms response; while null no terms dialog is built and acceptUserTerms
     * returns without doing anything.
     */
    private var eventPersonId: String? = null
    /**
     * Kept across loads, so the loading state uses the previous event's layout.
     */
    private var displayMode: ListGridMode = ListGridMode.LIST

    private val eventActionsSource = SingleLiveEvent<EventDetailsAction>()
    /**
     * Exposed only as read-only LiveData, so posting stays inside this class.
     */
    val eventActions: LiveData<EventDetailsAction> = eventActionsSource

    init {
        // Empty, not-loading list state shown before any event has been requested.
        setState(
            EventViewState(
                eventName = null,
                sections = emptyList(),
                displayMode = displayMode,
                coloring = null,
                isLoading = false
            )
        )
    }

    override fun isRefreshEnabled(): Boolean {
        return isEventRefreshEnabled
    }

    /**
     * Slug from the last setEventIdAndRefresh or fetched event; null before either.
     */
    fun getSlug() = eventSlug

    /** The view of the event opened last (openView); null until one is opened. */
    private var lastViewId: String? = null

    private fun currentViewId(): String? = lastViewId

    /**
     * A null id does nothing; any other id goes to openView, which throws if no item has that id.
     */
    private fun navigateToView(viewId: String?) {
        viewId?.let(::openView)
    }

    /** Shows the event itself again, at the view it was on. */
    private fun navigateToEvent(viewId: String?) {
        // refresh reloads by the current id and slug; it does not reopen the stored view.
        lastViewId = viewId
        refresh()
    }

    /** A new event is being loaded: its actions wait until it is there. */
    private fun isNavigating(): Boolean = state.isLoading

    /**
     * Does nothing until some view has been opened, because lastViewId starts as null.
     */
    fun openCurrentView() {
        navigateToView(currentViewId())
    }

    /**
     * Finds the item whose baseData.id equals viewId and posts the action the converter builds for
     * it. Example: items with ids "a" and "b" and viewId "b" post the action for "b"; viewId "c"
     * throws.
     */
    fun openView(viewId: String) {
        val eventState = requireNotNull(lastEventState)

        val items: List<ViewItemData> = eventState.items
        // With no id or no slug known, it returns quietly without tracking.
        val eventId = currentEventId() ?: return

        val eventSlugOrNull = this.eventSlug ?: return

        // Tracking and lastViewId happen before the item is searched.
        trackViewOpened(viewId)
        lastViewId = viewId

        for (view in items) {
            if (view.baseData.id == viewId) {
                // A missing title is passed on as an empty string.
                val eventTitle = this.eventTitle ?: ""
                val binding = eventViewToActionConverter.toAction(
                    eventId,
                    eventTitle,
                    eventSlugOrNull,
                    view
                )
                // postValue hands the value over to the main thread, so it also works off the main
                // thread.
                eventActionsSource.postValue(binding)
                return
            }
        }
        // Reached only when no item matches viewId; the message matches the one from Kotlin's
        // first { }.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /** The id of the event's first view of [type] (a link to one of the event's lists names no view). */
    fun viewIdOf(type: Class<out ViewItemData>): String? = lastEventState?.items?.firstOrNull(type::isInstance)?.baseData?.id

    /**
     * Returns true once the resolver's action is posted, and false when either the id or the slug
     * is unknown. Example: id "42" with slug null returns false, and the caller must handle the
     * redirection itself.
     */
    fun openScreenRedirection(viewScreenRedirection: Redirection.ScreenRedirection): Boolean {
        val eventId = currentEventId()
        val eventSlugOrNull = this.eventSlug
        if (eventId != null && eventSlugOrNull != null) {
            val eventTitle = this.eventTitle ?: ""
            // Before any fetch the resolver gets an empty item list rather than failing.
            val eventItems = this.lastEventState?.items ?: emptyList()

            val binding = eventDeeplinkHandler.resolve(
                eventId,
                eventTitle,
                eventSlugOrNull,
                eventItems,
                viewScreenRedirection
            )
            eventActionsSource.postValue(binding)
            return true // deeplink has been treated
        }
        return false  // deeplink has NOT been treated
    }

    fun openEventSettings() {
        // Ignored while a load is in progress, since lastEventState may still belong to the
        // previous event.
        if (isNavigating()) {
            return
        }
        val eventState = requireNotNull(lastEventState)
        val slug = eventState.data.slug
        val selectedEventId = currentEventId()

        // The slug comes from lastEventState, but the id is the current one and may be null.
        eventActionsSource.postValue(EventDetailsAction.EventSettings(slug, selectedEventId))
    }

    fun openEventPage() {
        // Reloads the current event and keeps the current view id.
        navigateToEvent(currentViewId())
    }

    fun openAddressInMaps() {
        val eventState = requireNotNull(lastEventState)

        val address = eventState.event
        // The geo URI is built from the event stored in lastEventState.
        val action = EventDetailsAction.ActionButtonDetails(AddressMapLinkBuilder().buildGeoUri(address))
        eventActionsSource.postValue(action)
    }

    /**
     * Sends every pending term id with the accepted subset to the use case. On success it stores
     * the responses and closes the dialog; on failure it restores the button and shows the error.
     * An empty list means no term is accepted.
     */
    fun acceptUserTerms(idsOfAcceptedUserTerms: List<String> = emptyList()) {
        val eventState = requireNotNull(lastEventState)
        // Pending terms are taken from the state at call time, before the coroutine starts.
        val userTermsToShow: List<TermItem> = toTermItems(eventState.data)

        // Without a response id it returns before the button is set to LOADING, so the dialog is
        // left unchanged.
        val eventPersonId = this.eventPersonId ?: return

        // Takes effect only while a terms dialog is shown (see updateAcceptButtonState).
        updateAcceptButtonState(AcceptButtonState.LOADING)

        viewModelScope.launch {
            // Any exception from the use case goes to onAcceptTermsError, which puts the button
            // back to REGULAR.
            kotlin.runCatching {
                val termsIds = userTermsToShow.map { it.id }
                acceptUserTermsUserCase.acceptUserTerms(
                    eventPersonId = eventPersonId,
                    idsOfAllUserTerms = termsIds,
                    idsOfAcceptedUserTerms = idsOfAcceptedUserTerms
                )
            }.onSuccess { braroTecResponses ->
                val currentEventState = requireNotNull(lastEventState)
                // Rebuilt from the state current at completion, not from the snapshot, so only
                // userTermsResponsesData is replaced.
                lastEventState = LastEventViewState(
                    currentEventState.data.copy(
                        userTermsResponsesData = braroTecResponses
                    )
                )
                // Also lets the view handle deeplink redirections again.
                hideUserTermsDialog()
            }.onFailure(::onAcceptTermsError)
        }
    }

    /**
     * If any pending term is required, the event is deselected and NoEventSelected is posted.
     * Otherwise acceptUserTerms runs with no accepted ids. Example: terms [A optional, B required]
     * post NoEventSelected; [A optional] calls acceptUserTerms().
     */
    fun checkUserTermsAndContinue() {
        val binding = requireNotNull(lastEventState)
        val userTerms: List<TermItem> = toTermItems(binding.data)
        if (userTerms.any { it.isRequired }) {
            onNoEventToShow()
        } else {
            acceptUserTerms()
        }
    }

    fun toggleTimezone() {
        // Without a loaded event entity there is nothing to toggle.
        val event = this.event ?: return
        // this.event keeps the old value until the repository write completes.
        val updatedEvent = event.copy(toggledTimezoneDisplay = !event.toggledTimezoneDisplay)
        // The write runs on the IO scheduler and completes on the main scheduler, where the state
        // is updated.
        val updateObservable = eventsRepository.updateTimezone(updatedEvent)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        addDisposable(
            subscribeCompletable(
                observable = updateObservable,
                onErrorConsumer = ::onTimezoneChangeError,
                onCompletedAction = {
                    onTimezoneUpdated(updatedEvent)
                }
            )
        )
    }

    override fun refresh() {
        // The id may be null here as long as a slug is set; loadEvent handles the case where both
        // are null.
        loadEvent(currentEventId(), eventSlug)
    }

    fun setEventIdAndRefresh(
        selectedEventId: String?,
        selectedEventSlug: String?
    ) {
        // The selection is stored before id and slug are set, and the load comes last so that it
        // uses the new pair.
        selectedEventStorage.setSelectedEventId(selectedEventId)
        setEventId(selectedEventId)
        this.eventSlug = selectedEventSlug
        refresh()
    }

    fun clearAdvertisement() {
        // The repository is only marked when an event id is known; the banner is cleared either
        // way.
        updateState(state.copy(advertisement = null))
        currentEventId()?.let(eventsRepository::markEventAsViewed)
    }

    fun hideUserPrompt() {
        // Saves the current view id (null if none has been opened) before hiding the prompt.
        guestModeStorage.saveViewId(currentViewId())
        updateState(state.copy(userPrompt = UserPrompt.UserPromptHidden))
    }

    private fun onNoEventToShow() {
        // Clears the selection before NoEventSelected is posted.
        selectedCommunityOrEventManager.selectEvent(null)

        eventActionsSource.postValue(EventDetailsAction.NoEventSelected)
    }

    private fun onEventFetchCompleted() {
        Logger.info("Successfully fetched event.")
    }

    private var eventSlug: String? = null
    private var eventTitle: String? = null

    private fun onEventFetchError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching an event!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)

        // Only the error code "NOT_ALLOWED" becomes an action; any other failure puts its message
        // into the state.
        if (exceptionHandler.getErrorCode(throwable) == "NOT_ALLOWED") {
            // setValue is synchronous and needs the main thread, which the main-scheduler
            // observeOn in loadEvent provides.
            eventActionsSource.setValue(EventDetailsAction.NotAllowed)
        } else {
            updateState(state.copy(errorMessage = errorMessage))
        }
    }

    private fun onEventFetched(eventBundle: EventBundle) {
        // Stored first, so openView and the terms methods see the new event as soon as the state
        // below is published.
        lastEventState = LastEventViewState(eventBundle.eventDomainData)

        event = eventBundle.event
        val eventData = eventBundle.data.event
        // Example: viewsLayout GRID gives ListGridMode.GRID; any other value, including unknown
        // ones, gives LIST.
        displayMode = if (eventData.contents.viewsLayout == Core_EventViewsLayout.GRID) ListGridMode.GRID else ListGridMode.LIST
        twitterHashtag = eventData.twitterHashtag

        eventTitle = eventData.title
        setEventId(eventData.id)
        eventSlug = eventData.slug

        // Null when the event has no eventPerson or no response; this then suppresses the terms
        // dialog below.
        eventPersonId = eventData.eventPerson?.braroTecAndConditionsResponse?.id

        // The event is selected here, and its community only after the state and the tweet request
        // are set up.
        selectedCommunityOrEventManager.selectEvent(eventData.id)

        screenContextCache.set(ScreenContext.Event(eventBundle.data.event.id, eventData.title))

        val (sectionsToDisplay, coloring) = eventSectionGenerator.generateSections(eventBundle)

        // Example: two pending terms and a person id give a dialog listing both; pending terms
        // with no person id give no dialog.
        val userTermsDialogState: UserTermsDialogState? = toTermItems(eventBundle.eventDomainData)
            .takeIf { it.isNotEmpty() && eventPersonId != null }
            ?.let { UserTermsDialogState(UserTermsList(it)) }

        // A fresh state rather than a copy, so fields not passed here take the constructor's
        // defaults. Deeplink redirection is blocked while the terms dialog is shown.
        updateState(
            EventViewState(
                eventName = eventData.title,
                sections = sectionsToDisplay,
                displayMode = displayMode,
                canViewHandleDeeplinkRedirection = userTermsDialogState == null,
                userTermsDialogState = userTermsDialogState,
                coloring = coloring,
                advertisement = toAdvertisement(
                    advertisements = eventBundle.eventDomainData.advertisements,
                    eventId = eventData.id
                ),
                isScanEnabled = badgeScanningEvalutor.isScanningAllowed(eventBundle),
                userPrompt = userPromptStateGenerator.resolve(eventBundle.eventDomainData)
            )
        )

        // An empty hashtag is treated like a missing one.
        if (!twitterHashtag.isNullOrEmpty()) {
            fetchTweets()
        }

        selectedCommunityOrEventManager.selectCommunity(eventData.community.id)
    }

    /**
     * Copies the first EventInfoSection with the new event into every EventInfoSection and clears
     * the advertisement and the error. If no such section exists, only this.event changes.
     */
    private fun onTimezoneUpdated(event: Event) {
        this.event = event

        val eventInfoSection: EventInfoSection? = state.sections.filterIsInstance<EventInfoSection>().firstOrNull()
        if (eventInfoSection != null) {
            val updatedSection = eventInfoSection.copy(event = event)
            val newSections = state.sections.map { section ->
                if (section is EventInfoSection) {
                    updatedSection
                } else {
                    section
                }
            }

            updateState(
                state.copy(
                    sections = newSections,
                    advertisement = null,
                    errorMessage = null
                )
            )
        }
    }

    private fun onTimezoneChangeError(throwable: Throwable) {
        Logger.error(throwable, "Error updating timezone setting for the event!")
        val message = exceptionHandler.getErrorMessage(throwable)
        updateState(state.copy(errorMessage = message))
    }

    private fun onTwitterFeedError(throwable: Throwable, tag: String) {
        // The failure is reported, and only the section with this tag shows the error.
        ErrorReporter.report(TwitterFeedFetchException(throwable))

        val twitterFeedSection = TwitterFeedSection(tag, isLoading = false, hasError = true, tweets = emptyList())
        val newSections = state.sections.map { section ->
            if (section is TwitterFeedSection && section.tag == tag) {
                twitterFeedSection
            } else {
                section
            }
        }

        setState(state.copy(sections = newSections, isLoading = false))
    }

    /**
     * Replaces the section with this tag by a filled one. Example: tag "x" with 2 tweets shows
     * them; tag "x" with 0 tweets removes the section.
     */
    private fun onTweetsFetched(tag: String, tweets: List<Tweet>) {
        val twitterFeedSection = TwitterFeedSection(tag, isLoading = false, hasError = false, tweets = tweets)
        val newSections = state.sections.map { section ->
            if (section is TwitterFeedSection && section.tag == tag) {
                twitterFeedSection
            } else {
                section
            }
        }.toMutableList()

        if (tweets.isEmpty()) {
            // remove matches by equals and drops only the first element equal to the new empty
            // section.
            newSections.remove(twitterFeedSection)
        }

        setState(state.copy(sections = newSections, isLoading = false))
    }

    private fun loadEvent(eventId: String?, eventSlug: String?) {
        // Cancels both earlier requests and clears the hashtag before anything else, so their
        // results cannot reach the new event.
        cancelTweetsJob()
        eventDisposable?.dispose()
        twitterHashtag = null

        // With neither id nor slug nothing is fetched and an empty state is shown.
        if (eventId == null && eventSlug == null) {
            ErrorReporter.warn("Unexpected error: view model received null for both event id and event slug!!")
            updateState(
                EventViewState(
                    eventName = null,
                    sections = emptyList()
                )
            )
            return
        }

        // The loading placeholder is scheduled 150 ms later on the computation scheduler.
        setStateWithDelay(
            state = EventViewState(
                eventName = null,
                sections = listOf(LoadingPlaceholder),
                displayMode = displayMode,
                coloring = null,
                isLoading = true
            ),
            delayInMillis = 150,
            scheduler = schedulerProvider.computationScheduler
        )

        // Fetches on the IO scheduler and delivers onNext, onError and onComplete on the main
        // scheduler.
        val fetchEvent = eventsRepository.fetchEvent(eventId, eventSlug).subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        // Registered with the base class's disposables and also kept here so the next load can
        // dispose it alone.
        eventDisposable = addDisposable(
            subscribeBy(
                observable = fetchEvent,
                onErrorConsumer = ::onEventFetchError,
                onCompleteAction = ::onEventFetchCompleted,
                onNextConsumer = ::onEventFetched
            )
        )
    }

    private fun onAcceptTermsError(throwable: Throwable) {
        Logger.error(throwable, "Error accepting user terms")
        val message = exceptionHandler.getErrorMessage(throwable)
        // Lets the user retry after a failure.
        updateAcceptButtonState(AcceptButtonState.REGULAR)
        updateState(state.copy(errorMessage = message))
    }

    private fun toTermItems(eventData: EventDomainData): List<TermItem> {
        // The mapper derives the pending terms from the terms and the responses given so far.
        return userTermsConverter.toPendingTerms(eventData.userTermsData, eventData.userTermsResponsesData)
    }

    private fun hideUserTermsDialog() {
        updateState(
            state = state.copy(
                canViewHandleDeeplinkRedirection = true,
                userTermsDialogState = null
            )
        )
    }

    private fun trackViewOpened(viewId: String) {
        val eventId = currentEventId()
        // Nothing is tracked while no event id is known.
        if (eventId != null) {
            eventViewAnalyticsUseCase.trackEventViewed(viewId, eventId)
        }
    }

    /**
     * Public, so it can be called again to retry. An earlier request is always cancelled, even
     * when no hashtag is set, and the repository is passed a limit of 3.
     */
    fun fetchTweets() {
        cancelTweetsJob()
        val currentHashtag = twitterHashtag ?: return

        tweetsJob = viewModelScope.launch {
            runCatching {
                twitterRepository.fetchTweets(currentHashtag, 3)
            }.onSuccess { result ->
                onTweetsFetched(currentHashtag, result.tweets)
            }.onFailure { exception ->
                onTwitterFeedError(exception, currentHashtag)
            }
        }
    }

    private fun cancelTweetsJob() {
        tweetsJob?.cancel()
        // Cleared so a later cancel has nothing stale to act on.
        tweetsJob = null
    }

    private fun updateAcceptButtonState(buttonState: AcceptButtonState) {
        val userTermsDialogState = state.userTermsDialogState
        // Without a visible dialog the button state is dropped.
        if (userTermsDialogState != null) {
            updateState(
                state = state.copy(
                    userTermsDialogState = userTermsDialogState.copy(
                        buttonState = buttonState
                    )
                )
            )
        }
    }

    /**
     * Uses only the first advertisement. It returns null when the list is empty or the event's
     * advertisement was dismissed. Example: [exhibitor ad, link ad] for an undismissed event gives
     * an ExhibitorAdvertisement.
     */
    private fun toAdvertisement(advertisements: List<Advertisement>, eventId: String): EventAdvertisement? {
        val advertisement = advertisements.firstOrNull()
        return when {
            eventsRepository.isAdvertisementDismissed(eventId) || advertisement == null -> {
                null
            }

            else -> when (advertisement) {
                is EventExhibitorAdvertisementData -> ExhibitorAdvertisement(
                    advertisementId = advertisement.id,
                    eventId = eventId,
                    imageUrl = advertisement.imageUrl,
                    exhibitorId = advertisement.exhibitorId
                )

                is EventRedirectAdvertisementData -> LinkAdvertisement(
                    advertisementId = advertisement.id,
                    eventId = eventId,
                    imageUrl = advertisement.imageUrl,
                    url = advertisement.redirectUrl
                )
            }
        }
    }
}
