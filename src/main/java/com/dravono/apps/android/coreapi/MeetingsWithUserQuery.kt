/*
 * Describes a GraphQL query that loads, for one user within one event, the person's name and
 * isSelf flag, the event's basic info with a page of available meeting slots, and the future
 * booked meetings. The same three ids are passed to each of the three root fields: basicInfo,
 * event and futureBookedMeetings. Apollo writes the ids through serializeVariables and reads the
 * reply through adapter() into Data. Its nested classes keep __typename beside fragment data such
 * as EventBasicInfo, MeetingSlot, PageInfoBis and UserMeeting.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingsWithUserQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingsWithUserQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MeetingsWithUserQuerySelections

/**
 * The MeetingsWithUserQuery query. Its data classes follow MeetingsWithUserQuery_ResponseAdapter, which reads them.
 */
data class MeetingsWithUserQuery(
  val userId: String,
  val eventId: String,
  val eventPersonId: String,
) : Query<MeetingsWithUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * userId, eventId and eventPersonId are all required String! variables, so a caller must supply
   * all three, and each of them reaches every root field.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MeetingsWithUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeetingsWithUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MeetingsWithUserQuerySelections.__root)
      .build()

  /**
   * basicInfo is nullable while event and futureBookedMeetings are not, so a reply can hold an
   * event and a meetings list yet no person info; with a non-null list type, having no future
   * meetings shows up as an empty list.
   */
  data class Data(
    val basicInfo: MeetingsWithUserQuery.BasicInfo?,
    val event: MeetingsWithUserQuery.Event,
    val futureBookedMeetings: List<MeetingsWithUserQuery.FutureBookedMeeting>,
  ) : Query.Data

  /**
   * availableMeetingSlots is nullable, so an event may come back with no slot page at all, which
   * differs from a page whose nodes list is empty. eventBasicInfo is the EventBasicInfo fragment,
   * read from the same event object.
   */
  data class Event(
    val __typename: String,
    val availableMeetingSlots: MeetingsWithUserQuery.AvailableMeetingSlots?,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  /**
   * onCore_PublicPersonInterface is nullable because its fields are selected through an inline
   * fragment on Core_PublicPersonInterface; when basicInfo has another type, only __typename is
   * filled.
   */
  data class BasicInfo(
    val __typename: String,
    val onCore_PublicPersonInterface: MeetingsWithUserQuery.OnCore_PublicPersonInterface?,
  )

  data class OnCore_PublicPersonInterface(
    val firstName: String?,
    val lastName: String?,
    val userInfo: MeetingsWithUserQuery.UserInfo,
  )

  /**
   * Holds only isSelf from the inline selection, unlike the UserInfo fragment in the document,
   * which selects several more flags.
   */
  data class UserInfo(
    val isSelf: Boolean,
  )

  data class AvailableMeetingSlots(
    val nodes: List<MeetingsWithUserQuery.Node>,
    val pageInfo: MeetingsWithUserQuery.PageInfo,
    val totalCount: Int,
  )

  /**
   * Each slot node carries the MeetingSlot fragment, which in the document selects id, beginsAt,
   * endsAt and the meeting place.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot,
  )

  /**
   * Wraps the PageInfoBis fragment, which selects both cursors and both has-page flags. totalCount
   * sits beside it on AvailableMeetingSlots, not inside it.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * Each future meeting carries the UserMeeting fragment, which in the document only spreads the
   * Meeting fragment, so all of its details come from Meeting.
   */
  data class FutureBookedMeeting(
    val __typename: String,
    val userMeeting: com.dravono.apps.android.coreapi.fragment.UserMeeting,
  )

  companion object {
    const val OPERATION_ID: String = "57c32c887d973aa712c4919c617347e8e8036e7fd9feb00b69f49c1db2ab5c84"

    /**
     * The document lists every fragment reachable from the three root fields, including the ten
     * event view fragments spread by EventViewFragment. GraphQL requires each spread fragment to
     * be defined here, so removing one makes the server reject the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingsWithUserQuery(${'$'}userId: String!, ${'$'}eventId: String!, ${'$'}eventPersonId: String!) { basicInfo(userId: ${'$'}userId, eventId: ${'$'}eventId, eventPersonId: ${'$'}eventPersonId) { __typename ... on Core_PublicPersonInterface { firstName lastName userInfo { isSelf } } } event(userId: ${'$'}userId, eventId: ${'$'}eventId, eventPersonId: ${'$'}eventPersonId) { __typename availableMeetingSlots { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } ...EventBasicInfo } futureBookedMeetings(userId: ${'$'}userId, eventId: ${'$'}eventId, eventPersonId: ${'$'}eventPersonId) { __typename ...UserMeeting } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment UserMeeting on UserMeeting { __typename ...Meeting }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment MeetingSlot on MeetingSlot { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment Meeting on Meeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "MeetingsWithUserQuery"
  }
}
