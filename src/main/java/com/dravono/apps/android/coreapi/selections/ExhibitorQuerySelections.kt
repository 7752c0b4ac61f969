/*
 * Describes the exhibitor query's response as an Apollo compiled-selection tree with six root
 * fields: `exhibitor`, `event`, `pendingMeetings`, `program`, `onDemand` and `exhibitorMembers`.
 * Each root field has its own private sub-tree declared above `__root`, and most leaves delegate
 * to shared fragment selections. Several sub-trees follow the same paged shape of `nodes`,
 * `pageInfo` and sometimes `totalCount`, with different fragment types. Kotlin initializes object
 * properties in textual order, so each list must come before any list that references it.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorDataSelections
import com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorQuerySelections {
  /**
   * The exhibitor's fields are wholly supplied by `ExhibitorDataSelections`, matched through
   * `__typename`.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(ExhibitorDataSelections.__root).build()
  )

  /**
   * The type condition is `View`, but the only possible type is `Core_EventMapsView`. The map-view
   * fields from `MapsEventViewSelections` therefore apply only to views of that runtime type.
   * Every other view yields just `__typename`.
   */
  private val __views_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build()
  )

  /**
   * `views` is `[View!]!`, so both the list and its elements are required.
   */
  private val __contents_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_2).build()
  )

  /**
   * Only attendance is selected for the user's status here.
   */
  private val __userStatus_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAttending", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Each meeting slot node merges `MeetingSlotSelections` under the type condition `Node`.
   */
  private val __nodes_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(MeetingSlotSelections.__root).build()
  )

  /**
   * Paging info for meeting slots uses `PageInfoBisSelections`, not `PageInfoSelections`, unlike
   * `__pageInfo_1` further down.
   */
  private val __pageInfo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * The meeting slots come as a required list of required nodes, a required `pageInfo` and a
   * required `totalCount`. The parent field `availableMeetingSlots` is itself nullable, though.
   */
  private val __availableMeetingSlots_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_2).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_2).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * `availableMeetingSlots` is nullable here, so a response may omit the slot page while still
   * returning `contents`.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build().notNull()).selections(__contents_1).build(),
    CompiledField.Builder("userStatus", ObjectType.Builder("UserStatus").build()).selections(__userStatus_1).build(),
    CompiledField.Builder("availableMeetingSlots", ObjectType.Builder("AvailableMeetingSlots").build()).selections(__availableMeetingSlots_1).build()
  )

  /**
   * A pending meeting's details come from `MeetingWithBasicAgendaConflictSelections`.
   */
  private val __meeting_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Meeting", listOf("Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * `meeting` is nullable, so a pending entry may carry only its `id`.
   */
  private val __pendingMeetings: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("meeting", ObjectType.Builder("Meeting").build()).selections(__meeting_1).build()
  )

  /**
   * Program nodes use the type condition `Node1` with
   * `ProgramBasicInfoWithBasicAgendaConflictSelections`.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * Program paging uses `PageInfoSelections` under the type `PageInfo1`.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo1", listOf("PageInfo1")).selections(PageInfoSelections.__root).build()
  )

  /**
   * `nodes` is `[Node1]`, so both the list and its entries are nullable. The same holds for
   * `pageInfo`.
   */
  private val __program: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().list()).selections(__nodes_1).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo1").build()).selections(__pageInfo_1).build()
  )

  /**
   * This list uses the same fragment as `__nodes_1` but with the type condition `Node2`, so it is
   * kept as a separate property for the `onDemand` sub-tree.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node2", listOf("Node2")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * This is the `PageInfo2` counterpart of `__pageInfo_1`, using the same `PageInfoSelections`.
   */
  private val __pageInfo_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo2", listOf("PageInfo2")).selections(PageInfoSelections.__root).build()
  )

  /**
   * It has the same shape and nullability as `__program`, but with the `Node2` and `PageInfo2`
   * types.
   */
  private val __onDemand: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node2").build().list()).selections(__nodes_1_).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo2").build()).selections(__pageInfo_1_).build()
  )

  /**
   * Each exhibitor member node merges `BasicEventPersonInfoSelections` under the type `Node3`.
   */
  private val __nodes_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node3", listOf("Node3")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * Member paging uses `PageInfoBisSelections` under the type `PageInfo3`.
   */
  private val __pageInfo_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo3", listOf("PageInfo3")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Unlike `program` and `onDemand`, member nodes are `[Node3!]!`, and `pageInfo` and `totalCount`
   * are required.
   */
  private val __exhibitorMembers: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node3").build().notNull().list().notNull()).selections(__nodes_1__).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo3").build().notNull()).selections(__pageInfo_1__).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Each of the six root fields is given the same four arguments: `exhibitorId`, `eventId`,
   * `includeMeetings` and `doShow`. Each is bound to the variable of the same name. The resolved
   * values of all four go into every root field's cache key, so changing any one variable yields
   * different cache entries for all six fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("exhibitor", ObjectType.Builder("Exhibitor").build()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("includeMeetings", CompiledVariable("includeMeetings")).build(), CompiledArgument.Builder("doShow", CompiledVariable("doShow")).build())).selections(__exhibitor).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("includeMeetings", CompiledVariable("includeMeetings")).build(), CompiledArgument.Builder("doShow", CompiledVariable("doShow")).build())).selections(__event).build(),
    CompiledField.Builder("pendingMeetings", ObjectType.Builder("PendingMeeting").build().notNull().list()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("includeMeetings", CompiledVariable("includeMeetings")).build(), CompiledArgument.Builder("doShow", CompiledVariable("doShow")).build())).selections(__pendingMeetings).build(),
    CompiledField.Builder("program", ObjectType.Builder("Program").build()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("includeMeetings", CompiledVariable("includeMeetings")).build(), CompiledArgument.Builder("doShow", CompiledVariable("doShow")).build())).selections(__program).build(),
    CompiledField.Builder("onDemand", ObjectType.Builder("OnDemand").build()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("includeMeetings", CompiledVariable("includeMeetings")).build(), CompiledArgument.Builder("doShow", CompiledVariable("doShow")).build())).selections(__onDemand).build(),
    CompiledField.Builder("exhibitorMembers", ObjectType.Builder("ExhibitorMembers").build()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("includeMeetings", CompiledVariable("includeMeetings")).build(), CompiledArgument.Builder("doShow", CompiledVariable("doShow")).build())).selections(__exhibitorMembers).build()
  )
}
