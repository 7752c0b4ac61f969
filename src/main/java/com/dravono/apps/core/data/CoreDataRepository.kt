/*
 * Wraps the GraphQL client, the local database, the scan utilities repository and a storage upload
 * client behind Rx streams and one suspend call. Most methods pass straight through to one of
 * these. The heavier paths are three. Connections are read from the database and fetched page by
 * page from the network, then saved. Locally queued contact edits and offline scans are pushed in
 * sequential batches of seven, and each record is then deleted or re-saved depending on the
 * outcome. Image upload first asks for a signed target and then sends the file. Connection status
 * changes go through one relay held in the companion object. requestConnection and createMeeting
 * write to it, and observePersonStatus reads it.
 */
package com.dravono.apps.core.data

import android.net.Uri
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput
import com.dravono.apps.android.coreapi.type.Core_CompanyInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.common.rxUtils.toObservable
import com.dravono.apps.core.data.graphql.AmazonApiClient
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.graphql.ApiException
import com.dravono.apps.core.graphql.GraphQlEncoder
import company.CompanyConverter
import company.CompanyDomainData
import app.contact.data.ConnectionStatus
import app.contact.data.Contact as Contact2
import app.contact.data.ContactTag
import app.contact.data.ContactType
import entities.ContactInfo
import entities.ScanEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import app.person.domain.ProfileUpdate
import app.person.domain.SelfCustomFieldsConverter
import app.person.domain.SelfCustomFieldsFromEventData
import scan.result.ScanCodeResultMapper
import scan.result.ScanResult2
import scan.result.ScanResultConnectionMapper
import scan.result.ConnectionResult
import schedulers.SchedulerProvider
import database.AppDatabase as AppDatabase2

/**
 * The ioDispatcher is used only by createContact. The scheduler provider moves the sync and upload
 * chains onto its IO scheduler.
 */
