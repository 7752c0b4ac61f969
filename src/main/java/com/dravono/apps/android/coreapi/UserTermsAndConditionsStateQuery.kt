/*
 * Describes one GraphQL query that fetches a user by id and, only when that user is a
 * Core_SelfUser, reads when terms were agreed to and whether they were accepted. The overrides
 * return the companion constants and pass variable and response handling to the generated
 * adapters. The response nests Data, then User, then the inline-fragment holder OnCore_SelfUser.
 * termsAgreedOn is held as ZonedDateTime for the Core_DateTime scalar.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UserTermsAndConditionsStateQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserTermsAndConditionsStateQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UserTermsAndConditionsStateQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class UserTermsAndConditionsStateQuery(
  val userId: String,
) : Query<UserTermsAndConditionsStateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * userId is required and fills the id argument of the user field.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserTermsAndConditionsStateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserTermsAndConditionsStateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(UserTermsAndConditionsStateQuerySelections.__root)
      .build()

  /**
   * user is nullable, so an unknown id comes back as Data(user = null).
   */
  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * onCore_SelfUser is filled only for a Core_SelfUser result. For any other __typename, the terms
   * fields are not selected and this stays null.
   */
  data class User(
    val __typename: String,
    val onCore_SelfUser: OnCore_SelfUser?,
  )

  /**
   * Both fields are nullable, so a self user with no recorded agreement can still be read, with
   * termsAgreedOn and hasAcceptedTerms left null.
   */
  data class OnCore_SelfUser(
    val termsAgreedOn: ZonedDateTime?,
    val hasAcceptedTerms: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "365bd5d7546dd4b8e3a1f2357d82abdd0c260cd0c01c0f525ad03623fc537572"

    /**
     * The ... on Core_SelfUser inline fragment limits the terms fields to that type. The query
     * asks for nothing else from other user types beyond __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserTermsAndConditionsStateQuery(${'$'}userId: String!) { user(id: ${'$'}userId) { __typename ... on Core_SelfUser { termsAgreedOn hasAcceptedTerms } } }"

    const val OPERATION_NAME: String = "UserTermsAndConditionsStateQuery"
  }
}
