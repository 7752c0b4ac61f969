/*
 * Loads one page of suggested events for a single community, taking the community id and an
 * optional pagination cursor. The reply nests communities, then each community node's
 * suggestedEvents; each event node wraps an EventBasicInfo fragment, and pageInfo wraps a
 * PageInfoBis fragment with start and end cursors and has-next and has-previous flags. A further
 * page is requested by building a new instance with a different cursor. Because the class is a
 * data class, that instance is a different value from the first.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SuggestedEventsListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The SuggestedEventsListQuery query. Its data classes follow SuggestedEventsListQuery_ResponseAdapter, which reads them.
 */
data class SuggestedEventsListQuery(
  val communityId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<SuggestedEventsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // cursor defaults to Optional.Absent, meaning the variable is not provided, which differs from
    // Optional.Present(null), an explicit null; $cursor is declared nullable in the document, so
    // its type admits either.
    SuggestedEventsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SuggestedEventsListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(SuggestedEventsListQuerySelections.__root)
      .build()

  /**
   * communities is non-null, but each community's suggestedEvents can be null, so there are two
   * levels to check before any event is reached.
   */
  data class Data(
    val communities: SuggestedEventsListQuery.Communities,
  ) : Query.Data

  data class Communities(
    val nodes: List<SuggestedEventsListQuery.Node>,
  )

  data class Node(
    val suggestedEvents: SuggestedEventsListQuery.SuggestedEvents?,
  )

  /**
   * nodes is a non-null list, so a page with no events arrives as an empty list, not null;
   * pageInfo is always present alongside it.
   */
  data class SuggestedEvents(
    val nodes: List<SuggestedEventsListQuery.Node1>,
    val pageInfo: SuggestedEventsListQuery.PageInfo,
  )

  /**
   * Node1 holds no event fields of its own: title, dates, slug, timezone, views, user status and
   * registration settings are read from eventBasicInfo, matching the EventBasicInfo spread in the
   * document.
   */
  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  /**
   * pageInfoBis carries startCursor, endCursor, hasNextPage and hasPreviousPage, as selected by
   * the PageInfoBis fragment; these are what a next request's cursor is built from.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "e77168b981eb04e0a8c0dfde4ae14c6a2efb2b5a39e319f81f9c2eceee7e2550"

    /**
     * The text ends with every fragment the query spreads, including nested ones such as
     * EventViewFragment, each per-view fragment and PositionProvidersConfig, because GraphQL needs
     * each fragment used to be defined in the same request. Editing any of them changes this
     * string, and OPERATION_ID must change with it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SuggestedEventsListQuery(${'$'}communityId: String!, ${'$'}cursor: Core_CursorPaginationInput) { communities(communityId: ${'$'}communityId, cursor: ${'$'}cursor) { nodes { suggestedEvents { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "SuggestedEventsListQuery"
  }
}
