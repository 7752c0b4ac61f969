/*
 * Wraps the core GraphQL API in one injectable repository. Most public methods build one generated
 * query or mutation from their arguments, run it on the injected ApolloClient, and return an
 * RxJava type or a suspend result. Paged lists send a cursor input, usually 50 items a page, and
 * several methods flatten the response into a CursorPaginatedListResponse with items, end cursor
 * and a next-page flag. Some mutations pass their payload error list to the injected
 * PayloadErrorChecker before returning a value. Accepting or rejecting a request pushes its id
 * into relays held in the companion object, so acceptEvents and rejectEvents subscribers on any
 * instance see it.
 */
package com.dravono.apps.core.data.graphql

import android.net.Uri
import androidx.core.net.toFile
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.android.coreapi.AcceptRequestMutation
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.android.coreapi.ApplyCommunityProfileMutation
import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.CreateCompanyMutation
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.DiscardCommunityProfileMutation
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.ExhibitorMembersQuery
import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation
import com.dravono.apps.android.coreapi.ExportContactMutation
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.dravono.apps.android.coreapi.JoinPublicEventMutation
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.LeaveCompanyMutation
import com.dravono.apps.android.coreapi.ListExhibitorsLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.MarkAsSeenMutation
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery
import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.MyScheduleQuery
import com.dravono.apps.android.coreapi.NotificationCounterQuery
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.ProductRecommendationsQuery
import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.ProgramListCursorQuery
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.SearchCompanyQuery
import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation
import com.dravono.apps.android.coreapi.UpdateCompanyMutation
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.dravono.apps.android.coreapi.UpdateConnectionRatingMutation
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.UpdateMyVisibilityMutation
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.UserTagsQuery
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput
import com.dravono.apps.android.coreapi.type.Core_CompanyInput
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.coreapi.type.DeviceType
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.rxUtils.mapNotNull
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.graphql.encode
import com.dravono.apps.core.graphql.execute
import com.dravono.apps.core.graphql.toDataFlow
import com.dravono.apps.core.graphql.toObservable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import programlist.ProgramListApiParams

/**
 * Built by injection. The client is the one qualified with ApolloClientForCoreApi, dateProvider
 * supplies the default time for resetNotificationCounter, and the error checker handles payload
 * errors in updateEventPerson, createMeeting and the two join-event calls.
 */
