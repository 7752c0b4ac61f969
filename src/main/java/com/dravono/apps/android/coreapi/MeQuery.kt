/*
 * Describes a GraphQL query with no variables that fetches the current account's hasPassword flag
 * and, when the user is a Core_SelfUser, its id, primary email and basic person info. Apollo reads
 * the reply through adapter() into Data, where me and the self-user branch can each be null.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.MeQuerySelections

/**
 * The MeQuery query. Its data classes follow MeQuery_ResponseAdapter, which reads them.
 */
class MeQuery : Query<MeQuery.Data> {
  /**
   * MeQuery has no properties, so it cannot be a data class; equals and hashCode compare by class
   * instead, which makes any two MeQuery instances equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MeQuerySelections.__root)
      .build()

  data class Data(
    val me: MeQuery.Me?,
  ) : Query.Data

  data class Me(
    val account: MeQuery.Account,
    val user: MeQuery.User,
  )

  data class Account(
    val hasPassword: Boolean,
  )

  data class User(
    val __typename: String,
    val onCore_SelfUser: MeQuery.OnCore_SelfUser?,
  )

  /**
   * __typename appears here as well because the document selects it again inside the Core_SelfUser
   * branch. basicPersonInfo holds the BasicPersonInfo fragment, which requests photoUrl twice: at
   * ORIGINAL size, and aliased as photoThumbnail at SMALL.
   */
  data class OnCore_SelfUser(
    val __typename: String,
    val id: String,
    val primaryEmail: String?,
    val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
  )

  companion object {
    const val OPERATION_ID: String = "1d8e3e45b1ee9827eccfe09ade6a2cb684a00efa63aeb7f8ce09572050d331d0"

    val OPERATION_DOCUMENT: String
      get() = "query MeQuery { me { account { hasPassword } user { __typename ... on Core_SelfUser { __typename id primaryEmail ...BasicPersonInfo } } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }"

    const val OPERATION_NAME: String = "MeQuery"
  }
}
