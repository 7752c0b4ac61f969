/*
 * Describes a GraphQL query that, for one event, fetches a list of meetings together with an
 * exhibitor record and its meetings URL. Both root fields take the same $eventId, which
 * MyMeetingsQuery_VariablesAdapter writes. adapter() reads the reply into Data. Each Meeting
 * carries its details in the HostMeeting fragment class, whose fields come from a chain of
 * fragments in the document: HostMeeting, then MeetingWithBasicAgendaConflict, then Meeting, then
 * the participant, place, roundtable and event-view fragments. rootField() hands the same
 * selection tree to Apollo's cache.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMeetingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMeetingsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyMeetingsQuerySelections

/**
 * The MyMeetingsQuery query. Its data classes follow MyMeetingsQuery_ResponseAdapter, which reads them.
 */
data class MyMeetingsQuery(
  val eventId: String,
) : Query<MyMeetingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyMeetingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyMeetingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyMeetingsQuerySelections.__root)
      .build()

  data class Data(
    val meetings: List<MyMeetingsQuery.Meeting>,
    val exhibitor: MyMeetingsQuery.Exhibitor?,
  ) : Query.Data

  /**
   * hostMeeting is non-null, so every element of meetings is decoded through the HostMeeting
   * fragment. __typename keeps the concrete type the server reported.
   */
  data class Meeting(
    val __typename: String,
    val hostMeeting: com.dravono.apps.android.coreapi.fragment.HostMeeting,
  )

  /**
   * exhibitor, withEvent and meetingsUrl are all nullable. A missing URL can show up at any of
   * three levels: Data.exhibitor, Exhibitor.withEvent or WithEvent.meetingsUrl.
   */
  data class Exhibitor(
    val id: String,
    val withEvent: MyMeetingsQuery.WithEvent?,
  )

  data class WithEvent(
    val meetingsUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "0031cca455bd596307348af6af2b431eb6427de263766fd8d6903d684126a978"

    /**
     * The fragments rename fields with aliases, for example meetingPlace: place,
     * discussionChannelId: channelId and id: _id, so the reply carries the alias names rather than
     * the schema names. ${'$'} puts a literal dollar sign into the string, so $eventId reaches the
     * server as a GraphQL variable and is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyMeetingsQuery(${'$'}eventId: String!) { meetings(eventId: ${'$'}eventId) { __typename ...HostMeeting } exhibitor(eventId: ${'$'}eventId) { id withEvent { meetingsUrl } } }  fragment HostMeeting on HostMeeting { id starts ends isAvailable meeting { __typename ...MeetingWithBasicAgendaConflict } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename ...Meeting userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "MyMeetingsQuery"
  }
}