class CoreApiRepository @Inject constructor(
    @ApolloClientForCoreApi private val client: ApolloClient,
    private val dateProvider: DateProvider,
    private val graphqlResponseErrorConverter: PayloadErrorChecker,
) {

    /**
     * Shared cursor input for paged calls. after is the cursor of the last item already loaded, or
     * null for the first page, and first is the page size. For example, cursorPagination(50, null)
     * asks for the first 50 items, and that page's endCursor is what a caller passes as
     * afterCursor to get the next 50.
     */
    private fun cursorPagination(count: Int, afterCursor: String?) =
        Core_CursorPaginationInput(after = encode(afterCursor), first = encode(count))

    /**
     * Pages the events of one community, 50 at a time, with the caller's filter and optional sort
     * order. Each emitted response is mapped to a page of EventBasicInfo.
     */
    fun listCommunityEvents(
        communityId: String,
        after: String?,
        filter: Core_EventsFilterInput,
        order: Core_SortOrderEnum?
    ): Observable<CursorPaginatedListResponse<EventBasicInfo>> =
        EventListQuery(
            communityId = communityId,
            filter = encode(filter),
            cursor = encode(Core_CursorPaginationInput(after = encode(after), first = encode(50))),
            order = encode(order)
        )
            .let { client.query(it).toObservable() }
            .map { data ->
                val events = data.communities.nodes.first().events
                // Only the first community node is read. If the response lists no communities,
                // first() throws NoSuchElementException and the Observable errors. Items, end
                // cursor and hasNextPage all come from that community's events connection.
                CursorPaginatedListResponse(
                    items = events.nodes.map { it.eventBasicInfo },
                    endCursor = events.pageInfo.pageInfoBis.endCursor,
                    hasNextPage = events.pageInfo.pageInfoBis.hasNextPage,
                )
            }

    /**
     * The mutation's response data is discarded, so the Completable only reports completion or the
     * error from the call.
     */
    fun sendConnectionRequest(data: Core_SendConnectionRequestInput): Completable =
        SendConnectionRequestMutation(
            input = data
        )
            .let { client.mutation(it).toObservable() }
            .ignoreElements()


    /**
     * Unlike the event list, the page size is the caller's limit. The page also carries the total
     * member count, so the full size is known before all pages load.
     */
    fun exhibitorMembers(
        exhibitorId: String,
        eventId: String,
        after: String?,
        limit: Int
    ): Observable<CursorPaginatedListResponse<BasicEventPersonInfo>> =
        ExhibitorMembersQuery(
            eventId = eventId,
            exhibitorId = exhibitorId,
            limit = limit,
            after = encode(after)
        )
            .let { client.query(it).toObservable() }
            .map { data ->
                val members = data.teamMembers
                // totalCount comes from the team members connection; the other fields follow the
                // same pageInfoBis mapping as the event list.
                CursorPaginatedListResponse(
                    items = members.nodes.map { it.basicEventPersonInfo },
                    endCursor = members.pageInfo.pageInfoBis.endCursor,
                    hasNextPage = members.pageInfo.pageInfoBis.hasNextPage,
                    totalCount = members.totalCount,
                )
            }

    /**
     * lastOrError waits for the call's stream to end and keeps its last emission. A stream that
     * emits nothing ends in NoSuchElementException.
     */
    fun toggleBookmarkProgram(
        programId: String,
        eventId: String
    ): Single<ToggleBookmarkProgramMutation.Data> =
        ToggleBookmarkProgramMutation(
            programId = programId,
            eventId = eventId
        )
            .let { client.mutation(it).toObservable() }
            .lastOrError()

    /**
     * sessionId is sent as the planningId variable. Pages hold 50 forms, and the query data is
     * returned unmapped.
     */
    fun forms(sessionId: String, after: String?): Observable<FormsQuery.Data> =
        cursorPagination(50, after).let { pagination ->
            FormsQuery(planningId = sessionId, cursor = encode(pagination))
                .let { client.query(it).toObservable() }
        }

    /**
     * Turns the server's boolean answer into success or failure, so callers only need to watch the
     * Completable.
     */
    fun unregisterDeviceId(token: String): Completable =
        UnregisterDeviceIdMutation(deviceId = token)
            .let { client.mutation(it).toObservable() }
            .flatMapCompletable { data ->
                if (data.unRegisterDeviceId) {
                    Completable.complete()
                } else {
                    // A false answer fails with an IllegalStateException that carries no message.
                    Completable.error(IllegalStateException())
                }
            }

    /**
     * exhibitorId and eventId are passed by position, first and last, so they must keep the order
     * of the generated constructor's parameters. search is optional, and pages hold 50 linked
     * exhibitors.
     */
    fun linkedExhibitors(
        exhibitorId: String,
        after: String?,
        search: String?,
        eventId: String,
    ): Observable<ListExhibitorsLinkedToExhibitorQuery.Data> =
        ListExhibitorsLinkedToExhibitorQuery(
            exhibitorId,
            search = encode(search),
            cursor = encode(
                Core_CursorPaginationInput(
                    after = encode(after),
                    first = encode(50)
                )
            ),
            eventId
        )
            .let { client.query(it).toObservable() }

    /**
     * Sends the company input as given; only completion or error reaches the caller.
     */
    fun updateCompany(data: Core_CompanyInput): Completable =
        UpdateCompanyMutation(data)
            .let { client.mutation(it).toObservable() }
            .ignoreElements()

    /**
     * Same positional-argument rule as linkedExhibitors: programId first, eventId last. The cursor
     * uses the shared 50-item pagination.
     */
    fun linkedPlannings(
        programId: String,
        after: String?,
        eventId: String,
    ): Observable<ListPlanningsLinkedToPlanningQuery.Data> =
        ListPlanningsLinkedToPlanningQuery(
            programId,
            cursor = encode(cursorPagination(50, after)),
            eventId
        )
            .let { client.query(it).toObservable() }

    /**
     * A null tag list stays null, while an empty list is sent as empty. Every tag string is
     * wrapped as a Core_TagInput of type USER; for example, tags = ["a", "b"] becomes two USER tag
     * inputs.
     */
    fun updateConnection(
        userId: String,
        note: String?,
        tags: List<String>?
    ): Completable = UpdateConnectionMutation(
        userId = userId,
        note = encode(note),
        tags = encode(tags?.map { Core_TagInput(tag = it, type = Core_TagTypeEnum.USER) })
    )
        .let { client.mutation(it).toObservable() }
        .ignoreElements()

    /**
     * The lambda yields null when criteria is missing, is not a Core_SelfUser, or has no
     * lookingForTags. Otherwise it yields that user's tag list.
     */
    fun matchmakingCriteria(userId: String): Observable<List<String>> =
        MyMatchmakingCriteriaQuery(userId)
            .let { client.query(it).toObservable() }
            .mapNotNull { it.criteria?.onCore_SelfUser?.lookingForTags }

    /**
     * Runs the update, passes every emitted response through the payload error check, then returns
     * the last response.
     */
    fun updateEventPerson(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): Single<UpdateEventPersonMutation.Data> =
        UpdateEventPersonMutation(
            eventPersonId = eventPersonId,
            fields = fields
        )
            .let { client.mutation(it).toObservable() }
            .doOnNext(object : Consumer<UpdateEventPersonMutation.Data> {
                // If the checker throws here, the stream turns into an error, so the Single fails
                // instead of delivering that response.
                override fun accept(responseData: UpdateEventPersonMutation.Data) {
                    // When the payload has no errors list, the safe call leaves null, and null is
                    // what reaches the checker.
                    responseData.payload.errors?.map { it.payloadError }.let {
                        graphqlResponseErrorConverter.checkPayloadErrors(it)
                    }
                }
            })
            .lastOrError()

    /**
     * Null entries in the suggestion list are dropped; the remaining entries keep their order.
     */
    fun suggestedMatchmakingCriteria(query: String): Observable<List<String>> =
        SuggestedMatchmakingCriteriaQuery(query).let { client.query(it) }
            .toObservable()
            .map { it.suggestions.filterNotNull() }

    /**
     * Only the first response is used. The value returned is the visibility the server reports
     * back, not the isVisible argument.
     */
    fun updateMyVisibility(eventId: String, isVisible: Boolean): Single<Boolean> =
        UpdateMyVisibilityMutation(eventId, isVisible).let { client.mutation(it) }
            .toObservable()
            .firstOrError()
            .map { it.isVisible }


    /**
     * The id of the signed-in user, from the first answer to SelfQuery.
     */
    fun getSelfUserId(): Single<String> =
        self()
            .firstOrError()
            .map { requireNotNull(it.requiredUserInfo?.onCore_SelfUser).id }

    /**
     * Empties the normalized cache (memory and disk) of the core API client.
     */
    fun clearCache(): Completable = Completable.fromAction { client.apolloStore.clearAll() }

    /**
     * Raw SelfQuery stream with the client's default fetch policy; getSelfUserId builds on it.
     */
    fun self(): Observable<SelfQuery.Data> =
        SelfQuery().let { client.query(it).toObservable() }

    /**
     * Response data is ignored; only success or error reaches the caller.
     */
    fun updateUser(userData: Core_UserInput): Completable =
        UpdateUserMutation(userData).let { client.mutation(it) }
            .toObservable()
            .ignoreElements()

    /**
     * Suspends until the data flow yields its first item and returns it. If the flow ends without
     * one, first() throws NoSuchElementException.
     */
    suspend fun me(): MeQuery.Data =
        client.query(MeQuery())
            .toDataFlow()
            .first()

    /**
     * Every argument has a default, so a caller may send only user data, only person data, or
     * both; override defaults to true. The result is the updated user's BasicUserInfo, taken from
     * the last response.
     */
    fun updateUserSimple(
        userData: Core_UserInput? = null,
        personData: Core_PersonInput? = null,
        override: Boolean = true
    ): Single<BasicUserInfo> =
        UpdateUserSimpleMutation(
            person = encode(personData),
            user = encode(userData),
            override = encode(override)
        )
            .let { client.mutation(it) }
            .toObservable()
            .map { it.updateUser.user.basicUserInfo }
            .lastOrError()

    /**
     * Completes with the last emitted response once the query stream ends.
     */
    fun meetingDetails(meetingId: String): Single<MeetingDetailsQuery.Data> =
        MeetingDetailsQuery(meetingId = meetingId)
            .let { client.query(it).toObservable() }
            .lastOrError()

    /**
     * The caller picks the page size. Nodes whose meetingRequest fragment is null are left out of
     * items, so a page can hold fewer items than count.
     */
    fun meetingRequests(count: Int, afterCursor: String?): Observable<CursorPaginatedListResponse<MeetingRequest>> =
        cursorPagination(count, afterCursor)
            .let {
                MeetingRequestsQuery(cursor = encode(it))
                    .let { query -> client.query(query).toObservable() }
                    .map { data ->
                        val requests = data.meetingRequests
                        // This connection exposes endCursor and hasNextPage directly on pageInfo,
                        // not through the pageInfoBis fragment that the other lists use.
                        CursorPaginatedListResponse(
                            items = requests.nodes.mapNotNull { node -> node.meetingRequest },
                            endCursor = requests.pageInfo.endCursor,
                            hasNextPage = requests.pageInfo.hasNextPage,
                        )
                    }
            }

    fun settings(): Observable<SettingsQuery.Data> =
        SettingsQuery().let { client.query(it) }
            .toObservable()

    /**
     * A null fetcher leaves the client's default fetch policy in place; any other value overrides
     * it for this call only.
     */
    fun myConnections(after: String?, count: Int, fetcher: FetchPolicy?): Observable<CursorPaginatedListResponse<MyConnectionsQuery.Node>> =
        MyConnectionsQuery(after = encode(after), count = count)
            .let { client.query(it) }
            .let { if (fetcher == null) it else it.fetchPolicy(fetcher) }
            .toObservable()
            .map { data ->
                val connections = requireNotNull(data.connections)
                // A null connections object fails requireNotNull with IllegalArgumentException.
                // Missing or null nodes give an empty or shorter list, nextCursor is used as
                // endCursor, and missing page info counts as no next page.
                CursorPaginatedListResponse(
                    items = connections.nodes.orEmpty().filterNotNull(),
                    endCursor = connections.pageInfo?.pageInfo?.nextCursor,
                    hasNextPage = connections.pageInfo?.pageInfo?.hasNextPage ?: false,
                )
            }

    /**
     * Pages the user's connections within one event and returns the query data unmapped.
     */
    fun myEventConnections(
        eventId: String,
        after: String?
    ): Observable<MyEventConnectionsQuery.Data> {
        // Only the after cursor is set, and only when it is non-null. No page size is passed,
        // unlike the other paged calls here, which pass 50 or a caller count.
        val cursorPaginationInput = Core_CursorPaginationInput(
            after = Optional.presentIfNotNull(after)
        )
        val query = MyEventConnectionsQuery(
            eventId = eventId,
            cursor = Optional.present(cursorPaginationInput)
        )
        return client.query(query).toObservable()
    }

    /**
     * Emits the totalResults count of the exhibitor's meetings for each response; the meeting
     * nodes themselves are not used.
     */
    fun exhibitorMeetingsCount(exhibitorId: String, eventId: String): Observable<Int> =
        MyExhibitorMeetingsCountQuery(exhibitorId = exhibitorId, eventId = encode(eventId))
            .let { client.query(it).toObservable() }
            .map { it.allExhibitorMeetings.pageInfo.totalResults }

    fun myMeetings(eventId: String): Observable<MyMeetingsQuery.Data> =
        MyMeetingsQuery(eventId = eventId).let { client.query(it).toObservable() }

    fun mySchedule(eventId: String): Observable<MyScheduleQuery.Data> =
        MyScheduleQuery(eventId = eventId).let { client.query(it).toObservable() }

    /**
     * Builds one filter input carrying both the ON_DEMAND format list and the ATTENDING status
     * list, wraps it as a one-element filter list, and pages the event's plannings from the after
     * cursor.
     */
    fun plannings(eventId: String, after: String?): Observable<PlanningsQuery.Data> =
        encode(listOf(Core_PlanningFormatEnum.ON_DEMAND)).let { onDemandFilter ->
            encode(listOf(Core_AttendeeStatusEnum.ATTENDING)).let { attendingFilter ->
                Core_PlanningFilterInput(
                    formats = onDemandFilter,
                    attendeeStatus = attendingFilter
                )
            }
        }
            .let { filter ->
                PlanningsQuery(
                    filterList = encode(listOf(filter)),
                    eventId = eventId,
                    after = encode(after)
                )
            }
            .let { client.query(it).toObservable() }

    /**
     * Maps each response to its counter value alone.
     */
    fun notificationCounter(): Observable<Int> =
        NotificationCounterQuery()
            .let { client.query(it).toObservable() }
            .map { it.counter }

    /**
     * Pages hold 50 notifications. ignoreCache switches this one call to a network-only fetch.
     */
    fun notifications(afterCursor: String?, ignoreCache: Boolean): Observable<NotificationsQuery.Data> =
        cursorPagination(50, afterCursor)
            .let { pagination ->
                NotificationsQuery(cursor = encode(pagination))
                    .let { client.query(it) }
                    .apply {
                        // The call is configured in place; otherwise the default policy applies.
                        if (ignoreCache) {
                            fetchPolicy(FetchPolicy.NetworkOnly)
                        }
                    }
                    .toObservable()
            }

    /**
     * The caller sets the page size through first, and the query data is returned unmapped.
     */
    fun onlinePeople(viewId: String, after: String?, first: Int): Observable<OnlinePeopleQuery.Data> =
        OnlinePeopleQuery(
            viewId = viewId,
            pagination = encode(Core_CursorPaginationInput(after = encode(after), first = encode(first)))
        )
            .let { client.query(it).toObservable() }


    /**
     * Variables come from the caller's ProgramListApiParams plus an explicit cursor, an optional
     * date range, aggregation ids and a time zone. The response is returned unmapped.
     */
    internal fun programList(
        params: ProgramListApiParams,
        cursor: Core_CursorPaginationInput,
        range: Core_DateRangeInput?,
        aggregationIds: List<String>,
        timezone: String?
    ): Observable<ProgramListQuery.Data> =
        ProgramListQuery(
            viewId = params.viewId,
            search = encode(params.searchQuery),
            cursor = encode(cursor),
            filters = encode(params.filters),
            range = encode(range),
            aggregationIds = encode(aggregationIds),
            timezone = encode(timezone),
            eventId = params.eventId
        )
            .let { client.query(it).toObservable() }

    /**
     * Pages the attendees of one program with a cursor built by the caller, and also keeps the
     * total attendee count.
     */
    fun programAttendees(
        eventId: String,
        programId: String,
        cursor: Core_CursorPaginationInput
    ): Observable<CursorPaginatedListResponse<BasicEventPersonInfo>> =
        ProgramAttendeesQuery(
            programId = programId,
            eventId = eventId,
            cursor = encode(cursor)
        )
            .let { client.query(it).toObservable() }
            .map { data ->
                val attendees = data.attendees
                CursorPaginatedListResponse(
                    items = attendees.nodes.map { it.basicEventPersonInfo },
                    endCursor = attendees.pageInfo.pageInfoBis.endCursor,
                    hasNextPage = attendees.pageInfo.pageInfoBis.hasNextPage,
                    totalCount = attendees.totalCount,
                )
            }

    /**
     * Uses the same view, search, filters and time zone as programList, but takes no cursor or
     * range input. Search and time zone are sent only when non-null; filters and aggregation ids
     * are always sent as present values.
     */
    internal fun programListCursor(
        params: ProgramListApiParams,
        aggregationIds: List<String>,
        timezone: String?
    ): Observable<ProgramListCursorQuery.Data> =
        ProgramListCursorQuery(
            viewId = params.viewId,
            search = params.searchQuery.let { Optional.presentIfNotNull(it) },
            filters = Optional.Present(params.filters),
            aggregationIds = Optional.Present(aggregationIds),
            timezone = Optional.presentIfNotNull(timezone),
            eventId = params.eventId
        )
            .let { client.query(it).toObservable() }

    fun fetchProgram(programId: String, eventId: String): Observable<ProgramQuery.Data> =
        ProgramQuery(programId = programId, eventId = eventId)
            .let { client.query(it).toObservable() }

    /**
     * Handles view, event, search, filters and time zone the same way as programListCursor,
     * without aggregation ids.
     */
    internal fun programListInfo(params: ProgramListApiParams, timezone: String?): Observable<ProgramListInfoQuery.Data> =
        ProgramListInfoQuery(
            viewId = params.viewId,
            eventId = params.eventId,
            search = params.searchQuery.let { Optional.presentIfNotNull(it) },
            filters = Optional.present(params.filters),
            timezone = Optional.presentIfNotNull(timezone)
        )
            .let { client.query(it).toObservable() }

    /**
     * Reuses PlanningsQuery with a single filter that lists the wanted ids, and flattens the
     * result to ProgramBasicInfo. A null plannings field or null nodes list gives an empty list.
     * No after argument is passed.
     */
    fun getPlannings(programIds: List<String>, eventId: String): Observable<List<ProgramBasicInfo>> =
        PlanningsQuery(
            filterList = Optional.Present(
                listOf(
                    Core_PlanningFilterInput(
                        ids = Optional.Present(programIds)
                    )
                )
            ),
            eventId = eventId
        )
            .let { client.query(it).toObservable() }
            .map { data ->
                data.plannings?.nodes?.map { it.programBasicInfo } ?: emptyList()
            }

    /**
     * The after timestamp is sent as the start variable.
     */
    fun programPlaylist(viewId: String, after: ZonedDateTime, eventId: String): Observable<ProgramPlaylistQuery.Data> =
        ProgramPlaylistQuery(viewId = viewId, start = after, eventId = eventId).let { client.query(it).toObservable() }

    /**
     * The accepted id is pushed to acceptRelay only after the mutation completes without error,
     * just before the Completable signals completion to the caller. A failed call pushes nothing.
     */
    fun acceptRequest(requestId: String): Completable =
        AcceptRequestMutation(id = requestId).let { client.mutation(it).toObservable() }
            .ignoreElements()
            .doOnComplete { acceptRelay.accept(requestId) }

    /**
     * Like programAttendees, but for the program's speakers, with the total speaker count.
     */
    fun programSpeakers(programId: String, cursor: Core_CursorPaginationInput, eventId: String): Observable<CursorPaginatedListResponse<BasicEventPersonInfo>> =
        ProgramSpeakersQuery(
            programId = programId,
            cursor = encode(cursor),
            eventId = eventId
        )
            .let { client.query(it).toObservable() }
            .map { data ->
                val speakers = data.speakers
                CursorPaginatedListResponse(
                    items = speakers.nodes.map { it.basicEventPersonInfo },
                    endCursor = speakers.pageInfo.pageInfoBis.endCursor,
                    hasNextPage = speakers.pageInfo.pageInfoBis.hasNextPage,
                    totalCount = speakers.totalCount,
                )
            }

    fun productRecommendations(
        viewId: String,
        cursor: Core_CursorPaginationInput,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String
    ): Observable<ProductRecommendationsQuery.Data> =
        ProductRecommendationsQuery(
            viewId = viewId,
            cursor = encode(cursor),
            eventId = eventId,
            filter = encode(filter),
        )
            .let { client.query(it).toObservable() }

    /**
     * Always sends state = true; this method cannot withdraw agreement.
     */
    fun acceptTermsAgreement(): Completable =
        Core_SetUserTermsAgreementInput(state = true)
            .let { SetUserTermsAgreementMutation(it) }
            .let { client.mutation(it) }
            .toObservable()
            .ignoreElements()

    fun selfCustomFields(eventId: String): Observable<FetchSelfCustomFieldsQuery.Data> =
        FetchSelfCustomFieldsQuery(eventId = eventId)
            .let { client.query(it).toObservable() }

    /**
     * Same page shape as listCommunityEvents, 50 per page, but reads suggestedEvents of the first
     * community.
     */
    fun suggestedEvents(communityId: String, after: String?): Observable<CursorPaginatedListResponse<EventBasicInfo>> =
        SuggestedEventsListQuery(
            communityId = communityId,
            cursor = encode(
                Core_CursorPaginationInput(
                    after = encode(after),
                    first = encode(50)
                )
            )
        )
            .let { client.query(it).toObservable() }
            .map { data ->
                val events = requireNotNull(data.communities.nodes.first().suggestedEvents)
                // suggestedEvents is nullable in the response, and a null value fails the stream
                // with IllegalArgumentException. An empty community list fails earlier, in
                // first().
                CursorPaginatedListResponse(
                    items = events.nodes.map { it.eventBasicInfo },
                    endCursor = events.pageInfo.pageInfoBis.endCursor,
                    hasNextPage = events.pageInfo.pageInfoBis.hasNextPage,
                )
            }

    /**
     * Returns the last response's data unmapped.
     */
    fun addReplyToForm(input: Core_AddReplyToFormInput): Single<AddReplyToFormMutation.Data> =
        AddReplyToFormMutation(input)
            .let { client.mutation(it).toObservable() }
            .lastOrError()

    /**
     * Takes the last response and reads its total. A null events field counts as zero suggested
     * events.
     */
    fun suggestedEventsCount(): Single<Int> =
        CheckSuggestedEventsCountQuery()
            .let { client.query(it).toObservable() }
            .lastOrError()
            .map { it.events?.totalCount ?: 0 }

    fun applyCommunityProfile(communityId: String): Completable =
        ApplyCommunityProfileMutation(communityId = encode(communityId))
            .let { client.mutation(it).toObservable() }
            .ignoreElements()

    fun user(userId: String): Observable<UserQuery.Data> =
        UserQuery(id = userId).let { client.query(it).toObservable() }

    fun createCompany(data: Core_CompanyCreateInput): Completable =
        CreateCompanyMutation(data = data).let { client.mutation(it).toObservable() }.ignoreElements()

    fun userTags(search: String): Observable<UserTagsQuery.Data> =
        UserTagsQuery(search = search).let { client.query(it).toObservable() }

    /**
     * The image URL and event id are sent only when non-null; communityId and person data are
     * required. The call goes through the project's execute extension on the client.
     */
    suspend fun createContact(
        imageUrl: String?,
        personData: Core_PersonInput,
        eventId: String?,
        communityId: String,
    ): CreateContactMutation.Data =
        CreateContactMutation(
            imageUrl = Optional.presentIfNotNull(imageUrl),
            personData = personData,
            eventId = Optional.presentIfNotNull(eventId),
            communityId = communityId
        )
            .let { client.execute(it) }

    /**
     * NetworkOnly skips any cached answer, so the first emission is the server's current state.
     */
    fun userTermsAndConditionsState(userId: String): Single<UserTermsAndConditionsStateQuery.Data> =
        UserTermsAndConditionsStateQuery(userId = userId)
            .let { client.query(it).fetchPolicy(FetchPolicy.NetworkOnly).toObservable() }
            .firstOrError()

    /**
     * One participant input is built per id, and each gets the same optional message.
     */
    fun createMeeting(
        eventPersonOrExhibitorIds: List<String>,
        eventId: String,
        placeId: String,
        slotId: String,
        message: String?,
    ): Single<CreateMeetingMutation.Meeting> =
        eventPersonOrExhibitorIds.map {
            Core_CreateMeetingParticipantInput(
                eventPersonOrExhibitorId = it,
                message = Optional.presentIfNotNull(message),
            )
        }
            .let { CreateMeetingMutation(eventId = eventId, placeId = placeId, slotId = slotId, participants = it) }
            .let { client.mutation(it).toObservable() }
            .lastOrError()
            .map {
                // Payload errors are checked before the meeting is read. If the checker throws for
                // them, that error reaches the caller instead of the generic requireNotNull error
                // below.
                it.response.errors?.map { error -> error.payloadError }.let { errors ->
                    graphqlResponseErrorConverter.checkPayloadErrors(errors)
                }
                // A response whose errors pass the check but that has no meeting fails with
                // IllegalArgumentException.
                requireNotNull(it.response.meeting)
            }

    /**
     * A null company in the response fails with IllegalArgumentException; otherwise its Company
     * fragment is returned.
     */
    fun joinCompany(companyId: String): Single<Company> =
        JoinCompanyMutation(companyId = companyId)
            .let { client.mutation(it).toObservable() }
            .lastOrError()
            .map { data -> requireNotNull(data.company).company }

    /**
     * Keeps only the first response.
     */
    fun createOcrContact(imageUrl: String): Single<CreateOCRContactMutation.Data> =
        CreateOCRContactMutation(imageUrl = imageUrl).let { client.mutation(it).toObservable() }.firstOrError()

    /**
     * Runs the mutation once as a suspend call. A response with no data fails requireNotNull with
     * IllegalArgumentException.
     */
    suspend fun joinPublicEvent(eventId: String): EventBasicInfo {
        val data = JoinPublicEventMutation(eventId = eventId)
            .let { client.mutation(it).execute() }
            .data
            .let { requireNotNull(it) }
        // Payload errors are checked before the event is read; when there is no errors list, null
        // is passed.
        graphqlResponseErrorConverter.checkPayloadErrors(data.payload.errors?.map { it.payloadError })
        // A payload that passed the check but has no event still fails here with
        // IllegalArgumentException.
        return requireNotNull(data.payload.event).eventBasicInfo
    }

    /**
     * uri.toFile() runs when this method is called, not on subscription, and throws
     * IllegalArgumentException for a Uri whose scheme is not file. Only the file name is sent, and
     * the type is fixed to image/jpeg whatever the file holds.
     */
    fun createUploadUrl(uri: Uri): Single<CreateUploadUrlMutation.Data> =
        uri.toFile().let { file ->
            Core_CreateUploadUrlInput(
                filename = encode(file.name),
                type = "image/jpeg"
            )
                .let { input -> CreateUploadUrlMutation(input = input) }
                .let { mutation -> client.mutation(mutation).toObservable().lastOrError() }
        }

    /**
     * Same steps and failures as joinPublicEvent, for an organization event.
     */
    suspend fun joinOrganizationEvent(eventId: String): EventBasicInfo {
        val data = JoinOrganizationEventMutation(eventId = eventId)
            .let { client.mutation(it).execute() }
            .data
            .let { requireNotNull(it) }
        graphqlResponseErrorConverter.checkPayloadErrors(data.payload.errors?.map { it.payloadError })
        return requireNotNull(data.payload.event).eventBasicInfo
    }

    /**
     * Counterpart of applyCommunityProfile; the response is ignored.
     */
    fun discardCommunityProfile(communityId: String): Completable =
        DiscardCommunityProfileMutation(communityId = encode(communityId))
            .let { client.mutation(it).toObservable() }
            .ignoreElements()

    fun joinRoundtable(roundtableId: String): Single<JoinRoundtableMutation.Data> =
        JoinRoundtableMutation(roundtableId = roundtableId)
            .let { client.mutation(it).toObservable() }
            .lastOrError()

    /**
     * Responses without a calendar URL are dropped. If none carries one, the Observable completes
     * without emitting.
     */
    fun exportMeetingCalendar(
        eventId: String,
        options: Core_ExportEventAgendaAsICalendarInput
    ): Observable<String> =
        ExportMeetingCalendarQuery(
            eventId = eventId,
            options = Optional.present(options)
        )
            .let { client.query(it).toObservable() }
            .filter { it.calendarUrl != null }
            .map { requireNotNull(it.calendarUrl) }

    fun leaveCompany(): Completable =
        LeaveCompanyMutation().let { client.mutation(it).toObservable() }
            .ignoreElements()

    /**
     * Responses without a URL are dropped and only the last remaining one is kept, so the Maybe is
     * empty when no response had a URL.
     */
    fun exportConnectionInfoAsPdf(connectionId: String): Maybe<String> =
        ExportConnectionInfoAsPdfMutation(id = connectionId)
            .let { client.mutation(it).toObservable() }
            .filter { it.url != null }
            .lastElement()
            .flatMap {
                // After the filter the URL is non-null, so the Maybe emits it.
                Maybe.fromOptional(java.util.Optional.ofNullable(it.url))
            }

    /**
     * Takes any number of ids. With none, no request is made and an already completed Completable
     * is returned.
     */
    fun markAsSeen(vararg ids: String): Completable =
        ids.takeIf { it.isNotEmpty() }
            ?.let { MarkAsSeenMutation(ids = it.toList()) }
            ?.let {
                // The response data is ignored; only completion or error is reported.
                client.mutation(it)
                    .toObservable()
                    .ignoreElements()
            }
            ?: Completable.complete()

    /**
     * Maps each response to its contact URL and returns the last one. If the stream emits nothing,
     * the Single fails with NoSuchElementException.
     */
    fun exportContact(): Single<String> =
        ExportContactMutation()
            .let { client.mutation(it).toObservable() }
            .map { it.contactUrl }
            .lastOrError()

    /**
     * Exposes the shared accept relay as a plain Observable. A subscriber sees only ids accepted
     * after it subscribed, from any instance of this repository, and the stream never completes or
     * errors.
     */
    fun acceptEvents(): Observable<String> =
        acceptRelay

    /**
     * The time zone is sent only when non-null. Null URLs are filtered out and the last remaining
     * one is emitted, so the Maybe completes empty when none arrives.
     */
    fun exportMyVisitPdf(eventId: String, timezone: String?): Maybe<String> =
        ExportMyVisitPdfQuery(
            eventId = eventId,
            timezone = Optional.presentIfNotNull(timezone),
        )
            .let { client.query(it).toObservable() }
            .filter { it.url != null }
            .map { requireNotNull(it.url) }
            .lastElement()

    /**
     * Same as acceptEvents, for the ids of rejected requests.
     */
    fun rejectEvents(): Observable<String> =
        rejectRelay

    /**
     * Pages common connections with another user from the after cursor. Null nodes and nodes
     * without a BasicUserInfo fragment are dropped. A null connections object fails with
     * IllegalArgumentException, and missing page info means no next page.
     */
    fun commonConnections(userId: String, after: String?): Observable<CursorPaginatedListResponse<BasicUserInfo>> =
        CommonConnectionsQuery(userId = userId, after = encode(after))
            .let { client.query(it).toObservable() }
            .map { data ->
                val connections = requireNotNull(data.connections)
                CursorPaginatedListResponse(
                    items = connections.nodes.orEmpty().mapNotNull { it?.basicUserInfo },
                    endCursor = connections.pageInfo?.pageInfo?.nextCursor,
                    hasNextPage = connections.pageInfo?.pageInfo?.hasNextPage ?: false,
                )
            }

    /**
     * Always fetched from the network, so cached configuration is never returned.
     */
    fun applicationConfig(): Observable<ApplicationConfigQuery.Data> =
        ApplicationConfigQuery()
            .let { client.query(it).fetchPolicy(FetchPolicy.NetworkOnly).toObservable() }

    /**
     * The connection id goes into the userId variable, and the Float rating is widened to Double,
     * so 3.5f is sent as 3.5. A null rating stays null.
     */
    fun updateConnectionRating(connectionId: String, rating: Float?): Completable =
        UpdateConnectionRatingMutation(userId = connectionId, rating = encode(rating?.toDouble()))
            .let { client.mutation(it).toObservable() }
            .ignoreElements()

    /**
     * Pages communities 50 at a time from afterCursor and returns the query data unmapped.
     */
    fun communityList(afterCursor: String?): Observable<CommunityListQuery.Data> =
        cursorPagination(50, afterCursor).let { pagination ->
            CommunityListQuery(cursor = encode(pagination)).let { query ->
                client.query(query).toObservable()
            }
        }

    /**
     * The device is always registered as ANDROID, with appId and token passed by position in that
     * order. A false answer fails as in unregisterDeviceId.
     */
    fun registerDeviceId(token: String, appId: String): Completable =
        RegisterDeviceIdMutation(appId, token, DeviceType.ANDROID)
            .let { client.mutation(it).toObservable() }
            .flatMapCompletable { data ->
                if (data.registerDeviceId) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException())
                }
            }

    /**
     * Both the search text and the cursor are optional. Each response becomes a page of Company
     * fragments without a total count.
     */
    fun searchCompany(query: String?, afterCursor: String?): Observable<CursorPaginatedListResponse<Company>> =
        SearchCompanyQuery(query = encode(query), after = encode(afterCursor))
            .let { client.query(it) }
            .toObservable()
            .map { data ->
                val companies = data.companies
                CursorPaginatedListResponse(
                    items = companies.nodes.map { it.company },
                    endCursor = companies.pageInfo.pageInfoBis.endCursor,
                    hasNextPage = companies.pageInfo.pageInfoBis.hasNextPage,
                )
            }

    /**
     * Mirrors acceptRequest: the id reaches rejectRelay only after the mutation completes without
     * error.
     */
    fun rejectRequest(requestId: String): Completable =
        RejectRequestMutation(id = requestId).let { client.mutation(it).toObservable() }
            .ignoreElements()
            .doOnComplete { rejectRelay.accept(requestId) }

    fun connection(connectionId: String): Observable<ConnectionQuery.Data> =
        ConnectionQuery(connectionId)
            .let { client.query(it).toObservable() }

    /**
     * Works like meetingRequests: the caller sets the page size, nodes with a null
     * connectionRequest fragment are dropped, and page info is read directly.
     */
    fun connectionRequests(count: Int, afterCursor: String?): Observable<CursorPaginatedListResponse<ConnectionRequest>> =
        cursorPagination(count, afterCursor).let { pagination ->
            ConnectionRequestsQuery(cursor = encode(pagination)).let { query ->
                client.query(query).toObservable()
                    .map { data ->
                        val requests = data.connectionRequests
                        CursorPaginatedListResponse(
                            items = requests.nodes.mapNotNull { it.connectionRequest },
                            endCursor = requests.pageInfo.endCursor,
                            hasNextPage = requests.pageInfo.hasNextPage,
                        )
                    }
            }
        }

    /**
     * The default is evaluated on each call, so omitting date sends dateProvider's current time as
     * since. The returned number is the counter from the first response.
     */
    fun resetNotificationCounter(date: ZonedDateTime = dateProvider.now()): Single<Int> =
        ResetNotificationCounterMutation(since = date).let { client.mutation(it) }
            .toObservable()
            .firstOrError()
            .map { it.counter }

    /**
     * Looks an event up by id or by slug. Each is sent only when non-null, so with both null
     * neither variable is sent. The default policy, CacheAndNetwork, can emit a cached answer and
     * then the network answer.
     */
    fun event(
        eventId: String?,
        eventSlug: String? = null,
        fetcher: FetchPolicy = FetchPolicy.CacheAndNetwork
    ): Observable<EventQuery.Data> =
        EventQuery(
            id = Optional.presentIfNotNull(eventId),
            slug = Optional.presentIfNotNull(eventSlug)
        )
            .let {
                client.query(it).fetchPolicy(fetcher).toObservable()
            }

    /**
     * Wraps note, tags and rating into one connection-data input, sends it with the scanned
     * content as code and the optional event id, and keeps the first response.
     */
    fun scanCode(
        content: String,
        eventId: String?,
        note: String?,
        tags: List<Core_TagInput>?,
        rating: Double?
    ): Single<ScanCodeMutation.Data> =
        Core_ConnectionDataInput(
            note = encode(note),
            tags = encode(tags),
            rating = encode(rating)
        )
            .let { connectionData ->
                ScanCodeMutation(
                    code = content,
                    eventId = encode(eventId),
                    connectionData = encode(connectionData)
                )
            }
            .let { client.mutation(it) }
            .toObservable()
            .firstOrError()

    /**
     * The relays live in the companion object, so every instance of this repository shares them
     * and they outlive any single instance.
     */
    private companion object {
        // Emit the ids of connection requests once they have been accepted or rejected.
        private val acceptRelay: PublishRelay<String> = PublishRelay.create()
        private val rejectRelay: PublishRelay<String> = PublishRelay.create()
    }
}
