/*
 * Fetches in one request, with no variables, the ids of the caller's exhibitors, the ids of events
 * and the user's language. The reply is read into Data, where events and language may be missing,
 * event ids are reached through a Core_Event inline fragment, and the language comes through a
 * Core_SelfUser inline fragment that may not match. Because nothing varies between requests,
 * instances compare equal by class alone.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SettingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.SettingsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

/**
 * The SettingsQuery query. Its data classes follow SettingsQuery_ResponseAdapter, which reads them.
 */
class SettingsQuery : Query<SettingsQuery.Data> {
  /**
   * Any two SettingsQuery instances are equal, and hashCode returns the class hash so that equal
   * instances share one hash; this fits an operation with no variables.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables; nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(SettingsQuerySelections.__root)
      .build()

  data class Data(
    val myExhibitors: SettingsQuery.MyExhibitors,
    val events: SettingsQuery.Events?,
    val language: SettingsQuery.Language?,
  ) : Query.Data

  data class MyExhibitors(
    val nodes: List<SettingsQuery.Node>,
  )

  data class Node(
    val _id: String,
  )

  /**
   * Both the list and its elements are nullable, so reading event ids means handling a missing
   * list and skipping null nodes.
   */
  data class Events(
    val nodes: List<SettingsQuery.Node1?>?,
  )

  data class Language(
    val user: SettingsQuery.User,
  )

  /**
   * onCore_SelfUser is null when the returned user is not a Core_SelfUser, and then no language
   * can be read from it.
   */
  data class User(
    val __typename: String,
    val onCore_SelfUser: SettingsQuery.OnCore_SelfUser?,
  )

  data class OnCore_SelfUser(
    val language: Core_LanguageEnum,
  )

  /**
   * Unlike onCore_SelfUser, onCore_Event is declared non-null, so every node present has to match
   * Core_Event for its _id to be read.
   */
  data class Node1(
    val __typename: String,
    val onCore_Event: SettingsQuery.OnCore_Event,
  )

  data class OnCore_Event(
    val _id: String,
  )

  companion object {
    const val OPERATION_ID: String = "010b08aa994dd7051681b8ed6a39bef303accdba2219dc766498c1746773762b"

    val OPERATION_DOCUMENT: String
      get() = "query SettingsQuery { myExhibitors { nodes { _id } } events { nodes { __typename ... on Core_Event { _id } } } language { user { __typename ... on Core_SelfUser { language } } } }"

    const val OPERATION_NAME: String = "SettingsQuery"
  }
}
