/*
 * Describes a query without variables that returns the ids in communities.nodes together with
 * totalCount. serializeVariables() writes nothing, equals() and hashCode() depend only on the
 * class, and adapter() reads data.communities into Communities and its list of Node.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BasicCommunityListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.BasicCommunityListQuerySelections

/**
 * The BasicCommunityListQuery query. Its data classes follow BasicCommunityListQuery_ResponseAdapter, which reads them.
 */
class BasicCommunityListQuery : Query<BasicCommunityListQuery.Data> {
  /**
   * Instances hold no state, so any two of them compare equal and have the same hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BasicCommunityListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BasicCommunityListQuerySelections.__root)
      .build()

  data class Data(
    val communities: BasicCommunityListQuery.Communities,
  ) : Query.Data

  /**
   * nodes and totalCount are both non-null, and totalCount is read from the response rather than
   * counted from nodes.
   */
  data class Communities(
    val nodes: List<BasicCommunityListQuery.Node>,
    val totalCount: Int,
  )

  data class Node(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "0b8c4bf54d4d9eb9ca9d7f4089d80b7bdb292291f4dbc0b693c8b56b0497816a"

    /**
     * The document declares no variables, which is why serializeVariables() has nothing to write.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BasicCommunityListQuery { communities { nodes { id } totalCount } }"

    const val OPERATION_NAME: String = "BasicCommunityListQuery"
  }
}
