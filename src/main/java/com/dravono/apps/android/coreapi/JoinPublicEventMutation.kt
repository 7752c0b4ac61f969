/*
 * Sends a mutation that joins a public event by eventId. Its selection, payload with event and
 * errors, matches the organization-event mutation's. It differs only in operation name and id, and
 * in the field order of Event and Error. Variables go out through serializeVariables, the reply
 * comes back through adapter() into Data, and rootField() types the selection on Mutation.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinPublicEventMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinPublicEventMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.JoinPublicEventMutationSelections

/**
 * The JoinPublicEventMutation mutation. Its data classes follow JoinPublicEventMutation_ResponseAdapter, which reads them.
 */
data class JoinPublicEventMutation(
  val eventId: String,
) : Mutation<JoinPublicEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single eventId variable; there is no optional input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinPublicEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the top-level response object.
   */
  override fun adapter(): Adapter<Data> = JoinPublicEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinPublicEventMutationSelections.__root)
      .build()

  /**
   * payload is non-null, so a reply without it cannot be turned into Data.
   */
  data class Data(
    val payload: JoinPublicEventMutation.Payload,
  ) : Mutation.Data

  /**
   * event and errors can be set independently, so a reply may hold an event, errors, both or
   * neither.
   */
  data class Payload(
    val event: JoinPublicEventMutation.Event?,
    val errors: List<JoinPublicEventMutation.Error>?,
  )

  /**
   * The fragment field comes before __typename, so positional construction reads Event(info,
   * typename). Code that builds JoinOrganizationEventMutation.Event positionally passes these in
   * the other order.
   */
  data class Event(
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
    val __typename: String,
  )

  /**
   * Same order as Event here: payloadError first, then __typename.
   */
  data class Error(
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "b8c23f598b204f39b2057c8bdad5c24313c730dbbeb7ce5b74744eb6f85072bf"

    /**
     * Apart from the operation name, this text matches the JoinOrganizationEventMutation document,
     * so both mutations send the same selection.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinPublicEventMutation(${'$'}eventId: String!) { payload(eventId: ${'$'}eventId) { event { __typename ...EventBasicInfo } errors { __typename ...PayloadError } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PayloadError on PayloadError { message code }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "JoinPublicEventMutation"
  }
}
