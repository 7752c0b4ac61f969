/*
 * Loads authContext with its emails, plus two optional user sections, in one query that takes no
 * variables. The class therefore holds no state, serializeVariables writes nothing, and adapter()
 * reads the reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SelfQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.selections.SelfQuerySelections

/**
 * The SelfQuery query. Its data classes follow SelfQuery_ResponseAdapter, which reads them.
 */
class SelfQuery : Query<SelfQuery.Data> {
  /**
   * The class has no properties, so every instance equals every other. hashCode returns the class
   * hash so that equal instances hash alike; a plain class would otherwise compare by identity.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SelfQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(SelfQuerySelections.__root)
      .build()

  /**
   * authContext is required, while both user sections are nullable and may be missing from the
   * reply.
   */
  data class Data(
    val authContext: SelfQuery.AuthContext,
    val requiredUserInfo: SelfQuery.RequiredUserInfo?,
    val additionalUserInfo: SelfQuery.AdditionalUserInfo?,
  ) : Query.Data

  data class AuthContext(
    val id: String,
    val hasPassword: Boolean,
    val emails: List<SelfQuery.Email>,
  )

  data class Email(
    val address: String,
    val isPrimary: Boolean,
  )

  /**
   * onCore_SelfUser is filled only when the returned __typename satisfies the Core_SelfUser
   * condition. Otherwise it is null and only __typename is read.
   */
  data class RequiredUserInfo(
    val __typename: String,
    val onCore_SelfUser: SelfQuery.OnCore_SelfUser?,
  )

  data class OnCore_SelfUser(
    val id: String,
  )

  data class AdditionalUserInfo(
    val __typename: String,
    val onCore_SelfUser: SelfQuery.OnCore_SelfUser1?,
  )

  /**
   * The 1 suffix separates this class from OnCore_SelfUser. Both come from inline fragments on
   * Core_SelfUser, but this one selects __typename, preferences and the BasicUserInfo fragment
   * instead of only id.
   */
  data class OnCore_SelfUser1(
    val __typename: String,
    val preferences: SelfQuery.Preferences,
    val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
  )

  data class Preferences(
    val hidePresenceStatus: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "b6840b7ec4db4f700632c0a1f75973f839c7bcc2b27d5e42abea8184c6fe5934"

    val OPERATION_DOCUMENT: String
      get() = "query SelfQuery { authContext { id hasPassword emails { address isPrimary } } requiredUserInfo { __typename ... on Core_SelfUser { id } } additionalUserInfo { __typename ... on Core_SelfUser { __typename preferences { hidePresenceStatus } ...BasicUserInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }"

    const val OPERATION_NAME: String = "SelfQuery"
  }
}
