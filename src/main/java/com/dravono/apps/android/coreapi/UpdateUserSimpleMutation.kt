/*
 * Describes one GraphQL mutation that sends an optional person input, an optional user input and
 * an optional override flag to updateUser, and reads back the user through the BasicUserInfo
 * fragment. The response classes have the same shape as in UpdateUserMutation, but they are
 * separate Kotlin types, so values of one cannot be passed where the other is expected. The
 * overrides return the companion constants and pass serialization to the generated adapters.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateUserSimpleMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateUserSimpleMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateUserSimpleMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_UserInput

data class UpdateUserSimpleMutation(
  val person: Optional<Core_PersonInput?> = Optional.Absent,
  val user: Optional<Core_UserInput?> = Optional.Absent,
  val override: Optional<Boolean?> = Optional.Absent,
) : Mutation<UpdateUserSimpleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three properties default to Optional.Absent, so UpdateUserSimpleMutation() with no
   * arguments is valid. What the adapter writes for each depends on whether it is Absent or
   * Present, including Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserSimpleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserSimpleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateUserSimpleMutationSelections.__root)
      .build()

  /**
   * updateUser is not nullable, so a null updateUser in the response cannot be built into Data.
   */
  data class Data(
    val updateUser: UpdateUser,
  ) : Mutation.Data

  data class UpdateUser(
    val user: User,
  )

  /**
   * User joins the concrete __typename with the BasicUserInfo fragment data selected by the spread
   * in the document.
   */
  data class User(
    val __typename: String,
    val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
  )

  companion object {
    const val OPERATION_ID: String = "9a4a09a3b608d699c7eaed3cecd9e3e9ace443c76d25e95862076410b4dabe3a"

    /**
     * The document declares $person, $user and $override without !, which matches the nullable
     * Optional properties of the class.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserSimpleMutation(${'$'}person: Core_PersonInput, ${'$'}user: Core_UserInput, ${'$'}override: Boolean) { updateUser(person: ${'$'}person, user: ${'$'}user, override: ${'$'}override) { user { __typename ...BasicUserInfo } } }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "UpdateUserSimpleMutation"
  }
}
