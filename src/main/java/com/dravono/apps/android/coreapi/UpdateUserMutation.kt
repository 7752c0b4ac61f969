/*
 * Describes one GraphQL mutation that sends a Core_UserInput to updateUser and reads back the
 * updated user through the BasicUserInfo fragment. The overrides return the companion constants
 * and pass variable writing and response reading to the generated adapters. The response nests
 * Data, then UpdateUser, then User. User carries its __typename and the BasicUserInfo fragment,
 * which itself spreads UserInfo.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateUserMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateUserMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateUserMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UserInput

data class UpdateUserMutation(
  val userData: Core_UserInput,
) : Mutation<UpdateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * userData is the only variable. It is required and written through the adapter as a
   * Core_UserInput object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateUserMutationSelections.__root)
      .build()

  /**
   * Neither updateUser nor its user is nullable. A response with either one null cannot be built
   * into these classes.
   */
  data class Data(
    val updateUser: UpdateUser,
  ) : Mutation.Data

  data class UpdateUser(
    val user: User,
  )

  /**
   * The basicUserInfo holder gives access to id, names, job, organization, photo fields and the
   * nested userInfo flags. All of them reach this class only through the fragment spreads.
   */
  data class User(
    val __typename: String,
    val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
  )

  companion object {
    const val OPERATION_ID: String = "09e7eb4fa68236d9c502fbc376eb6a4a7a15574da41598ac21f3b91af8b64b40"

    /**
     * The variable is named $userData, but the updateUser argument it fills is named data. Both
     * fragment definitions follow the operation because BasicUserInfo spreads UserInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserMutation(${'$'}userData: Core_UserInput!) { updateUser(data: ${'$'}userData) { user { __typename ...BasicUserInfo } } }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "UpdateUserMutation"
  }
}