class CoreDataRepository @Inject internal constructor(
    private val db: AppDatabase2,
    private val sessionManager: SessionManager,
    private val coreClient: CoreApiRepository,
    private val utilsRepository: UtilsRepository,
    private val amazonClient: AmazonApiClient,
    private val schedulerProvider: SchedulerProvider,
    private val companyDataConverter: CompanyConverter,
    private val selfCustomFieldsFromEventConverter: SelfCustomFieldsConverter,
    private val scanCodeResultConverter: ScanCodeResultMapper,
    private val scanSyncActionResolver: ScanResultConnectionMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The mutation's result value is dropped, so callers learn only success or the error.
     */
    fun joinCompany(companyId: String): Completable {
        return coreClient.joinCompany(companyId).ignoreElement()
    }

    /**
     * Paging data is kept, and each company in the page is converted to domain data through the
     * response's own map.
     */
    fun searchCompanies(query: String?, afterCursor: String?): Observable<CursorPaginatedListResponse<CompanyDomainData>> {
        return coreClient.searchCompany(query, afterCursor)
            .map { response ->
                response.map(companyDataConverter::toDomainData)
            }
    }

    fun getConnection(connectionId: String): Observable<ConnectionQuery.Data> {
        return coreClient.connection(connectionId)
    }

    fun getContactInfo(connectionId: String): Maybe<ContactInfo> {
        return db.getContactInfo(connectionId)
    }

    fun getCriteriaSuggestions(query: String): Observable<List<String>> {
        return coreClient.suggestedMatchmakingCriteria(query)
    }

    /**
     * Can emit twice: the stored contacts and then the freshly fetched ones, in whichever order
     * they finish. mergeDelayError holds back a failure from either source until the other has
     * emitted. A network failure therefore still lets the stored list through before the error.
     */
    fun getMyConnections(): Observable<List<Contact2>> {
        val saved = db.getContacts()

        // Pages are 600 items, always from the network. lastOrError takes the final emission of
        // the first-page stream, and the private overload then follows the cursor to the end.
        val fetched: Single<List<Contact2>> = coreClient.myConnections(
            null,
            600,
            FetchPolicy.NetworkOnly
        )
            .lastOrError()
            .flatMap { firstPage: CursorPaginatedListResponse<MyConnectionsQuery.Node> ->
                getMyConnections(firstPage, FetchPolicy.NetworkOnly)
            }
            .map { pages ->
                val out = ArrayList<Pair<Contact2, List<ContactTag>>>()
                // Nodes that are neither a user connection nor a contact connection map to null
                // and are left out.
                pages.results.forEach { node ->
                    val pair = node.toConnectionPair()
                    if (pair != null) out.add(pair)
                }
                out as List<Pair<Contact2, List<ContactTag>>>
            }
            .flatMap { pairs ->
                val contacts = pairs.map { it.first }
                // The contacts are saved together with their tags. The list is emitted only after
                // the save completes, so a save error fails this branch.
                db.saveContacts(pairs).toSingleDefault(contacts)
            }

        return Single.mergeDelayError(saved, fetched).toObservable()
    }

    // Follows the end cursor page by page and merges all pages into one response.
    private fun getMyConnections(
        accumulated: CursorPaginatedListResponse<MyConnectionsQuery.Node>,
        fetchPolicy: FetchPolicy
    ): Single<CursorPaginatedListResponse<MyConnectionsQuery.Node>> {

        // Recursion stops at the first page without an end cursor. Example: pages A (cursor c1), B
        // (cursor c2), C (no cursor). The call for B returns B+C, and the call for A returns
        // A+B+C.
        if (accumulated.endCursor == null) {
            return Single.just(accumulated)
        }

        // The accumulated page comes first and the rest of the chain follows in order, so the
        // merged results keep server order.
        return Single.concat(
            Single.just(accumulated),
            coreClient
                .myConnections(
                    accumulated.endCursor,
                    600,
                    fetchPolicy
                )
                .lastOrError()
                .flatMap { next -> getMyConnections(next, fetchPolicy) }
        )
            .toList()
            .map(ConnectionPageMerger)
    }


    /**
     * Starts from an empty response and appends each page in list order.
     */
    private object ConnectionPageMerger :
        Function<List<CursorPaginatedListResponse<MyConnectionsQuery.Node>>, CursorPaginatedListResponse<MyConnectionsQuery.Node>> {
        override fun apply(it: List<CursorPaginatedListResponse<MyConnectionsQuery.Node>>): CursorPaginatedListResponse<MyConnectionsQuery.Node> {
            return it.fold(CursorPaginatedListResponse.empty()) { acc, page ->
                acc.append(page)
            }
        }
    }

    fun getMyEventConnections(
        eventId: String,
        after: String?
    ): Observable<CursorPaginatedListResponse<BasicEventPersonInfo>> {
        // Each server page is rebuilt as a paginated response with its page info and total count.
        // The nodes are unwrapped to their basic event-person fragment.
        return coreClient.myEventConnections(eventId, after)
            .map { data ->
                PageFactory.create(
                    pageInfo = data.eventConnections.pageInfo.pageInfoBis,
                    items = data.eventConnections.nodes.map {
                        it.basicEventPersonInfo
                    },
                    totalCount = data.eventConnections.totalCount
                )
            }
    }

    /**
     * The user variant is tried first and the contact variant only when it is absent; a node with
     * neither gives null. Missing names become empty strings, null tags are skipped and a missing
     * tag list becomes empty. Users get their status from their user info, while plain contacts
     * are always RECORD.
     */
    private fun MyConnectionsQuery.Node.toConnectionPair(): Pair<Contact2, List<ContactTag>>? {
        return onCore_ConnectionUser?.let { user ->
            val basic = user.basicUserInfo
            val status = ConnectionStatus.fromUserInfo(basic.userInfo.userInfo)
            val tags = user.tags?.filterNotNull()?.map { tag -> ContactTag(tag.value_) } ?: emptyList()
            Contact2(
                id = user.basicUserInfo.id,
                firstName = basic.firstName ?: "",
                lastName = basic.lastName ?: "",
                position = basic.jobTitle,
                company = basic.organization,
                image = basic.photoUrl,
                status = status,
                connected = user.createdAt,
                type = ContactType.USER
            ) to tags
        } ?: run {
            onCore_ConnectionContact?.let { conn ->
                val person = conn.basicPersonInfo
                val tags: List<ContactTag> =
                    conn.tags?.filterNotNull()?.map { tag -> ContactTag(tag.value_) } ?: emptyList()
                Contact2(
                    id = conn.id,
                    firstName = person.firstName ?: "",
                    lastName = person.lastName ?: "",
                    position = person.jobTitle,
                    company = person.organization,
                    image = person.photoUrl,
                    status = ConnectionStatus.RECORD,
                    connected = conn.createdAt,
                    type = ContactType.CONTACT
                ) to tags
            }
        }
    }

    /**
     * The stored self id is turned into an observable by the project's helper, and each id it
     * emits starts a criteria query.
     */
    fun getMatchmakingCriteria(): Observable<List<String>> {
        return sessionManager.getSelfId()
            .toObservable()
            .flatMap { coreClient.matchmakingCriteria(it) }
    }

    fun getMyTags(): Single<List<ContactTag>> {
        return db.getTags()
    }

    fun getCurrentUserId(): String? {
        return sessionManager.getSelfId()
    }

    /**
     * The relay is a BehaviorRelay shared by all instances, so a new subscriber first receives the
     * latest change, if any.
     */
    fun observePersonStatus(): Observable<PersonIdentifierWithStatusChange> {
        return connectionUpdates.asObservable()
    }

    fun getEventInfo(eventId: String): Observable<SelfCustomFieldsFromEventData> {
        return coreClient.selfCustomFields(eventId)
            .map(selfCustomFieldsFromEventConverter::toDomain)
    }

    fun getUser(userId: String): Observable<UserQuery.Data> {
        return coreClient.user(userId)
    }

    /**
     * Yields an empty list when tags or nodes are missing. Null nodes and null values are dropped.
     */
    fun getUserTagSuggestions(search: String): Observable<List<String>> {
        return coreClient.userTags(search)
            .map { data ->
                data.tags?.nodes?.mapNotNull { it?.value } ?: emptyList()
            }
    }

    fun loadTermsAndConditionsState(userId: String): Single<UserTermsAndConditionsStateQuery.Data> {
        return coreClient.userTermsAndConditionsState(userId)
    }

    fun getContactsByTag(tag: String): Single<List<Contact2>> {
        return db.getContactsByTag(tag)
    }

    fun leaveCompany(): Completable {
        return coreClient.leaveCompany()
    }

    fun qualifyUser(connectionId: String, rating: Float): Completable {
        // Ratings below 1 are sent as null. Example: 0.5 sends null and 3.0 sends 3.0. The 0 that
        // prepareContactInfo uses for a missing rating also becomes null.
        val normalized = if (rating >= 1) rating else null
        return coreClient.updateConnectionRating(connectionId, normalized)
    }

    internal fun lookupPerson(
        content: String,
        eventId: String?,
        note: String? = null,
        tags: List<String>? = null,
        rating: Double? = null,
    ): Single<ScanResult2> {
        // Each tag is sent as a USER tag, and a null list stays null.
        val tagsInput = tags?.map { tag ->
            Core_TagInput(
                tag,
                Core_TagTypeEnum.USER
            )
        }
        return coreClient.scanCode(
            content,
            eventId,
            note,
            tagsInput,
            rating
        )
            .map { data ->
                scanCodeResultConverter.toScanResult(data.result.scanCodeResult)
            }
    }

    fun requestConnection(
        userId: String,
        eventId: String?,
        message: String?,
    ): Completable {
        // eventId and message go through GraphQlEncoder.toOptional rather than being passed
        // directly.
        val input = Core_SendConnectionRequestInput(
            userId = userId,
            eventId = GraphQlEncoder.toOptional(eventId),
            message = GraphQlEncoder.toOptional(message)
        )

        return coreClient.sendConnectionRequest(input)
            .doOnComplete {
                // Runs only after the request succeeds. It marks the user PENDING by user id for
                // every observer of the shared relay.
                connectionUpdates.accept(
                    PersonIdentifierWithStatusChange(
                        identifier = PersonIdentifier.ById(userId),
                        newPersonStatus = ConnectionStatus.PENDING
                    )
                )
            }
    }

    /**
     * A failed item normally does not fail the stream, because prepareContactInfo turns its error
     * into a re-save. Example: 15 queued infos run as batches of 7, 7 and 1. doOnError only logs;
     * the error still reaches the subscriber.
     */
    fun syncContactInfos(): Completable {
        return db.getContactInfos()
            .subscribeOn(schedulerProvider.ioScheduler)
            .flatMapCompletable { contacts: List<ContactInfo> ->
                // Batches of 7: merged within a batch, batches run one after another.
                contacts.map(::prepareContactInfo).chunked(7).map { completables ->
                    Observable.merge(completables.map { it.toObservable<Any>() })
                }.let { Observable.concat(it) }
                    .ignoreElements()
                    .subscribeOn(schedulerProvider.ioScheduler)
            }
            .doOnError(ContactSyncErrorLogger)

    }

    fun exportContacts(): Single<String> {
        return coreClient.exportContact()
    }

    fun acceptTerms(): Completable {
        return coreClient.acceptTermsAgreement()
    }

    fun clearAllData(): Completable {
        return coreClient.clearCache()
    }

    /**
     * Scans rejected by isScanSyncable become already-completed entries, so they keep their slot
     * in a batch. Any error a scan re-raises ends the merged stream and the batches after it.
     */
    fun syncOfflineScans(): Completable {
        return utilsRepository.getScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .flatMapCompletable { scans ->
                // Batches of 7: merged within a batch, batches run one after another.
                scans.map { scan ->
                    if (isScanSyncable(scan)) prepareSync(scan)
                    else Completable.complete()
                }.chunked(7).map { completables ->
                    Observable.merge(completables.map { it.toObservable<Any>() })
                }.let { Observable.concat(it) }
                    .ignoreElements()
                    .subscribeOn(schedulerProvider.ioScheduler)
            }
            .doOnError(OfflineSyncErrorLogger)
    }

    fun updateCompany(data: Core_CompanyInput): Completable {
        return coreClient.updateCompany(data)

    }

    fun updateContact(userId: String, note: String?, tags: List<String>?): Completable {
        return coreClient.updateConnection(userId, note, tags)
    }

    fun saveContactInfo(info: ContactInfo): Completable {
        return db.insertContactInfo(info)
    }

    fun updateCustomFields(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): Single<UpdateEventPersonMutation.Data> {
        return coreClient.updateEventPerson(eventPersonId, fields)
    }

    fun updateMatchmakingCriteria(tags: List<String>): Completable {
        // The criteria list is sent as USER tags, and the returned data is ignored.
        val input = Core_UserInput(tags = Optional.Present(tags.map { Core_TagInput(it, Core_TagTypeEnum.USER) }))
        return coreClient.updateUserSimple(input).ignoreElement()
    }

    fun updateProfile(data: Core_UserInput): Completable {
        return coreClient.updateUser(data)
    }

    fun updateProfile(data: ProfileUpdate): Completable {
        // Optional.Present sends null profile values explicitly instead of omitting those fields.
        // The update carries no location, so that field is left out.
        val updatedUser = Core_UserInput(
            jobTitle = Optional.Present(data.position),
            company = Optional.Present(data.organization),
            firstname = Optional.Present(data.firstname),
            location = Optional.Absent,
            lastname = Optional.Present(data.lastname),
        )
        // Completes when the mutation succeeds; the returned user data is discarded.
        return coreClient.updateUserSimple(updatedUser).ignoreElement()
    }

    /**
     * Emits the file URL from the first response, not the upload path the data is sent to. Field
     * names are lowercased with the default locale, so "Content-Type" becomes "content-type". If
     * two names collide after lowercasing, the last one wins.
     */
    fun uploadImage(uri: Uri): Single<String> {
        return createUploadUrl(uri)
            .subscribeOn(schedulerProvider.ioScheduler)
            .flatMap { uploadData ->
                val uploadUrl = uploadData.result.fileUrl
                uploadToStorage(
                    fields = uploadData.result.fields.associate { field ->
                        field.name.lowercase(Locale.getDefault()) to field.value
                    },
                    uri = uri,
                    path = uploadData.result.url
                )
                    .toSingleDefault(uploadUrl)
            }
    }

    fun createCompany(data: Core_CompanyCreateInput): Completable {
        return coreClient.createCompany(data)
    }

    suspend fun createContact(
        imageUrl: String?,
        personData: Core_PersonInput,
        eventId: String?,
        communityId: String
    ): CreateContactMutation.Contact {
        // Runs the call on the IO dispatcher. requireNotNull throws IllegalArgumentException when
        // the server returns no contact.
        return withContext(ioDispatcher) {
            requireNotNull(
                coreClient.createContact(
                    imageUrl,
                    personData,
                    eventId,
                    communityId
                ).contact
            )
        }
    }

    /**
     * Exhibitor and participant ids go in one list, exhibitors first. On success, only the
     * participants are marked PENDING.
     */
    fun createMeeting(params: MeetingBookingParams): Single<Meeting> {
        return coreClient.createMeeting(
            eventPersonOrExhibitorIds = params.exhibitorIDs + params.participantIDs,
            eventId = params.eventId,
            placeId = params.placeId,
            slotId = params.meetingSlotId,
            message = params.message
        ).map(MeetingExtractor).doOnSuccess(MeetingConnectionEmitter(params))
    }

    private object MeetingExtractor : Function<CreateMeetingMutation.Meeting, Meeting> {
        override fun apply(it: CreateMeetingMutation.Meeting): Meeting {
            return it.meeting
        }
    }

    private class MeetingConnectionEmitter(val params: MeetingBookingParams) :
        Consumer<Meeting> {
        override fun accept(it: Meeting) {
            // Participants are identified by event-person id, not user id, so observers must match
            // on that identifier kind.
            params.participantIDs.forEach {
                connectionUpdatesRelay().accept(
                    PersonIdentifierWithStatusChange(PersonIdentifier.ByEventPerson(it), ConnectionStatus.PENDING)
                )
            }
        }

    }

    fun createOcrContact(imageUrl: String): Single<CreateOCRContactMutation.Data> {
        return coreClient.createOcrContact(imageUrl)
    }

    fun createUploadUrl(uri: Uri): Single<CreateUploadUrlMutation.Data> {
        return coreClient.createUploadUrl(uri)
    }

    fun exportConnection(connectionId: String): Maybe<String> {
        return coreClient.exportConnectionInfoAsPdf(connectionId)
    }

    fun getSelfUserId(): Single<String> {
        return coreClient.getSelfUserId()
    }

    /**
     * Fetches the signed-in user from the server once.
     */
    fun loadUser(): Completable {
        // Takes only the first emission of the self query and drops its value. The call fails if
        // the stream ends without emitting.
        return coreClient.self().firstOrError().ignoreElement()
    }

    fun getCommonConnections(
        userId: String,
        after: String?
    ): Observable<CursorPaginatedListResponse<BasicUserInfo>> {
        return coreClient.commonConnections(userId, after)
    }

    private fun uploadToStorage(
        fields: Map<String, String>,
        uri: Uri,
        path: String
    ): Completable {
        return amazonClient.upload(fields, uri, path)
    }

    // A scan is retried unless it already failed with an error code.
    private fun isScanSyncable(scan: ScanEntity): Boolean {
        // Example: a valid scan gives true, an invalid scan without an error code gives true, and
        // an invalid scan with an error code gives false.
        return scan.isValid || scan.errorCode == null
    }

    /**
     * The steps run in this order: update note and tags, then the rating, then delete the local
     * record. If any step fails, the info is written back, so the next sync retries it. The
     * original error is swallowed unless that write also fails.
     */
    private fun prepareContactInfo(info: ContactInfo): Completable {
        return qualifyUser(info.id, info.rating?.toFloat() ?: 0f)
            .andThen(db.deleteContactInfo(info)).let { qualify ->
                coreClient.updateConnection(
                    info.id,
                    info.note,
                    info.tags
                ).andThen(qualify)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .onErrorResumeNext {
                        saveContactInfo(
                            ContactInfo(
                                info.id,
                                info.rating,
                                info.note,
                                info.tags
                            )
                        )
                    }
            }
    }

    private fun prepareSync(scan: ScanEntity): Completable {
        val tags = scan.tags
        val code = scan.content
        val note = scan.note
        val rating = scan.rating
        val eventId = scan.eventId
        // The scan's stored code, event, note, tags and rating are resent as a new scan request.
        return lookupPerson(
            code,
            eventId,
            note,
            tags,
            rating
        ).flatMapCompletable { result ->
            when (val action = scanSyncActionResolver.toConnectionResult(result, scan.eventId)) {
                is ConnectionResult.Successful -> {
                    // The scan is deleted only after the resulting connection is saved.
                    utilsRepository.saveCodeScan(action.connection).flatMapCompletable {
                        utilsRepository.deleteScan(scan)
                    }
                }

                is ConnectionResult.Error -> utilsRepository.upsertScan(
                    scan.copy(
                        isSynchronized = false,
                        isValid = false,
                        errorCode = action.errorCode?.toString()
                    )
                ).ignoreElement()
            }
        }.onErrorResumeNext { error ->
            if (error is ApiException) {
                // API failures leave the scan stored as unsynchronized and are then re-raised.
                // Other errors pass through without touching the scan.
                utilsRepository.upsertScan(
                    scan.copy(isSynchronized = false)
                ).ignoreElement().andThen(Completable.error(error))
            } else {
                Completable.error(error)
            }
        }
    }

    /**
     * Logs at debug level. The error still continues downstream, because doOnError does not
     * consume it.
     */
    private object ContactSyncErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Logger.d(it, "Error syncing contact info")
            Completable.error(it)
        }
    }

    private object OfflineSyncErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Logger.d(it, "Error syncing offline scans")
            Completable.error(it)
        }
    }

    companion object {

        /**
         * Held statically, so every repository instance publishes to and observes the same stream.
         */
        private val connectionUpdates: BehaviorRelay<PersonIdentifierWithStatusChange> = BehaviorRelay.create()

        /**
         * Gives the nested MeetingConnectionEmitter, which holds no repository reference, access
         * to the shared relay.
         */
        fun connectionUpdatesRelay(): BehaviorRelay<PersonIdentifierWithStatusChange> = connectionUpdates
    }
}
