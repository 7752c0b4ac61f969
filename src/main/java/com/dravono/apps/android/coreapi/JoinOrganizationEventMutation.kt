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

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinOrganizationEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinOrganizationEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinOrganizationEventMutationSelections.__root)
      .build()

  data class Data(
    val payload: JoinOrganizationEventMutation.Payload,
  ) : Mutation.Data

  data class Payload(
    val event: JoinOrganizationEventMutation.Event?,
    val errors: List<JoinOrganizationEventMutation.Error>?,
  )

  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError,
  )

  data class Event(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  companion object {
    const val OPERATION_ID: String = "a034ca2c3d00c89e5ca2a1b1925c2549530e9cb0d8ea46cbcb68b9157dd99ac7"

    val OPERATION_DOCUMENT: String
      get() = "mutation JoinOrganizationEventMutation(${'$'}eventId: String!) { payload(eventId: ${'$'}eventId) { event { __typename ...EventBasicInfo } errors { __typename ...PayloadError } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PayloadError on PayloadError { message code }  fragment EventViewFragment on EventViewFragment { __typename }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }"

    const val OPERATION_NAME: String = "JoinOrganizationEventMutation"
  }
}
