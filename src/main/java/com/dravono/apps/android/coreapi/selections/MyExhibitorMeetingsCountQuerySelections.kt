/*
 * Describes a query that counts one exhibitor's meetings at one event. It reads
 * allExhibitorMeetings with the exhibitorId and eventId variables and selects only
 * pageInfo.totalResults, so no meeting data is fetched. The result is a single non-null integer
 * nested two levels deep.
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
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object MyExhibitorMeetingsCountQuerySelections {
  /**
   * totalResults is the only field read from page info, and it must be non-null.
   */
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalResults", GraphQLInt.type.notNull()).build()
  )

  private val __allExhibitorMeetings: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_1).build()
  )

  /**
   * allExhibitorMeetings and its pageInfo are both non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("allExhibitorMeetings", ObjectType.Builder("AllExhibitorMeetings").build().notNull()).arguments(listOf(CompiledArgument.Builder("exhibitorId", CompiledVariable("exhibitorId")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build())).selections(__allExhibitorMeetings).build()
  )
}
