/*
 * Describes a GraphQL query that loads three lists in one request: activities, connectionRequests
 * and meetingRequests, each beside a matching unseen-count field.
 * NotificationsQuery_VariablesAdapter writes the single optional cursor, which is passed to all
 * six root fields. adapter() decodes the reply into Data. Each list's node wraps one fragment
 * class (Activity, ConnectionRequest or MeetingRequest), and only activities also carries
 * PageInfoBis. rootField() gives Apollo's normalized cache the same selections.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.NotificationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The NotificationsQuery query. Its data classes follow NotificationsQuery_ResponseAdapter, which reads them.
 */
data class NotificationsQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<NotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * cursor defaults to Optional.Absent, and the document declares $cursor without !, so the query
   * can be sent with no cursor. Any value given reaches all six fields, the three unseen counts
   * included. No list can be given a cursor of its own, because every field gets the same value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(NotificationsQuerySelections.__root)
      .build()

  /**
   * All six fields are non-null, so decoding expects every list and every count to be present.
   * Each list's nodes is a non-null List, so a list with no entries is empty rather than null.
   */
  data class Data(
    val activities: NotificationsQuery.Activities,
    val activityUnseenCount: NotificationsQuery.ActivityUnseenCount,
    val connectionRequests: NotificationsQuery.ConnectionRequests,
    val connectionRequestUnseenCount: NotificationsQuery.ConnectionRequestUnseenCount,
    val meetingRequests: NotificationsQuery.MeetingRequests,
    val meetingRequestsUnseenCount: NotificationsQuery.MeetingRequestsUnseenCount,
  ) : Query.Data

  /**
   * Activities is the only list that selects pageInfo. ConnectionRequests and MeetingRequests
   * return just totalCount and nodes, so only the activity list exposes cursors for moving between
   * pages.
   */
  data class Activities(
    val pageInfo: NotificationsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<NotificationsQuery.Node>,
  )

  /**
   * pageInfoBis carries startCursor, endCursor, hasNextPage and hasPreviousPage from the
   * PageInfoBis fragment.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * activity is null when a node's type does not meet the Activity fragment's type condition.
   * Activity spreads into seven per-kind fragments, such as ConnectionActivity, MeetingActivity
   * and ScannedConnectionActivity, so __typename decides which of those is filled. Every one of
   * the seven also spreads ActivityBaseFields, so id, date, seen and event are selected for all
   * activity kinds.
   */
  data class Node(
    val __typename: String,
    val activity: com.dravono.apps.android.coreapi.fragment.Activity?,
  )

  /**
   * Each unseen-count field selects only totalCount, so these numbers come back without any nodes.
   */
  data class ActivityUnseenCount(
    val totalCount: Int,
  )

  data class ConnectionRequests(
    val totalCount: Int,
    val nodes: List<NotificationsQuery.Node1>,
  )

  /**
   * Node1 and Node2 have numbered names because Node is already taken inside this class and each
   * list element needs its own nested type. Node1 belongs to connectionRequests and Node2 to
   * meetingRequests. connectionRequest is null when the node's type does not match
   * ConnectionRequest.
   */
  data class Node1(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
  )

  data class ConnectionRequestUnseenCount(
    val totalCount: Int,
  )

  data class MeetingRequests(
    val totalCount: Int,
    val nodes: List<NotificationsQuery.Node2>,
  )

  /**
   * meetingRequest is null when the node's type does not match MeetingRequest. When it is set, it
   * adds the meeting, read through MeetingWithBasicAgendaConflict, on top of the BaseRequest
   * fields that ConnectionRequest also selects.
   */
  data class Node2(
    val __typename: String,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?,
  )

  data class MeetingRequestsUnseenCount(
    val totalCount: Int,
  )

  companion object {
    /**
     * id() returns this constant. Apollo can send it instead of the full document when persisted
     * queries are used, so it is changed together with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "d693a7b10be2e259f98d9cc826b381cffa6e34a2597ae3c6258c377db2f561f2"

    /**
     * Several fragments sit on Core_ types and rename fields with aliases, such as id: _id and
     * isBookmarkedOnCommunityLevel: isBookmarked in BasicExhibitorInfo, so the reply carries the
     * alias names. EventViewFragment spreads ten view fragments on Core_EventView. Each of these
     * adds the shared EventView fields, and some add fields only for their own view type, such as
     * badges, tabs or redirectUrl.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NotificationsQuery(${'$'}cursor: Core_CursorPaginationInput) { activities(cursor: ${'$'}cursor) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...Activity } } activityUnseenCount(cursor: ${'$'}cursor) { totalCount } connectionRequests(cursor: ${'$'}cursor) { totalCount nodes { __typename ...ConnectionRequest } } connectionRequestUnseenCount(cursor: ${'$'}cursor) { totalCount } meetingRequests(cursor: ${'$'}cursor) { totalCount nodes { __typename ...MeetingRequest } } meetingRequestsUnseenCount(cursor: ${'$'}cursor) { totalCount } }  fragment Activity on Activity { __typename ...ConnectionActivity ...ScannedConnectionActivity ...SessionActivity ...CustomActivity ...MeetingActivity ...ExhibitorMeetingUnassignedActivity ...ExhibitorMeetingAssignedActivity }  fragment ConnectionRequest on ConnectionRequest { __typename ...BaseRequest }  fragment MeetingRequest on MeetingRequest { __typename meeting { __typename ...MeetingWithBasicAgendaConflict } ...BaseRequest }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment ConnectionActivity on ConnectionActivity { __typename request { __typename ...BaseRequest } connectionKind ...ActivityBaseFields }  fragment CustomActivity on CustomActivity { __typename ...ActivityBaseFields }  fragment ExhibitorMeetingAssignedActivity on ExhibitorMeetingAssignedActivity { __typename meetingAssignedKind meeting { __typename ...MeetingWithBasicAgendaConflict } triggeredByParticipant { __typename ...MeetingParticipant } exhibitor { __typename ...BasicExhibitorInfo } ...ActivityBaseFields }  fragment ExhibitorMeetingUnassignedActivity on ExhibitorMeetingUnassignedActivity { __typename meetingUnassignedKind meeting { __typename ...MeetingWithBasicAgendaConflict } triggeredByParticipant { __typename ...MeetingParticipant } exhibitor { __typename ...BasicExhibitorInfo } requesterEventPerson { __typename ...BasicEventPersonInfo } meetingUrl ...ActivityBaseFields }  fragment MeetingActivity on MeetingActivity { __typename meetingActivityKind meeting { __typename ...MeetingWithBasicAgendaConflict } triggeredByParticipant { __typename ...MeetingParticipant } ...ActivityBaseFields }  fragment ScannedConnectionActivity on ScannedConnectionActivity { __typename scan { user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } scannedAt } event { id } community { id } kind ...ActivityBaseFields }  fragment SessionActivity on SessionActivity { __typename ...ActivityBaseFields }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename ...Meeting userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } }  fragment ActivityBaseFields on ActivityBaseFields { id date seen event { __typename ...EventBasicInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on Core_RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }"

    const val OPERATION_NAME: String = "NotificationsQuery"
  }
}
