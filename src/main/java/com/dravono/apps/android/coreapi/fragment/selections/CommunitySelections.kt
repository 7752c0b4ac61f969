/*
 * Selects a full community: identity and images, content views, themes, the viewer's profile and
 * four event lists, upcoming, past, ongoing and suggestedEvents. Each nested list is declared
 * above the list that embeds it, because object properties initialise top to bottom; for example,
 * __views_1 comes before __contents and each node list before its paged list. The four event lists
 * share one shape, nodes plus totalCount, and each node list reuses
 * EventBasicInfoSelections.__root under its own type condition.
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
import com.dravono.apps.android.coreapi.fragment.selections.CommunityViewFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object CommunitySelections {
  /**
   * Each view takes its fields from CommunityViewFragmentSelections only when its __typename is
   * View.
   */
  private val __views_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("View")).selections(CommunityViewFragmentSelections.__root).build()
  )

  /**
   * views is [View!]!, so a contents object, when present, must carry a list with no null views,
   * though it may be empty.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_1).build()
  )

  private val __theme_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("primaryColor", GraphQLString.type).build(),
    CompiledField.Builder("textColor", GraphQLString.type).build(),
    CompiledField.Builder("buttonsColor", GraphQLString.type).build()
  )

  /**
   * A theme entry pairs an isDefault flag with the nested Theme1 colors; themes is a nullable list
   * in __root, and its elements are nullable too.
   */
  private val __themes: List<CompiledSelection> = listOf(
    CompiledField.Builder("isDefault", GraphQLBoolean.type).build(),
    CompiledField.Builder("theme", ObjectType.Builder("Theme1").build()).selections(__theme_1).build()
  )

  /**
   * profile reuses EventPersonSelections under the Profile type condition; profile may be null in
   * __root, in which case none of those fields are read.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Profile", listOf("Profile")).selections(EventPersonSelections.__root).build()
  )

  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * nodes is [Node!]! and totalCount is a non-null Int, so an upcoming object missing either fails
   * to parse; an empty nodes list with totalCount 0 is valid.
   */
  private val __upcoming: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Same body as __nodes_1 but under the type condition Node1; the trailing underscores keep the
   * four node lists' names apart.
   */
  private val __nodes_1_: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node1", listOf("Node1")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * past and ongoing mirror upcoming and differ only in the Node1 and Node2 type names.
   */
  private val __past: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node1").build().notNull().list().notNull()).selections(__nodes_1_).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  private val __nodes_1__: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node2", listOf("Node2")).selections(EventBasicInfoSelections.__root).build()
  )

  private val __ongoing: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node2").build().notNull().list().notNull()).selections(__nodes_1__).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  private val __nodes_1___: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node3", listOf("Node3")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * suggestedEvents pages Node3 entries like the other three lists, but in __root it is the only
   * one of the four without notNull, so it may be null.
   */
  private val __suggestedEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node3").build().notNull().list().notNull()).selections(__nodes_1___).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * id is a non-null GraphQLString here, while BasicCommunitySelections uses GraphQLID. upcoming,
   * past and ongoing are non-null, so a community missing any of them fails, whereas contents,
   * themes, profile and suggestedEvents may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("bannerImageUrl", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("logoUrl", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build()).selections(__contents).build(),
    CompiledField.Builder("themes", ObjectType.Builder("Theme").build().list()).selections(__themes).build(),
    CompiledField.Builder("profile", ObjectType.Builder("Profile").build()).selections(__profile).build(),
    CompiledField.Builder("upcoming", ObjectType.Builder("Upcoming").build().notNull()).selections(__upcoming).build(),
    CompiledField.Builder("past", ObjectType.Builder("Past").build().notNull()).selections(__past).build(),
    CompiledField.Builder("ongoing", ObjectType.Builder("Ongoing").build().notNull()).selections(__ongoing).build(),
    CompiledField.Builder("suggestedEvents", ObjectType.Builder("SuggestedEvents").build()).selections(__suggestedEvents).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build()
  )
}
