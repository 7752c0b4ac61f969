/*
 * Lays out, for Apollo, the full selection set of the program detail query: five non-null root
 * fields (program, linkedPlannings, speakers, attendees and event), each given the same programId
 * and eventId variables. Each root field nests a private list, and those lists nest smaller ones
 * down to fragments defined elsewhere, so the tree is read from __root at the bottom upward
 * through the declarations above it. Object properties initialise top to bottom, so every list is
 * declared above the first list that refers to it. Nullability follows the builder chain:
 * notNull().list().notNull() is a non-null list of non-null items.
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
import com.dravono.apps.android.coreapi.fragment.selections.AggregationSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.CategorySelections
import com.dravono.apps.android.coreapi.fragment.selections.DocumentSelections
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.LiveStreamComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.OnDemandComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PreRecordedComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.fragment.selections.RoundtableComponentSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.fragment.selections.RedirectEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections

object ProgramQuerySelections {
  /**
   * Pairs __typename with a fragment whose type condition is the field's own type, so the
   * Aggregation fragment's fields apply to every aggregation object returned; the same pairing
   * recurs for categories, documents and the stream components below.
   */
  private val __aggregation_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Aggregation", listOf("Aggregation")).selections(AggregationSelections.__root).build()
  )

  /**
   * categories is a non-null list of non-null items, so each entry gets the Category fragment and
   * an empty list is how no categories is reported.
   */
  private val __categories_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Category", listOf("Category")).selections(CategorySelections.__root).build()
  )

  /**
   * Only objects whose __typename is Core_EventRedirectUrlView receive the RedirectEventView
   * fragment fields; any other view type in the list comes back with just __typename.
   */
  private val __views_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("Core_EventRedirectUrlView")).selections(RedirectEventViewSelections.__root).build()
  )

  /**
   * views is a non-null list of non-null View items: an empty list is valid, a null item is not.
   */
  private val __contents_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_2).build()
  )

  /**
   * Only the id of userSpeaker is read, and userSpeaker itself is nullable in __program.
   */
  private val __userSpeaker_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * documents, unlike categories, allows null entries, since its type in __program is
   * list().notNull() with no inner notNull.
   */
  private val __documents_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Document", listOf("Document")).selections(DocumentSelections.__root).build()
  )

  /**
   * liveStream, onDemand and preRecorded are three separate nullable fields in __program, each
   * with its own fragment, so any combination of them can be present in one result.
   */
  private val __liveStream_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LiveStream", listOf("LiveStream")).selections(LiveStreamComponentSelections.__root).build()
  )

  private val __onDemand_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OnDemand", listOf("OnDemand")).selections(OnDemandComponentSelections.__root).build()
  )

  private val __preRecorded_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PreRecorded", listOf("PreRecorded")).selections(PreRecordedComponentSelections.__root).build()
  )

  /**
   * Both bookmark flags are nullable, unlike most scalars in this query, so a reader of the result
   * has to handle a missing value for each.
   */
  private val __bookmark_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("canBookmark", GraphQLBoolean.type).build()
  )

  /**
   * grade is a non-null Float here while comment may be null; the evaluation object that holds
   * them is itself nullable in __withEvent.
   */
  private val __evaluation_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("grade", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("comment", GraphQLString.type).build()
  )

  /**
   * exhibitorList items are nullable (list().notNull() without an inner notNull), so the list may
   * contain null entries, to which the fragment does not apply.
   */
  private val __exhibitorList_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExhibitorList", listOf("ExhibitorList")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * Every fields item takes all its content from the FieldUnion fragment, which applies to each
   * item because its condition is the item type Field itself.
   */
  private val __fields_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * roundtable is nullable inside withEvent; when it is present, its fields come from
   * RoundtableComponent.
   */
  private val __roundtable_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Roundtable", listOf("Roundtable")).selections(RoundtableComponentSelections.__root).build()
  )

  /**
   * Each similar planning is read through the ProgramBasicInfoWithBasicAgendaConflict fragment,
   * the same one applied to the linked planning nodes further down.
   */
  private val __similarPlannings_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SimilarPlanning", listOf("SimilarPlanning")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * Each branch of userAgendaConflicts selects only id, so a conflict entry yields just the id of
   * the Core_Meeting or Core_Planning behind it.
   */
  private val __onCore_Meeting_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __onCore_Planning_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * userAgendaConflicts is polymorphic, and __typename decides which of the two fragments applies.
   * For example, a returned Core_Meeting gets the fields of __onCore_Meeting_2 and skips the
   * Core_Planning fragment, while any other type yields only __typename.
   */
  private val __userAgendaConflicts_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(__onCore_Meeting_2).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(__onCore_Planning_2).build()
  )

  /**
   * These fields are read only when the program has a withEvent object, since that block is
   * nullable in __program. The lists take three shapes: exhibitorList allows null items; fields
   * and similarPlannings are non-null lists of non-null items; userAgendaConflicts is a nullable
   * list of non-null items.
   */
  private val __withEvent_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("bookmark", ObjectType.Builder("Bookmark").build()).selections(__bookmark_2).build(),
    CompiledField.Builder("evaluation", ObjectType.Builder("Evaluation").build()).selections(__evaluation_2).build(),
    CompiledField.Builder("exhibitorList", ObjectType.Builder("ExhibitorList").build().list().notNull()).selections(__exhibitorList_2).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields_2).build(),
    CompiledField.Builder("roundtable", ObjectType.Builder("Roundtable").build()).selections(__roundtable_2).build(),
    CompiledField.Builder("totalAttendees", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("similarPlannings", ObjectType.Builder("SimilarPlanning").build().notNull().list().notNull()).selections(__similarPlannings_2).build(),
    CompiledField.Builder("userAgendaConflicts", ObjectType.Builder("UserAgendaConflict").build().notNull().list()).selections(__userAgendaConflicts_2).build()
  )

  /**
   * Selection for the program root field. Scalars without notNull (maxSeatsPerEvent, placeName,
   * type, description, htmlDescription, bannerUrl) may be null, while id, hideAttendees, format
   * and isRatable are non-null. Of the single nested objects, only contents is non-null;
   * aggregation, userSpeaker, the three stream components and withEvent may each be absent.
   */
  private val __program: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("maxSeatsPerEvent", GraphQLInt.type).build(),
    CompiledField.Builder("aggregation", ObjectType.Builder("Aggregation").build()).selections(__aggregation_1).build(),
    CompiledField.Builder("placeName", GraphQLString.type).build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("categories", ObjectType.Builder("Category").build().notNull().list().notNull()).selections(__categories_1).build(),
    CompiledField.Builder("hideAttendees", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build().notNull()).selections(__contents_1).build(),
    CompiledField.Builder("userSpeaker", ObjectType.Builder("UserSpeaker").build()).selections(__userSpeaker_1).build(),
    CompiledField.Builder("documents", ObjectType.Builder("Document").build().list().notNull()).selections(__documents_1).build(),
    CompiledField.Builder("format", Core_PlanningFormatEnum.type.notNull()).build(),
    CompiledField.Builder("liveStream", ObjectType.Builder("LiveStream").build()).selections(__liveStream_1).build(),
    CompiledField.Builder("onDemand", ObjectType.Builder("OnDemand").build()).selections(__onDemand_1).build(),
    CompiledField.Builder("preRecorded", ObjectType.Builder("PreRecorded").build()).selections(__preRecorded_1).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("bannerUrl", GraphQLString.type).build(),
    CompiledField.Builder("isRatable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent_1).build()
  )

  /**
   * Each linked planning node is non-null and carries the fragment fields, with totalCount read
   * beside the nodes in __linkedPlannings.
   */
  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * linkedPlannings reads nodes and totalCount but no pageInfo, unlike speakers, so this query
   * yields no cursor for fetching further linked plannings.
   */
  private val __linkedPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * __nodes_1_ and __nodes_1__ differ only in the type name they use (Node1 for speakers, Node2
   * for attendees); both apply the BasicEventPersonInfo fragment.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * pageInfo is selected for speakers only, and its fields come from the PageInfoBis fragment.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Reads nodes, pageInfo and totalCount. Nothing here bounds how many nodes come back, because
   * the speakers root field passes no page-size argument.
   */
  private val __speakers: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_1_).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Attendee nodes share the BasicEventPersonInfo fragment with speaker nodes but are typed Node2,
   * so each list keeps its own type name.
   */
  private val __nodes_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node2", listOf("Node2")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * Attendees read nodes and totalCount without pageInfo.
   */
  private val __attendees: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node2").build().notNull().list().notNull()).selections(__nodes_1__).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Parallels __views_2 but for event.contents: only Core_EventMapsView items get the
   * MapsEventView fragment, and other view types return just __typename.
   */
  private val __views_2_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View1", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build()
  )

  private val __contents_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View1").build().notNull().list().notNull()).selections(__views_2_).build()
  )

  /**
   * event selects only contents, so this branch of the query reads the maps views and nothing else
   * from the event.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("contents", ObjectType.Builder("Contents1").build().notNull()).selections(__contents_1_).build()
  )

  /**
   * Every root field receives programId and eventId from the same two operation variables, so one
   * set of variables drives all five. Changing either variable changes the arguments, and thus the
   * cache keys, of every root field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("program", ObjectType.Builder("Program").build().notNull()).arguments(listOf(CompiledArgument.Builder("programId", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__program).build(),
    CompiledField.Builder("linkedPlannings", ObjectType.Builder("LinkedPlannings").build().notNull()).arguments(listOf(CompiledArgument.Builder("programId", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__linkedPlannings).build(),
    CompiledField.Builder("speakers", ObjectType.Builder("Speakers").build().notNull()).arguments(listOf(CompiledArgument.Builder("programId", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__speakers).build(),
    CompiledField.Builder("attendees", ObjectType.Builder("Attendees").build().notNull()).arguments(listOf(CompiledArgument.Builder("programId", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__attendees).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("programId", CompiledVariable("programId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__event).build()
  )
}
