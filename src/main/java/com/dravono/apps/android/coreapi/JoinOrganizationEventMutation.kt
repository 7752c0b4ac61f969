/*
 * Sends a mutation that joins an event by eventId and reads back a payload holding the event, any
 * errors, or both. serializeVariables writes eventId, adapter() reads the reply into Data, and
 * rootField() gives the selection under the Mutation type. Data.payload is non-null, while its
 * event and errors are each nullable, so both have to be inspected to tell how the call ended. The
 * event is read through EventBasicInfo and each error through PayloadError.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinOrganizationEventMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinOrganizationEventMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.JoinOrganizationEventMutationSelections

/**
 * The JoinOrganizationEventMutation mutation. Its data classes follow JoinOrganizationEventMutation_ResponseAdapter, which reads them.
 */
data class JoinOrganizationEventMutation(
  val eventId: String,
) : Mutation<JoinOrganizationEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * eventId is String! in the document and non-null here, so it is the one required input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinOrganizationEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinOrganizationEventMutation_ResponseAdapter.Data.obj()

  /**
   * The CompiledField is typed on Mutation.type and uses
   * JoinOrganizationEventMutationSelections.__root, which mirrors the payload selection in the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinOrganizationEventMutationSelections.__root)
      .build()

  /**
   * payload is required; a reply without it cannot be built into Data.
   */
  data class Data(
    val payload: JoinOrganizationEventMutation.Payload,
  ) : Mutation.Data

  /**
   * event and errors are independent. For example, event = null with errors = [one Error] and
   * event set with errors = null can both be represented, as can both set or both null. When
   * errors is present, it is a list of non-null Error.
   */
  data class Payload(
    val event: JoinOrganizationEventMutation.Event?,
    val errors: List<JoinOrganizationEventMutation.Error>?,
  )

  /**
   * Keeps __typename and the PayloadError fragment, which selects message and code.
   */
  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
  )

  /**
   * Takes __typename first and the EventBasicInfo fragment second; JoinPublicEventMutation.Event
   * takes the same fields in the opposite order.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  companion object {
    const val OPERATION_ID: String = "f6bdd10416bd965b0e60fe72552feaaca0008b5d0dbb64e095ad7d0617c7ff7e"

    /**
     * The event selection is the same EventBasicInfo tree that GeneralInfoQuery uses, plus the
     * PayloadError fragment. Every spread fragment is included in this one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinOrganizationEventMutation(${'$'}eventId: String!) { payload(eventId: ${'$'}eventId) { event { __typename ...EventBasicInfo } errors { __typename ...PayloadError } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PayloadError on PayloadError { message code }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "JoinOrganizationEventMutation"
  }
}
