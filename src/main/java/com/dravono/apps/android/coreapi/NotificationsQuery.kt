package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.NotificationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The NotificationsQuery query. Its data classes follow NotificationsQuery_ResponseAdapter, which reads them.
 */
data class NotificationsQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<NotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(NotificationsQuerySelections.__root)
      .build()

  data class Data(
    val activities: NotificationsQuery.Activities,
    val activityUnseenCount: NotificationsQuery.ActivityUnseenCount,
    val connectionRequests: NotificationsQuery.ConnectionRequests,
    val connectionRequestUnseenCount: NotificationsQuery.ConnectionRequestUnseenCount,
    val meetingRequests: NotificationsQuery.MeetingRequests,
    val meetingRequestsUnseenCount: NotificationsQuery.MeetingRequestsUnseenCount,
  ) : Query.Data

  data class Activities(
    val pageInfo: NotificationsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<NotificationsQuery.Node>,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  data class Node(
    val __typename: String,
    val activity: com.dravono.apps.android.coreapi.fragment.Activity?,
  )

  data class ActivityUnseenCount(
    val totalCount: Int,
  )

  data class ConnectionRequests(
    val totalCount: Int,
    val nodes: List<NotificationsQuery.Node1>,
  )

  data class Node1(
    val __typename: String,
    val connectionRequest: com.dravono.apps.android.coreapi.fragment.ConnectionRequest?,
  )

  data class ConnectionRequestUnseenCount(
    val totalCount: Int,
  )

  data class MeetingRequests(
    val totalCount: Int,
    val nodes: List<NotificationsQuery.Node2>,
  )

  data class Node2(
    val __typename: String,
    val meetingRequest: com.dravono.apps.android.coreapi.fragment.MeetingRequest?,
  )

  data class MeetingRequestsUnseenCount(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "d693a7b10be2e259f98d9cc826b381cffa6e34a2597ae3c6258c377db2f561f2"

    val OPERATION_DOCUMENT: String
      get() = "query NotificationsQuery(${'$'}cursor: Core_CursorPaginationInput) { activities(cursor: ${'$'}cursor) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename } } activityUnseenCount(cursor: ${'$'}cursor) { totalCount } connectionRequests(cursor: ${'$'}cursor) { totalCount nodes { __typename } } connectionRequestUnseenCount(cursor: ${'$'}cursor) { totalCount } meetingRequests(cursor: ${'$'}cursor) { totalCount nodes { __typename } } meetingRequestsUnseenCount(cursor: ${'$'}cursor) { totalCount } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "NotificationsQuery"
  }
}
