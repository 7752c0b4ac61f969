/*
 * Lists the fields read for an event's statistics: timing, community, and the current person's
 * exhibitor memberships and groups for that event. Selection lists nest from `__root` through
 * `__eventPerson` and `__withEvent` down to the leaf lists. Two fields carry arguments: a literal
 * page size and an event id bound to the operation variable `id`. No level uses inline fragments,
 * so `__typename` is never selected here.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventStatsInfoSelections {
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __memberOnExhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * `memberOnExhibitors` always passes the literal `size` 100, so at most that many the server
   * returns under that argument are described. Both lists are typed `[T!]!`, so a null list or a
   * null element fails the read.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("memberOnExhibitors", ObjectType.Builder("MemberOnExhibitor").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("size", 100).build())).selections(__memberOnExhibitors).build(),
    CompiledField.Builder("groups", ObjectType.Builder("Group").build().notNull().list().notNull()).selections(__groups).build()
  )

  /**
   * `eventId` is bound to the operation's variable `id` and is resolved from the variables at
   * execution time. Because Apollo's cache keys a field by its argument values, `withEvent` for
   * eventId A and for eventId B are stored as separate entries.
   */
  private val __eventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("id")).build())).selections(__withEvent).build()
  )

  /**
   * `beginsAt` and `endsAt` both pass the literal `format` "ISO8601", which also becomes part of
   * their cache keys. `eventPerson` is nullable, so a missing person gives null rather than an
   * error.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).selections(__community).build(),
    CompiledField.Builder("slug", GraphQLString.type).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("eventPerson", ObjectType.Builder("EventPerson").build()).selections(__eventPerson).build()
  )
}
