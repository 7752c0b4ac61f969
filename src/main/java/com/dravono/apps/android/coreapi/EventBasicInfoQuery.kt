/*
 * Builds the GraphQL query that fetches one event's basic info by its id, for the Apollo Kotlin
 * runtime. The runtime reads id(), name() and document() to form the request, calls
 * serializeVariables to write the id variable, and parses the reply with adapter() into Data and
 * Event. Event carries the EventBasicInfo fragment fields. rootField() supplies the selection tree
 * that Apollo's normalized cache uses.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventBasicInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventBasicInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.selections.EventBasicInfoQuerySelections

/**
 * Fetch event basic info
 */
data class EventBasicInfoQuery(
  val id: String
) : Query<EventBasicInfoQuery.Data> {
  /**
   * Returns the fixed constant, not the event id held in the id property.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the full query text, including every fragment definition reached from the
   * EventBasicInfo spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated object adapter so it reads and writes a whole JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = EventBasicInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter, which writes this instance's id as the $id
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      EventBasicInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Roots the selections at the schema's Query type under the "data" key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventBasicInfoQuerySelections.__root)
      .build()

  /**
   * event is non-null, so parsing fails if the server returns null for it.
   */
  data class Data(
    val event: Event
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * __typename holds the concrete server type, and eventBasicInfo is read from the same JSON
   * object as the fragment.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  companion object {
    /**
     * Fixed identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "73b9a23f8b84d42fa2ae4ed2c016ecde9909bfc0dbbbbfff43e399001bc46001"

    /**
     * ${'$'} emits a literal dollar sign so $id is not Kotlin string interpolation. The getter
     * rebuilds the string on each read, and the alias "event" maps Core_event onto the Data.event
     * field.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query EventBasicInfoQuery(${'$'}id: ID!) { event: Core_event(_id: ${'$'}id) { __typename ...EventBasicInfo } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }""".trimIndent()

    /**
     * Must match the operation name written in the document.
     */
    const val OPERATION_NAME: String = "EventBasicInfoQuery"
  }
}
