/*
 * Describes the notifications query, which fetches three feeds in one request: activities,
 * connection requests and meeting requests, each with a matching unseen count. All six top-level
 * fields receive the same cursor variable. Each feed's nodes branch on __typename into its own
 * fragment. Only the activities feed selects page info, so it is the only feed whose paging state
 * the result carries.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ActivitySelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingRequestSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object NotificationsQuerySelections {
  /**
   * Page fields for activities come from PageInfoBisSelections.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * The Activity fragment lists seven concrete activity types. A node of any of them gets
   * ActivitySelections; other types get only __typename.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Activity", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).selections(ActivitySelections.__root).build()
  )

  /**
   * The activities page has a required pageInfo, a required totalCount and [Node!]! nodes.
   */
  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build()
  )

  /**
   * Each unseen-count object selects only a non-null totalCount; the same shape repeats for
   * connection requests and meeting requests.
   */
  private val __activityUnseenCount: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Applies only to nodes whose __typename is Core_ConnectionRequestReceived.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ConnectionRequest", listOf("Core_ConnectionRequestReceived")).selections(ConnectionRequestSelections.__root).build()
  )

  /**
   * Connection requests select totalCount and nodes, typed Node1, but no page info.
   */
  private val __connectionRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_1_).build()
  )

  /**
   * Same single totalCount shape as __activityUnseenCount.
   */
  private val __connectionRequestUnseenCount: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Applies only to Core_MeetingRequestReceived nodes, using MeetingRequestSelections as
   * MeetingRequestsQuerySelections does.
   */
  private val __nodes_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MeetingRequest", listOf("Core_MeetingRequestReceived")).selections(MeetingRequestSelections.__root).build()
  )

  /**
   * Meeting requests select totalCount and Node2 nodes, again without page info.
   */
  private val __meetingRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node2").build().notNull().list().notNull()).selections(__nodes_1__).build()
  )

  /**
   * A single non-null totalCount.
   */
  private val __meetingRequestsUnseenCount: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Every field passes cursor, so changing it changes the cache keys of all six fields, the unseen
   * counts included.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("activities", ObjectType.Builder("Activities").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__activities).build(),
    CompiledField.Builder("activityUnseenCount", ObjectType.Builder("ActivityUnseenCount").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__activityUnseenCount).build(),
    CompiledField.Builder("connectionRequests", ObjectType.Builder("ConnectionRequests").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__connectionRequests).build(),
    CompiledField.Builder("connectionRequestUnseenCount", ObjectType.Builder("ConnectionRequestUnseenCount").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__connectionRequestUnseenCount).build(),
    CompiledField.Builder("meetingRequests", ObjectType.Builder("MeetingRequests").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__meetingRequests).build(),
    CompiledField.Builder("meetingRequestsUnseenCount", ObjectType.Builder("MeetingRequestsUnseenCount").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__meetingRequestsUnseenCount).build()
  )
}
