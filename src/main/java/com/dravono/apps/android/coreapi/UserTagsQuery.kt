/*
 * Describes one GraphQL query that searches tags by a text string and reads back the value of each
 * matching tag node. The overrides return the companion constants and pass serialization to the
 * generated adapters. Data, Tags and Node follow the tags { nodes { value } } selection.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UserTagsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserTagsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UserTagsQuerySelections

/**
 * The UserTagsQuery query. Its data classes follow UserTagsQuery_ResponseAdapter, which reads them.
 */
data class UserTagsQuery(
  val search: String,
) : Query<UserTagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * search is required. An empty string is still sent as a value, because the document declares it
   * String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserTagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserTagsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(UserTagsQuerySelections.__root)
      .build()

  /**
   * value is the only field selected for a tag, and it is non-null.
   */
  data class Node(
    val value: String,
  )

  /**
   * Both the list and each entry are nullable, so a caller must skip null nodes as well as handle
   * a null list.
   */
  data class Tags(
    val nodes: List<UserTagsQuery.Node?>?,
  )

  /**
   * tags is nullable, so a caller reading a tag value must check three levels: tags, nodes and
   * each node.
   */
  data class Data(
    val tags: UserTagsQuery.Tags?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "6d8ce68d61d51e6c001ef2857531c9dfc1ecb97bb2506ec153943c775437643a"

    /**
     * The document selects nothing from a tag except value, so any other tag field has to be added
     * here and in the selections object before it can be read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserTagsQuery(${'$'}search: String!) { tags(search: ${'$'}search) { nodes { value } } }"

    const val OPERATION_NAME: String = "UserTagsQuery"
  }
}
