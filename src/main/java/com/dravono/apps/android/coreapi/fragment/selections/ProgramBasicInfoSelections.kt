/*
 * Describes the basic fields fetched for a program (a planning item) as a tree of Apollo compiled
 * selections. The root list names scalar fields directly and hangs private sub-lists under each
 * object field. Most of those sub-lists are a __typename plus one fragment that pulls in another
 * shared selection object, such as CategorySelections or AggregationSelections. The withEvent
 * branch reads the variable eventId, so any operation that includes this fragment has to define
 * that variable. Type wrappers carry nullability: .notNull().list() means a nullable list of
 * non-null items, and .notNull().list().notNull() means the list is required too.
 */
package com.dravono.apps.android.coreapi.fragment.selections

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
import com.dravono.apps.android.coreapi.fragment.selections.CategorySelections
import com.dravono.apps.android.coreapi.fragment.selections.LiveStreamComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.OnDemandComponentSelections
import com.dravono.apps.android.coreapi.fragment.selections.PreRecordedComponentSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProgramBasicInfoSelections {
  /**
   * Both flags are nullable booleans, so a missing value arrives as null rather than false.
   */
  private val __bookmark: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("canBookmark", GraphQLBoolean.type).build()
  )

  /**
   * Each exhibitor entry gets its fields from BasicEventExhibitorInfoSelections, gated on the
   * ExhibitorList typename.
   */
  private val __exhibitorList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExhibitorList", listOf("ExhibitorList")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * Both fields are nullable: comment is a string and grade is an integer.
   */
  private val __evaluation: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", GraphQLString.type).build(),
    CompiledField.Builder("grade", GraphQLInt.type).build()
  )

  /**
   * Per-event data for the program, reached through withEvent(eventId). beginsAt and endsAt pass
   * the literal argument format "ISO8601". The normalized cache keys a field by its name plus its
   * arguments, so a beginsAt requested with another format would be stored separately.
   * exhibitorList is typed [ExhibitorList!]: the list itself may be null, but no item in it may
   * be.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("bookmark", ObjectType.Builder("Bookmark").build()).selections(__bookmark).build(),
    CompiledField.Builder("exhibitorList", ObjectType.Builder("ExhibitorList").build().notNull().list()).selections(__exhibitorList).build(),
    CompiledField.Builder("evaluation", ObjectType.Builder("Evaluation").build()).selections(__evaluation).build()
  )

  /**
   * Category fields come from CategorySelections.__root and apply only to objects whose typename
   * is Category.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Category", listOf("Category")).selections(CategorySelections.__root).build()
  )

  /**
   * Name and organization of a speaker. All three strings are nullable.
   */
  private val __onCore_PublicPersonInterface: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build()
  )

  /**
   * The fragment lists seven concrete possible types, all implementing Core_PublicPersonInterface.
   * A speaker entry whose typename is not among them yields only __typename, with no name or
   * organization.
   */
  private val __speakerList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicPersonInterface", listOf("Core_EventPerson", "Core_PublicUser", "Core_ConnectionUser", "Core_SelfUser", "Core_PublicSpeakerUser", "Core_ConnectionSpeakerUser", "Core_SelfSpeakerUser")).selections(__onCore_PublicPersonInterface).build()
  )

  /**
   * Each of the three media branches below pairs __typename with the matching shared component
   * selection. Each object field is nullable, so a program may have none, one or several of them.
   */
  private val __preRecorded: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PreRecorded", listOf("PreRecorded")).selections(PreRecordedComponentSelections.__root).build()
  )

  private val __liveStream: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LiveStream", listOf("LiveStream")).selections(LiveStreamComponentSelections.__root).build()
  )

  private val __onDemand: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OnDemand", listOf("OnDemand")).selections(OnDemandComponentSelections.__root).build()
  )

  /**
   * The group id is required whenever groupBy itself is present; the name may be null.
   */
  private val __groupBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Aggregation fields come from AggregationSelections.__root under an Aggregation type condition.
   */
  private val __aggregation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Aggregation", listOf("Aggregation")).selections(AggregationSelections.__root).build()
  )

  /**
   * Root selection. id is the only required scalar. withEvent binds its eventId argument to the
   * operation variable of the same name, so asking for the same program with eventId 1 and then 2
   * produces two separate withEvent entries. categories is [Category!]!, so a program with no
   * categories must come back as an empty list, not null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__withEvent).build(),
    CompiledField.Builder("categories", ObjectType.Builder("Category").build().notNull().list().notNull()).selections(__categories).build(),
    CompiledField.Builder("place", GraphQLString.type).build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("speakerList", ObjectType.Builder("SpeakerList").build().notNull().list()).selections(__speakerList).build(),
    CompiledField.Builder("maxSeatsPerEvent", GraphQLInt.type).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("totalAttendees", GraphQLInt.type).build(),
    CompiledField.Builder("bannerUrl", GraphQLString.type).build(),
    CompiledField.Builder("preRecorded", ObjectType.Builder("PreRecorded").build()).selections(__preRecorded).build(),
    CompiledField.Builder("liveStream", ObjectType.Builder("LiveStream").build()).selections(__liveStream).build(),
    CompiledField.Builder("onDemand", ObjectType.Builder("OnDemand").build()).selections(__onDemand).build(),
    CompiledField.Builder("groupBy", ObjectType.Builder("GroupBy").build()).selections(__groupBy).build(),
    CompiledField.Builder("aggregation", ObjectType.Builder("Aggregation").build()).selections(__aggregation).build(),
    CompiledField.Builder("format", Core_PlanningFormatEnum.type).build()
  )
}
