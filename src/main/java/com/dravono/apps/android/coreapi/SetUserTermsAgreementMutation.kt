/*
 * Sends a mutation that takes one Core_SetUserTermsAgreementInput and returns a payload holding
 * the affected user and a list of errors. Both are nullable, so a caller reads termsAgreedOn from
 * user when present and otherwise looks at errors. Each error keeps its __typename plus the
 * message taken through a Core_PayloadError inline fragment. termsAgreedOn is typed as
 * ZonedDateTime, so the CustomScalarAdapters used for parsing must be able to produce that type
 * for the date-time scalar.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SetUserTermsAgreementMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetUserTermsAgreementMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetUserTermsAgreementMutationSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementInput
import java.time.ZonedDateTime

/**
 * The SetUserTermsAgreementMutation mutation. Its data classes follow SetUserTermsAgreementMutation_ResponseAdapter, which reads them.
 */
data class SetUserTermsAgreementMutation(
  val input: Core_SetUserTermsAgreementInput,
) : Mutation<SetUserTermsAgreementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // customScalarAdapters is passed on so that any custom scalar inside the input object can be
    // written with the same adapters used when reading the reply.
    SetUserTermsAgreementMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetUserTermsAgreementMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(SetUserTermsAgreementMutationSelections.__root)
      .build()

  data class Data(
    val payload: SetUserTermsAgreementMutation.Payload,
  ) : Mutation.Data

  /**
   * Either field can be null, or both, so neither a null user nor a null errors list alone proves
   * success or failure.
   */
  data class Payload(
    val user: SetUserTermsAgreementMutation.User?,
    val errors: List<SetUserTermsAgreementMutation.Error>?,
  )

  /**
   * Null when the server returns no agreement time for the user.
   */
  data class User(
    val termsAgreedOn: ZonedDateTime?,
  )

  /**
   * onCore_PayloadError is non-null, so every element of errors has to satisfy the
   * Core_PayloadError condition for a message to be read from it.
   */
  data class Error(
    val __typename: String,
    val onCore_PayloadError: SetUserTermsAgreementMutation.OnCore_PayloadError,
  )

  data class OnCore_PayloadError(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "0c524165c96ac3f8ac0f0f98f2ebaf87da9002950a5736fee3df26e21240cdbd"

    val OPERATION_DOCUMENT: String
      get() = "mutation SetUserTermsAgreementMutation(${'$'}input: Core_SetUserTermsAgreementInput!) { payload(input: ${'$'}input) { user { termsAgreedOn } errors { __typename ... on Core_PayloadError { message } } } }"

    const val OPERATION_NAME: String = "SetUserTermsAgreementMutation"
  }
}
