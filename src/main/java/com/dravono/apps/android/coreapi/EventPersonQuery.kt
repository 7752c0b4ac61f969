package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventPersonQuerySelections

/**
 * The EventPersonQuery query. Its data classes follow EventPersonQuery_ResponseAdapter, which reads them.
 */
data class EventPersonQuery(
  val id: String,
  val eventId: String,
  val eventIdExists: Boolean,
) : Query<EventPersonQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventPersonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EventPersonQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventPersonQuerySelections.__root)
      .build()

  data class Data(
    val profile: EventPersonQuery.Profile,
    val event: EventPersonQuery.Event?,
  ) : Query.Data

  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )

  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company,
  )

  data class Event(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class Profile(
    val __typename: String,
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val jobTitle: String?,
    val organization: String?,
    val email: String?,
    val company: EventPersonQuery.Company?,
    val biography: String?,
    val tags: List<String>,
    val websiteUrl: String?,
    val address: EventPersonQuery.Address?,
    val mobilePhone: EventPersonQuery.MobilePhone?,
    val landlinePhone: EventPersonQuery.LandlinePhone?,
    val socialNetworks: List<EventPersonQuery.SocialNetwork>,
    val type: EventPersonQuery.Type?,
    val eventPersonDetailsAtCommunity: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity,
    val eventPersonDetailsAtEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent?,
  )

  data class MobilePhone(
    val formattedNumber: String?,
  )

  data class LandlinePhone(
    val formattedNumber: String?,
  )

  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  data class Type(
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "cfc1cf7e8ceca54dafa4d4bdc414da3e4b76cbe4a2b775310e2f9bf55cb4a934"

    val OPERATION_DOCUMENT: String
      get() = "query EventPersonQuery(${'$'}id: String!, ${'$'}eventId: String!, ${'$'}eventIdExists: Boolean!) { profile(id: ${'$'}id, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { __typename id userId firstName lastName photoUrl jobTitle organization email company { __typename ...Company } biography tags websiteUrl address { __typename ...Address } mobilePhone { formattedNumber } landlinePhone { formattedNumber } socialNetworks { __typename ...SocialNetwork } type { value } ...EventPersonDetailsAtCommunity ...EventPersonDetailsAtEvent } event(id: ${'$'}id, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { __typename ...EventBasicInfo } }  fragment Address on Address { street zipCode city state country }  fragment Company on Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment EventPersonDetailsAtCommunity on EventPersonDetailsAtCommunity { connectionInfo { __typename connectedAtCommunity { id } ...EventPersonBasicConnectionInfo } }  fragment EventPersonDetailsAtEvent on EventPersonDetailsAtEvent { userInfo { __typename pendingRequests { __typename ...Request } ...UserInfo } connectionInfo { __typename connectedAtEvent { id title } ...EventPersonBasicConnectionInfo } withEvent { pastMeetings { __typename ...Meeting } attendeeOnPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } fields { __typename ...FieldUnion } speakerOnPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } memberOnExhibitors { __typename ...BasicEventExhibitorInfo } } }  fragment SocialNetwork on SocialNetwork { type profile }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment EventPersonBasicConnectionInfo on EventPersonBasicConnectionInfo { id userId }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment FieldUnion on FieldUnion { __typename ...SelectField ...LongTextField ...MediaField }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment Request on Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment LongTextField on LongTextField { value { longText } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment MediaField on MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment SelectField on SelectField { value { id text value } definition { __typename selectOptions { text value translations { value language } } ...FieldDefinition } }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment FieldDefinition on FieldDefinition { id name isEditable isRequired }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }"

    const val OPERATION_NAME: String = "EventPersonQuery"
  }
}
