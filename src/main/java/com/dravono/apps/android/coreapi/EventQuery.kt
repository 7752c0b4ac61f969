/*
 * Defines one GraphQL query that fetches a single event, selected by id or slug, along with its
 * layout and views, sponsors, registration settings, banner, advertisements, terms and the current
 * user's status. Apollo calls id(), document() and name() to identify and send the operation. It
 * calls serializeVariables() to write the two optional variables, and adapter() to parse the JSON
 * reply into the nested data classes below, starting at Data. The data classes mirror the
 * selection set in OPERATION_DOCUMENT, so a change to one needs matching changes to the other, the
 * selections and the adapters.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor
import com.dravono.apps.android.coreapi.fragment.UrlSponsor
import com.dravono.apps.android.coreapi.selections.EventQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import java.time.ZonedDateTime

/**
 * The EventQuery query. Its data classes follow EventQuery_ResponseAdapter, which reads them.
 */
data class EventQuery(
  val id: Optional<String?> = Optional.Absent,
  val slug: Optional<String?> = Optional.Absent,
) : Query<EventQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which stays paired with OPERATION_DOCUMENT below.
   * Apollo uses it to identify the operation, for example when sending persisted queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to EventQuery_VariablesAdapter with this instance, so id and slug are the only
   * variable sources. Optional.Absent is Apollo's marker for an omitted variable, which differs
   * from Optional.Present(null), an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the field-by-field EventQuery_ResponseAdapter.Data into an adapter for a whole
   * JSON object, which is what the data member of a reply is.
   */
  override fun adapter(): Adapter<Data> = EventQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema Query type with the precomputed selections, so
   * code that walks the response by field, such as Apollo's normalized cache, sees the same fields
   * that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventQuerySelections.__root)
      .build()

  /**
   * Holds the reply's only top-level field. event is non-null, so this class can represent a reply
   * only when the server found an event for the given id or slug.
   */
  data class Data(
    val event: EventQuery.Event,
  ) : Query.Data

  /**
   * Scalar fields come straight from the selection, and fields typed as nested classes hold
   * sub-selections. Kotlin nullability follows the schema, so slug, timezone, userStatus or
   * address may be null, while title, type, contents and configuration never are. beginsAt and
   * endsAt are ZonedDateTime rather than strings, so the response adapter must convert them
   * through a custom scalar adapter supplied in CustomScalarAdapters.
   */
  data class Event(
    val id: String,
    val slug: String?,
    val title: String,
    val timezone: String?,
    val type: Core_EventTypeEnum,
    val bannerUrl: String?,
    val contents: EventQuery.Contents,
    val ticketTypes: List<EventQuery.TicketType>?,
    val sponsorsByCategory: List<EventQuery.SponsorsByCategory?>,
    val registrationSettings: EventQuery.RegistrationSettings,
    val userStatus: EventQuery.UserStatus?,
    val htmlDescription: String?,
    val twitterHashtag: String?,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val address: EventQuery.Address?,
    val longitude: Double?,
    val latitude: Double?,
    val configuration: EventQuery.Configuration,
    val translationLanguages: List<Core_LanguageEnum>?,
    val advertisements: List<EventQuery.Advertisement>?,
    val banner: EventQuery.Banner?,
    val eventPerson: EventQuery.EventPerson?,
    val community: EventQuery.Community,
    val userTermsAndCondition: List<EventQuery.UserTermsAndCondition>?,
  )

  data class Community(
    val id: String,
  )

  data class Contents(
    val viewsLayout: Core_EventViewsLayout,
    val views: List<EventQuery.View>,
  )

  /**
   * __typename is read so that the concrete view type is known. EventViewFragment is declared on
   * Core_EventView, which every views entry is, so the fragment is non-null here. Its own spreads
   * then pick the matching per-type sub-fragment, for example BadgeEventView for
   * Core_EventBadgeView or MapsEventView for Core_EventMapsView.
   */
  data class View(
    val __typename: String,
    val eventViewFragment: com.dravono.apps.android.coreapi.fragment.EventViewFragment,
  )

  /**
   * The colours are kept as plain strings; nothing here checks their format.
   */
  data class Configuration(
    val primaryColor: String,
    val buttonsColor: String,
    val textColor: String,
  )

  data class TicketType(
    val id: String,
  )

  /**
   * Both the category name and the sponsors list are non-null, but entries of sponsors may be
   * null, as may entries of the outer sponsorsByCategory list, so callers must skip null items.
   */
  data class SponsorsByCategory(
    val name: String,
    val sponsors: List<EventQuery.Sponsor?>,
  )

  /**
   * Only the fragment whose type condition matches __typename is filled. An ExhibitorSponsor gives
   * exhibitorSponsor and leaves urlSponsor null, a UrlSponsor gives the reverse, and any other
   * sponsor type leaves both null.
   */
  data class Sponsor(
    val __typename: String,
    val exhibitorSponsor: com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor?,
    val urlSponsor: com.dravono.apps.android.coreapi.fragment.UrlSponsor?,
  )

  /**
   * This wrapper class and the fragment are both called RegistrationSettings, so the fragment type
   * is written fully qualified to tell them apart; Address below does the same.
   */
  data class RegistrationSettings(
    val __typename: String,
    val registrationSettings: com.dravono.apps.android.coreapi.fragment.RegistrationSettings,
  )

  data class UserStatus(
    val isAdmin: Boolean,
    val isAttending: Boolean,
  )

  /**
   * imageUrl and embeddedVideo are nullable independently, so a banner may have an image, a video,
   * both or neither.
   */
  data class Banner(
    val imageUrl: String?,
    val embeddedVideo: EventQuery.EmbeddedVideo?,
  )

  /**
   * EmbeddedVideoUnion selects different fields per member type, for example videoId for
   * Core_YoutubeEmbeddedVideo and playback.rtmpUrl for Core_RTMPLiveStreamVideo. __typename
   * therefore decides which of its fields carry data.
   */
  data class EmbeddedVideo(
    val __typename: String,
    val embeddedVideoUnion: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion,
  )

  /**
   * Combines isScanningBadgesAllowed, which is selected directly on eventPerson, with the
   * BraroTecAndConditionsResponse fragment, which supplies the id and the list of term responses.
   */
  data class EventPerson(
    val __typename: String,
    val isScanningBadgesAllowed: Boolean,
    val braroTecAndConditionsResponse: com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse,
  )

  /**
   * Each entry carries one term through the BraroTec fragment, with id, text and isRequired.
   */
  data class UserTermsAndCondition(
    val __typename: String,
    val braroTec: com.dravono.apps.android.coreapi.fragment.BraroTec,
  )

  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment,
  )

  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )

  companion object {
    const val OPERATION_ID: String = "3d7596efa4b0c31d8afd1231b77820d1dff49e2495b7cef41b8086e135a85b1a"

    // OPERATION_DOCUMENT is a getter rather than a const. Each ${'$'} inserts a literal dollar
    // sign so that Kotlin does not read $id or $slug as string templates. The operation comes
    // first, followed by the fragment definitions it spreads directly or through other fragments.
    val OPERATION_DOCUMENT: String
      get() = "query EventQuery(${'$'}id: String, ${'$'}slug: String) { event(id: ${'$'}id, slug: ${'$'}slug) { id slug title timezone type bannerUrl contents { viewsLayout views { __typename ...EventViewFragment } } ticketTypes { id } sponsorsByCategory { name sponsors { __typename ...ExhibitorSponsor ...UrlSponsor } } registrationSettings { __typename ...RegistrationSettings } userStatus { isAdmin isAttending } htmlDescription twitterHashtag beginsAt endsAt address { __typename ...Address } longitude latitude configuration { primaryColor buttonsColor textColor } translationLanguages advertisements { __typename ...EventAdvertisementFragment } banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } } eventPerson { __typename isScanningBadgesAllowed ...BraroTecAndConditionsResponse } community { id } userTermsAndCondition { __typename ...BraroTec } } }  fragment Address on Address { street zipCode city state country }  fragment BraroTec on BraroTec { id text isRequired }  fragment BraroTecAndConditionsResponse on BraroTecAndConditionsResponse { id responses { __typename ...BraroTecResponse } }  fragment EmbeddedVideoUnion on EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl } } }  fragment EventAdvertisementFragment on EventAdvertisementFragment { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment ExhibitorSponsor on ExhibitorSponsor { id exhibitor { __typename ...BasicExhibitorInfo } }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment UrlSponsor on UrlSponsor { id name logoUrl url }  fragment BraroTecResponse on BraroTecResponse { termId isAccepted answer }  fragment EventAdvertisementWithExhibitorFragment on EventAdvertisementWithExhibitorFragment { id imageUrl exhibitor { id } }  fragment EventAdvertisementWithRedirectUrlFragment on EventAdvertisementWithRedirectUrlFragment { id imageUrl redirectUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    // Matches the operation name written after query in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "EventQuery"
  }
}
