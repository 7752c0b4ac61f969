/*
 * Defines one GraphQL query that loads, in a single request, an exhibitor's details plus related
 * event data. That data covers the event's map views, the user's attendance and available meeting
 * slots, pending meetings, program and on-demand plannings, and exhibitor members. Each of the six
 * top-level fields receives the same four variables, which ExhibitorQuery_VariablesAdapter writes
 * from the constructor. adapter() parses the reply into Data and its nested classes. Shapes that
 * repeat under different paths get numbered names such as Node1 or PageInfo2, so each path keeps
 * its own class.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.selections.ExhibitorQuerySelections

/**
 * The ExhibitorQuery query. Its data classes follow ExhibitorQuery_ResponseAdapter, which reads them.
 */
data class ExhibitorQuery(
  val exhibitorId: String,
  val eventId: String,
  val includeMeetings: Boolean,
  val doShow: Boolean,
) : Query<ExhibitorQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, paired with OPERATION_DOCUMENT below.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All four constructor fields are non-null and none is Optional, so no variable can be left out
   * of a request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExhibitorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() applies the field-by-field ExhibitorQuery_ResponseAdapter.Data to the whole data object
   * of the reply.
   */
  override fun adapter(): Adapter<Data> = ExhibitorQuery_ResponseAdapter.Data.obj()

  /**
   * Uses ExhibitorQuerySelections.__root, which must describe the same fields as
   * OPERATION_DOCUMENT for anything that walks the reply by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorQuerySelections.__root)
      .build()

  /**
   * Each field is nullable on its own, so a reply may carry the exhibitor while event or
   * pendingMeetings is null. Code must not assume that one present field implies another.
   */
  data class Data(
    val exhibitor: ExhibitorQuery.Exhibitor?,
    val event: ExhibitorQuery.Event?,
    val pendingMeetings: List<ExhibitorQuery.PendingMeeting>?,
    val program: ExhibitorQuery.Program?,
    val onDemand: ExhibitorQuery.OnDemand?,
    val exhibitorMembers: ExhibitorQuery.ExhibitorMembers?,
  ) : Query.Data

  /**
   * ExhibitorData is spread without a type condition, so it is non-null whenever exhibitor is. The
   * fragment already pulls in BasicExhibitorInfo, documents, fields, products and the withEvent
   * details.
   */
  data class Exhibitor(
    val __typename: String,
    val exhibitorData: com.dravono.apps.android.coreapi.fragment.ExhibitorData,
  )

  /**
   * Only a few parts of the event are selected here. contents is always present, while userStatus
   * and availableMeetingSlots may be null.
   */
  data class Event(
    val id: String,
    val contents: ExhibitorQuery.Contents,
    val userStatus: ExhibitorQuery.UserStatus?,
    val availableMeetingSlots: ExhibitorQuery.AvailableMeetingSlots?,
  )

  data class Contents(
    val views: List<ExhibitorQuery.View>,
  )

  /**
   * Only MapsEventView is spread, and it applies just to Core_EventMapsView, so mapsEventView is
   * null for every other kind of view. For example, a views list with one map view and two other
   * views yields one non-null mapsEventView.
   */
  data class View(
    val __typename: String,
    val mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView?,
  )

  /**
   * Only isAttending is selected, unlike EventQuery.UserStatus, which also has isAdmin.
   */
  data class UserStatus(
    val isAttending: Boolean,
  )

  /**
   * Pages with the PageInfoBis fragment (startCursor, endCursor), while Program and OnDemand use
   * PageInfo (nextCursor, totalEdges). The two fragments have different fields and cannot be
   * swapped.
   */
  data class AvailableMeetingSlots(
    val nodes: List<ExhibitorQuery.Node>,
    val pageInfo: ExhibitorQuery.PageInfo,
    val totalCount: Int,
  )

  /**
   * Each slot carries its id, times and meeting place through the MeetingSlot fragment.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * id is selected on the pending entry itself. meeting may be null, and when present it carries
   * the full meeting plus the ids of the user's conflicting meetings or plannings.
   */
  data class PendingMeeting(
    val id: String,
    val meeting: ExhibitorQuery.Meeting?,
  )

  /**
   * MeetingWithBasicAgendaConflict is declared on Core_Meeting and adds userAgendaConflicts, whose
   * entries carry an id only when they are a Core_Meeting or a Core_Planning.
   */
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict,
  )

  /**
   * Program and OnDemand have the same shape and fragments but separate classes (Node1 and
   * PageInfo1 versus Node2 and PageInfo2). The nodes list, its entries and pageInfo may all be
   * null.
   */
  data class Program(
    val nodes: List<ExhibitorQuery.Node1?>?,
    val pageInfo: ExhibitorQuery.PageInfo1?,
  )

  /**
   * The fragment is spread here without a type condition, so the field is non-null.
   * ExhibitorProgramQuery.Node differs, because its Core_Planning condition makes the same field
   * nullable.
   */
  data class Node1(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  /**
   * Selected from the top-level onDemand field with the same four arguments as program.
   */
  data class OnDemand(
    val nodes: List<ExhibitorQuery.Node2?>?,
    val pageInfo: ExhibitorQuery.PageInfo2?,
  )

  /**
   * Same content as Node1, but for the onDemand list.
   */
  data class Node2(
    val __typename: String,
    val programBasicInfoWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
  )

  data class PageInfo2(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  /**
   * Has the same shape as ExhibitorMembersQuery.TeamMembers but is selected without limit or after
   * arguments. ExhibitorMembersQuery takes those variables for requesting further pages.
   */
  data class ExhibitorMembers(
    val nodes: List<ExhibitorQuery.Node3>,
    val pageInfo: ExhibitorQuery.PageInfo3,
    val totalCount: Int,
  )

  /**
   * Carries the BasicEventPersonInfo fragment for each member, with userInfo and aggregation
   * nested inside it.
   */
  data class Node3(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  /**
   * Holds startCursor and endCursor together with hasNextPage and hasPreviousPage.
   */
  data class PageInfo3(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    // Stays paired with the document text below; Apollo uses it to identify the operation.
    const val OPERATION_ID: String = "a027a5b3052c55aa59ba6d3bdd9346246ae5ac9f6f97d6f106f96ea896b10764"

    // $eventId is also used inside the ProgramBasicInfo fragments' withEvent(eventId:) selections.
    // Several fragments share a name with fragments in other documents but are declared on
    // different types here, for example BasicExhibitorInfo on BasicExhibitorInfo without the _id
    // alias. Their text therefore cannot be copied between operations unchanged.
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorQuery(${'$'}exhibitorId: String!, ${'$'}eventId: String!, ${'$'}includeMeetings: Boolean!, ${'$'}doShow: Boolean!) { exhibitor(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId, includeMeetings: ${'$'}includeMeetings, doShow: ${'$'}doShow) { __typename ...ExhibitorData } event(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId, includeMeetings: ${'$'}includeMeetings, doShow: ${'$'}doShow) { id contents { views { __typename ...MapsEventView } } userStatus { isAttending } availableMeetingSlots { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } } pendingMeetings(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId, includeMeetings: ${'$'}includeMeetings, doShow: ${'$'}doShow) { id meeting { __typename ...MeetingWithBasicAgendaConflict } } program(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId, includeMeetings: ${'$'}includeMeetings, doShow: ${'$'}doShow) { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } pageInfo { __typename ...PageInfo } } onDemand(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId, includeMeetings: ${'$'}includeMeetings, doShow: ${'$'}doShow) { nodes { __typename ...ProgramBasicInfoWithBasicAgendaConflict } pageInfo { __typename ...PageInfo } } exhibitorMembers(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId, includeMeetings: ${'$'}includeMeetings, doShow: ${'$'}doShow) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment ExhibitorData on ExhibitorData { __typename htmlDescription socialNetworks { __typename ...SocialNetwork } phoneNumbers { formattedNumber } address { __typename ...Address } websiteUrl banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } } documents { __typename ...Document } fields { __typename ...FieldUnion } products { subcategories { categories { category { __typename ...ProductCategory } products { __typename ...ProductBasicInfo } productCount } } } withEvent { __typename ...ExhibitorWithEvent } ...BasicExhibitorInfo }  fragment MeetingSlot on MeetingSlot { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename ...Meeting userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent(eventId: ${'$'}eventId) { userAgendaConflicts { __typename ... on Core_Meeting { id } ... on Core_Planning { id } } } ...ProgramBasicInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Address on Address { street zipCode city state country }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment Document on Document { id name description url type }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }  fragment ExhibitorWithEvent on ExhibitorWithEvent { booths { id name } isBookmarked canTalkTo advertisements { __typename ...ExhibitorAdvertisementFragment } documents { __typename ...Document } linkedExhibitors { __typename ...BasicEventExhibitorInfo } fields { __typename ...FieldUnion } locations { id name } products { subcategories { categories { category { __typename ...ProductCategory } products { __typename ...ProductBasicInfoWithEvent } productCount } } } }  fragment FieldUnion on FieldUnion { __typename ...SelectField ...LongTextField ...MediaField }  fragment ProductBasicInfo on ProductBasicInfo { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel }  fragment ProductCategory on ProductCategory { id name color imageUrl }  fragment SocialNetwork on SocialNetwork { type profile }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) meetingPlace: place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment ProgramBasicInfo on ProgramBasicInfo { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment ExhibitorAdvertisementFragment on ExhibitorAdvertisementFragment { __typename ...ExhibitorAdvertisementWithProductFragment ...ExhibitorAdvertisementWithRedirectUrlFragment }  fragment ProductBasicInfoWithEvent on ProductBasicInfoWithEvent { __typename withEvent { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } ...ProductBasicInfo }  fragment LongTextField on LongTextField { value { longText } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment MediaField on MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment SelectField on SelectField { value { id text value } definition { __typename selectOptions { text value translations { value language } } ...FieldDefinition } }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MeetingParticipant on MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment RoundtableComponent on RoundtableComponent { id availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment Category on Category { color name }  fragment LiveStreamComponent on LiveStreamComponent { id availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on OnDemandComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on PreRecordedComponent { id availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment ExhibitorAdvertisementWithProductFragment on ExhibitorAdvertisementWithProductFragment { id imageUrl product { __typename ...ProductBasicInfoWithEvent } }  fragment ExhibitorAdvertisementWithRedirectUrlFragment on ExhibitorAdvertisementWithRedirectUrlFragment { id imageUrl redirectUrl }  fragment FieldDefinition on FieldDefinition { id name isEditable isRequired }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    // Matches the operation name written after query in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "ExhibitorQuery"
  }
}
