/*
 * Describes a GraphQL query for one page of connections, sized by count and optionally started
 * after a cursor. Each node is either a Core_ConnectionUser or a Core_ConnectionContact, so Node
 * has one nullable field per branch, and __typename tells which one applies. Apollo writes after
 * and count through serializeVariables and reads the reply through adapter() into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyConnectionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyConnectionsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

/**
 * The MyConnectionsQuery query. Its data classes follow MyConnectionsQuery_ResponseAdapter, which reads them.
 */
data class MyConnectionsQuery(
  val after: Optional<String?> = Optional.Absent,
  val count: Int,
) : Query<MyConnectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * after defaults to Optional.Absent, so the first request can leave the cursor out; count is
   * always sent, because the document declares it as Int!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyConnectionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyConnectionsQuerySelections.__root)
      .build()

  data class Data(
    val connections: MyConnectionsQuery.Connections?,
  ) : Query.Data

  /**
   * pageInfo, nodes and each element of nodes are all nullable, so code that walks a page has to
   * skip null entries as well as handle a missing list.
   */
  data class Connections(
    val pageInfo: MyConnectionsQuery.PageInfo?,
    val nodes: List<MyConnectionsQuery.Node?>?,
  )

  /**
   * Wraps the PageInfo fragment, which selects nextCursor, hasNextPage, hasPreviousPage and
   * totalEdges; nextCursor is the value available to pass as a later request's after.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  data class Node(
    val __typename: String,
    val onCore_ConnectionUser: MyConnectionsQuery.OnCore_ConnectionUser?,
    val onCore_ConnectionContact: MyConnectionsQuery.OnCore_ConnectionContact?,
  )

  /**
   * createdAt is typed ZonedDateTime rather than String, so reading it depends on the scalar
   * adapter supplied through CustomScalarAdapters. It is nullable in both branches.
   */
  data class OnCore_ConnectionUser(
    val __typename: String,
    val createdAt: ZonedDateTime?,
    val tags: List<MyConnectionsQuery.Tag?>?,
    val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
  )

  data class OnCore_ConnectionContact(
    val __typename: String,
    val id: String,
    val createdAt: ZonedDateTime?,
    val tags: List<MyConnectionsQuery.Tag1?>?,
    val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
  )

  /**
   * Tag and Tag1 have the same shape but are separate types, one for each inline-fragment branch,
   * so tags from a user and tags from a contact are not interchangeable.
   */
  data class Tag(
    val value_: String,
  )

  data class Tag1(
    val value_: String,
  )

  companion object {
    const val OPERATION_ID: String = "2a3e217d34f84e22a2e29217c201c1373082c36bed210f2830076a42972ea9b2"

    val OPERATION_DOCUMENT: String
      get() = "query MyConnectionsQuery(${'$'}after: String, ${'$'}count: Int!) { connections(after: ${'$'}after, count: ${'$'}count) { pageInfo { __typename ...PageInfo } nodes { __typename ... on Core_ConnectionUser { __typename createdAt tags { value } ...BasicUserInfo } ... on Core_ConnectionContact { __typename id createdAt tags { value } ...BasicPersonInfo } } } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment BasicUserInfo on Core_ConnectionUser { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment BasicPersonInfo on Core_ConnectionContact { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail(size: SMALL) userInfo { __typename ...UserInfo } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "MyConnectionsQuery"
  }
}
