/*
 * Loads one person's full profile and basic info about an event in a single request. The same id,
 * eventId and eventIdExists are passed to both root fields. Data.profile holds many fields read
 * directly (names, contact data, tags, social networks) plus two fragment models.
 * EventPersonDetailsAtCommunity covers connection info at community level, while
 * EventPersonDetailsAtEvent covers requests, past meetings, programs, form fields and exhibitors
 * tied to the event. Data.event is nullable and, when present, is read through EventBasicInfo, and
 * wrappers such as Company, Address and SocialNetwork each pair a __typename with a fragment model
 * read from the same JSON object.
 */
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
    // Writes `$id`, `$eventId` and `$eventIdExists`. The document declares all three non-null, so
    // none of them can be left out.
    EventPersonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it consumes the whole reply object, which holds both root
   * fields.
   */
  override fun adapter(): Adapter<Data> = EventPersonQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventPersonQuerySelections.__root)
      .build()

  /**
   * The two root fields take the same three arguments. profile is non-null in the model while
   * event is nullable, so a caller must handle event = null but can read profile without a check.
   */
  data class Data(
    val profile: EventPersonQuery.Profile,
    val event: EventPersonQuery.Event?,
  ) : Query.Data

  /**
   * Wraps the Address fragment's street, zipCode, city, state and country. The wrapper itself is
   * nullable on Profile.
   */
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )

  /**
   * Wraps the Company fragment's id, name, description, industry, websiteUrl, logoUrl, size, tags
   * and userStatus.
   */
  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company,
  )

  data class Event(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  /**
   * Most contact fields are nullable, while id, firstName, lastName, tags and socialNetworks are
   * not. tags and socialNetworks are non-null lists that may still be empty, so a caller can
   * iterate them without a null check. eventPersonDetailsAtCommunity is non-null, but
   * eventPersonDetailsAtEvent is nullable, so event-level details need a check before use.
   */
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

  /**
   * formattedNumber is the only member selected for the phone, and it may be null even when the
   * phone object itself is present.
   */
  data class MobilePhone(
    val formattedNumber: String?,
  )

  /**
   * Has the same shape as MobilePhone but is read from `landlinePhone`, so the two stay separate
   * types even though their fields match.
   */
  data class LandlinePhone(
    val formattedNumber: String?,
  )

  /**
   * socialNetwork supplies the type and profile selected by the SocialNetwork fragment for one
   * entry of the list.
   */
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  /**
   * value is the only member selected under `type`. Type is nullable on Profile, but value inside
   * it is not.
   */
  data class Type(
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "24f800e188c7915505367de27facf7caecd401b194168a2443b72e54bf705f24"

    // Several fragments here, such as BasicEventExhibitorInfo, ProgramBasicInfo and
    // ProgramBasicInfoWithBasicAgendaConflict, read `withEvent(eventId: $eventId)`. This means the
    // eventId variable also scopes those nested fields, not just the root arguments.
    // ProgramBasicInfo asks for `beginsAt(format: ISO8601)` and `endsAt(format: ISO8601)`.
    // EmbeddedVideoUnion picks videoId, iframeSource or a playback URL depending on which of its
    // five video types the __typename names. Every fragment spread anywhere below must be defined
    // in this same text.
    val OPERATION_DOCUMENT: String
      get() = "query EventPersonQuery(${'$'}id: String!, ${'$'}eventId: String!, ${'$'}eventIdExists: Boolean!) { profile(id: ${'$'}id, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { __typename id userId firstName lastName photoUrl jobTitle organization email company { __typename ...Company } biography tags websiteUrl address { __typename ...Address } mobilePhone { formattedNumber } landlinePhone { formattedNumber } socialNetworks { __typename ...SocialNetwork } type { value } ...EventPersonDetailsAtCommunity ...EventPersonDetailsAtEvent } event(id: ${'$'}id, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { __typename ...EventBasicInfo } }  fragment Company on Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment Address on Address { street zipCode city state country }  fragment SocialNetwork on SocialNetwork { type profile }  fragment EventPersonBasicConnectionInfo on ConnectionInfo { id userId }  fragment EventPersonDetailsAtCommunity on Profile { connectionInfo { __typename connectedAtCommunity { id } ...EventPersonBasicConnectionInfo } }  fragment Request on PendingRequest { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on Roundtable { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Exhibitor { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment Aggregation on Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Person { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment MeetingParticipant on Organizer { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on PastMeeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename ...MapsEventView } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment BasicExhibitorWithEvent on WithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on ExhibitorList { __typename withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment Category on Category { color name }  fragment EmbeddedVideoUnion on Video { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }  fragment PreRecordedComponent on PreRecorded { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on LiveStream { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemand { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment ProgramBasicInfo on ProgramBasicInfoWithBasicAgendaConflict { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment ProgramBasicInfoWithBasicAgendaConflict on AttendeeOnPlanning { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment FieldDefinition on Definition { id name isEditable isRequired }  fragment SelectField on Core_SelectField { value { id text value } definition { __typename selectOptions { text value translations { value language } } ...FieldDefinition } }  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment FieldUnion on Field { __typename ...SelectField ...LongTextField ...MediaField }  fragment EventPersonDetailsAtEvent on Profile { userInfo { __typename pendingRequests { __typename ...Request } ...UserInfo } connectionInfo { __typename connectedAtEvent { id title } ...EventPersonBasicConnectionInfo } withEvent { pastMeetings { __typename ...Meeting } attendeeOnPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } fields { __typename ...FieldUnion } speakerOnPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } memberOnExhibitors { __typename ...BasicEventExhibitorInfo } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename badgeType badges { url code ticketType { name } } ...EventView }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename tabs ...EventView }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename displayMode ...EventView }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename redirectUrl redirectUrlOpenAs ...EventView }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } ...EventView }  fragment PositionProvidersConfig on PositioningProvider { __typename ...PelveVikConfiguration }  fragment MapsEventView on Core_EventMapsView { __typename id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on View { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment EventBasicInfo on Event { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "EventPersonQuery"
  }
}
