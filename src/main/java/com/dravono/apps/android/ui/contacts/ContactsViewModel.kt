/*
 * Keeps a contacts list screen up to date: refresh loads connections on the IO scheduler, converts
 * them, pairs them with the user's tags, then filters and groups them on the computation
 * scheduler. The raw contacts and tags are stored so that a new filter or grouper can regroup them
 * without fetching again. Screen state changes go through setState on ContactsState, while
 * one-shot scanner navigation goes out through a SingleLiveEvent. onStart calls initState before
 * it starts the selected-event observer, refresh and deletion observer that read currentState.
 * Card scanning needs a resolved community id, and QR scanning is decided per event by a use case.
 */
package com.dravono.apps.android.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.UtilsRepository as ScanRepository
import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.data.repository.CommunityRepository
import com.dravono.apps.core.data.repository.ConnectionEventEmitter
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import app.contact.data.Contact
import app.contacts.ContactItem
import app.contacts.ContactTag
import app.contacts.ListItem
import app.contacts.TagsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import database.AppDatabase
import grouping.ContactGrouper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import entities.ScanEntity
import timber.log.Timber

@HiltViewModel
class ContactsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    preferencesManager: PreferencesManager,
    private val usersRepository: CoreDataRepository,
    private val utilityRepository: ScanRepository,
    private val getQrCodeScanAvailableUseCase: GetQrCodeScanAvailableUseCase,
    private val db: AppDatabase,
    private val contactToSimplePersonConverter: ContactToPersonConverter,
    private val selectedEventStorage: SelectedEventRepository,
    private val selectedCommunityStorage: SelectedCommunityRepository,
    private val communityRepository: CommunityRepository,
    private val connectionDeleteStorage: ConnectionEventEmitter,
) : BaseViewModel<ContactsState>(baseDependencies),
    Refreshable {

    /**
     * Search text last set by setFilter; a null or blank value means no filtering.
     */
    private var filter: String? = null

    /**
     * The ?: applies to the whole chain, so both a missing preference and a value fromString
     * returns null for fall back to NAME.
     */
    private var grouper: ContactGrouper<*> = (preferencesManager.contactsSortMode
        ?.let { ContactGroupSelection.fromString(it) }
        ?: ContactGroupSelection.NAME
            ).grouper

    /**
     * Set by both the refresh and regroup pipelines and read by refreshIfIdle.
     */
    private var isLoading: Boolean = false

    /**
     * Last list posted, kept so onFetchError can build a fresh state without clearing the shown
     * list.
     */
    private var items: List<ListItem> = emptyList()

    /**
     * Unfiltered contacts from the last refresh, the input for every regroup and trimmed by
     * removeContact.
     */
    private var contacts: List<ContactItem> = emptyList()

    private var tags: TagsItem = TagsItem(emptyList())

    private var refreshEnabled: Boolean = false

    /**
     * Set only together with cardScanAvailable in updateCardScanCommunity, so it is non-null
     * exactly when card scanning is offered.
     */
    private var cardScanCommunityId: String? = null

    /**
     * Carried into the full ContactsState replacements built by refresh and onFetchError.
     */
    private var offlineScansCount: Int = 0

    /**
     * Handle of the latest regroup, so the next one can cancel it.
     */
    private var regroupDisposable: Disposable? = null

    private val stateSubject = SingleLiveEvent<ContactsEvent>()

    val state: LiveData<ContactsEvent> = stateSubject

    /**
     * Converts from domain model to UI model
     */
    private fun toContactItem(contact: Contact): ContactItem {
        // The connected flag is passed alongside the converted person.
        return ContactItem(contactToSimplePersonConverter.convert(contact), contact.connected)
    }

    /**
     * For QR scans a missing community becomes an empty string instead of an error.
     */
    private fun emitScan(scanMode: ScanMode) {
        // requireNotNull throws for card scans when no card-scan community was resolved;
        // cardScanAvailable is false exactly in that case.
        stateSubject.post(ContactsEvent.OpenScanner(
            scanMode,
            currentState.qrScanningAvailable,
            eventsRepository.selectedEventId,
            eventsRepository.selectedEvent?.title,
            if (scanMode == ScanMode.CARD) requireNotNull(cardScanCommunityId) else cardScanCommunityId.orEmpty(),
        ))
    }

    /**
     * Emits again whenever the repository emits, with each list converted on the computation
     * scheduler.
     */
    private fun fetchConnections(): Observable<List<ContactItem>> {
        return usersRepository.getMyConnections().subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.computationScheduler)
            .map { it.map { contact -> toContactItem(contact) } }
    }

    /**
     * Each tag string is used for both fields of ContactTag.
     */
    private fun fetchContactTags(): Single<TagsItem> {
        return usersRepository.getMyTags().map { tags ->
            TagsItem(tags.map { ContactTag(it.tag, it.tag) })
        }
    }

    /**
     * Keeps contacts whose full name, company or position contains the filter, then hands them to
     * the current grouper. For example, the filter " acme " becomes "acme" and matches company
     * "ACME Corp".
     */
    private fun filterAndGroup(
        tagsItem: TagsItem, contacts: List<ContactItem>, filter: String?,
    ): List<ListItem> {
        var filteredContacts = contacts
        if (!filter.isNullOrBlank()) {
            // Only whitespace is trimmed. Case is ignored through the ignoreCase argument of
            // contains.
            val filterLowercase = filter.trim()
            filteredContacts = contacts.filter { contact ->
                val data = contact.personProfile.data
                data.fullName.contains(filterLowercase, true) ||
                    data.company?.contains(filterLowercase, true) == true ||
                    data.position?.contains(filterLowercase, true) == true
            }
        }
        // The grouper is not called when nothing is left to group.
        if (filteredContacts.isEmpty()) return emptyList()
        return grouper.group(tagsItem, filteredContacts)
    }

    /**
     * Drops the contact from the raw list so later regroups leave it out, and removes only the
     * first matching ContactItem from the shown list. If there is no match, the list is posted
     * unchanged.
     */
    private fun removeContact(contactId: String) {
        contacts = contacts.filter { it.id != contactId }
        val mutableContacts = currentState.items.toMutableList()
        mutableContacts.remove(mutableContacts.find{ it is ContactItem && it.id == contactId })
        items = mutableContacts
        setState(currentState.copy(items = mutableContacts))
    }

    private fun onContactsExported(url: String) {
        setState(currentState.copy(refreshing = false, url = url))
    }

    /**
     * Besides showing the error, this clears the filter held in state.
     */
    private fun onExportError(throwable: Throwable) {
        Timber.d(throwable, "Error exporting contacts!")
        val error = exceptionHandler.getErrorMessage(throwable)
        setState(currentState.copy(refreshing = false, filter = null, error = error))
    }

    private fun onFetchError(throwable: Throwable) {
        Timber.d(throwable, "Error fetching contacts!")
        val error = exceptionHandler.getErrorMessage(throwable)
        // A new state is built here rather than a copy, so every field not passed falls back to
        // ContactsState's defaults.
        setState(ContactsState(items = items, offlineScansCount = offlineScansCount, error = error))
    }

    /**
     * reordered is true for results from regroup and false for results from refresh.
     */
    private fun onContactsLoaded(contactList: List<ListItem>, reordered: Boolean) {
        items = contactList
        setState(currentState.copy(items = contactList, reordered = reordered, offlineScansCount = offlineScansCount))
    }

    /**
     * Only the number of stored scans is used.
     */
    private fun onOfflineScansCount(eventScanList: List<ScanEntity>) {
        offlineScansCount = eventScanList.size
        setState(currentState.copy(offlineScansCount = offlineScansCount, error = null))
    }

    private fun onOfflineScansError(throwable: Throwable) {
        Timber.d(throwable, "Error fetching contacts!")
        val error = exceptionHandler.getErrorMessage(throwable)
        setState(currentState.copy(error = error))
    }

    /**
     * Uses the selected community at once. If there is none, it reads the community list once and
     * picks a community only if the list holds exactly one. A failing list read leaves card
     * scanning unavailable.
     */
    private fun fetchCardScanCommunity() {
        selectedCommunityStorage.getSelectedCommunityId().let {
            updateCardScanCommunity(it)

            if (it == null) {
                viewModelScope.launch {
                    val communityList = try {
                        // first() takes a single emission and then stops collecting.
                        communityRepository.observeCommunityList().first()
                    } catch (throwable: Throwable) {
                        null
                    }
                    // Only a single community can be picked without asking the user
                    val communityId: String? = if (communityList != null && communityList.totalCount == 1) {
                        communityList.basicCommunities.first().id
                    } else null

                    updateCardScanCommunity(communityId)
                }
            }
        }
    }

    private fun updateCardScanCommunity(communityIdForCardScanning: String?) {
        cardScanCommunityId = communityIdForCardScanning
        setState(currentState.copy(cardScanAvailable = communityIdForCardScanning != null))
    }

    /**
     * Errors from the use case are swallowed by runCatching, so qrScanningAvailable keeps its
     * previous value. With no event, QR scanning is turned off.
     */
    private fun updateCardScanAvailability(eventId: String?) {
        if (eventId != null) {
            viewModelScope.launch {
                runCatching{ getQrCodeScanAvailableUseCase(eventId) }.onSuccess {
                    setState(currentState.copy(qrScanningAvailable = it))
                }
            }
        } else {
            setState(currentState.copy(qrScanningAvailable = false))
        }
    }

    fun getFilter(): String? {
        return filter
    }

    /**
     * The exported URL is stored in state, and any failure goes to onExportError. Both paths clear
     * refreshing.
     */
    fun exportContacts() {
        usersRepository.exportContacts()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribe(this::onContactsExported, this::onExportError)
    }

    override fun onStart() {
        super.onStart()
        initState(ContactsState(items = emptyList()))

        viewModelScope.launch {
            // collectLatest delivers each new selected event id to setEventId, with an empty
            // Optional passed as null.
            selectedEventStorage.selectedEventIdFlow.collectLatest {
                setEventId(it.orElse(null))
            }
        }

        refresh()

        viewModelScope.launch {
            // For each deleted connection id, the database row is deleted on IO and the list is
            // updated on the main scheduler. Delete errors are ignored, and the contact then stays
            // in the list.
            connectionDeleteStorage.observeConnectionIds().collectLatest { contactId ->
                addDisposable(
                    db.deleteContact(contactId)
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainScheduler)
                        .subscribe({ removeContact(contactId) }, { })
                )
            }
        }
    }

    /**
     * Only the count of the stored scans reaches the state.
     */
    fun loadOfflineScans() {
        utilityRepository.getScans().subscribeOn(schedulerProvider.ioScheduler)
            .subscribe(this::onOfflineScansCount, this::onOfflineScansError)
    }

    fun scanCard() {
        emitScan(ScanMode.CARD)
    }

    fun scanQr() {
        emitScan(ScanMode.QR_CODE)
    }

    /**
     * Skips the refresh while a refresh or regroup pipeline has isLoading set.
     */
    fun refreshIfIdle() {
        if (!isLoading) {
            refresh()
        }
    }

    /**
     * An unchanged filter returns early and does not regroup.
     */
    fun setFilter(filter: String?) {
        if (filter == this.filter) return
        this.filter = filter
        regroup(tags, contacts, filter)
    }

    fun setGrouper(grouper: ContactGrouper<*>) {
        if (grouper == this.grouper) return
        this.grouper = grouper
        regroup(tags, contacts, filter)
    }

    /**
     * A new event id re-checks QR scan availability for that event.
     */
    override fun onEventIdChanged(eventId: String?) {
        super.onEventIdChanged(eventId)
        updateCardScanAvailability(eventId)
    }

    override fun isRefreshEnabled(): Boolean {
        return refreshEnabled
    }

    private fun regroup(
        tags: TagsItem, contacts: List<ContactItem>, filter: String?,
    ) {
        // Dropping the earlier regroup first keeps it from posting its list after this one; a
        // running refresh groups with the current filter.
        regroupDisposable?.dispose()
        // Grouping runs on the computation scheduler. doFinally also runs when the regroup is
        // disposed, so isLoading is cleared on cancellation too.
        val disposable = Single.create<List<ListItem>> { emitter ->
            emitter.onSuccess(filterAndGroup(tags, contacts, filter))
        }
            .doOnSubscribe { isLoading = true }
            .doFinally { isLoading = false }
            .doOnSuccess { isLoading = false }
            .subscribeOn(schedulerProvider.computationScheduler)
            .subscribe { contactList -> onContactsLoaded(contactList, true) }
        regroupDisposable = disposable
        addDisposable(disposable)
    }

    override fun refresh() {
        // Clearing subscriptions here means a pending regroup cannot overwrite the list this refresh
        // produces.
        clearDisposables()
        // Replaces the whole state but keeps the current items, so the list stays visible while
        // refreshing. Card and QR availability are set again by the next two calls.
        setState(
            ContactsState(
                items = currentState.items,
                refreshing = true,
                offlineScansCount = offlineScansCount,
            )
        )
        updateCardScanAvailability(currentEventId)
        fetchCardScanCommunity()

        // Every connections emission fetches the tags and is paired with them before grouping.
        val contactLoader = fetchConnections()
            .flatMapSingle<Pair<List<ContactItem>, TagsItem>> { contacts ->
                fetchContactTags().map { tags -> contacts to tags }
            }
            .map { (contacts, tags) ->
                this.contacts = contacts
                // Stored before grouping so that later setFilter and setGrouper calls regroup the
                // same data.
                this.tags = tags
                filterAndGroup(tags, contacts, filter)
            }
            .doOnSubscribe { isLoading = true }
            .doFinally {
                // Runs after success, error or disposal, so the refresh indicator is always
                // cleared.
                setState(currentState.copy(refreshing = false))
                isLoading = false
            }

        // Refresh results are posted with reordered false, and errors go to onFetchError.
        addDisposable(contactLoader.subscribe({ contactList ->
            onContactsLoaded(
                contactList,
                false
            )
        }, { this.onFetchError(it) }))
    }
}
