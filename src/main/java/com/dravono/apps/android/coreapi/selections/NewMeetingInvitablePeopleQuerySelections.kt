/*
 * Describes a query that lists people who can be invited to a new meeting within one event. The
 * event field receives four variables (eventId, isConnectedOrSentRequest, search and cursor), so
 * each combination forms its own cache key. The query reads the event's _id and its
 * invitablePeople page, whose contents come from MeetingInvitablePeopleConnectionSelections.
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
import com.dravono.apps.android.coreapi.fragment.selections.MeetingInvitablePeopleConnectionSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object NewMeetingInvitablePeopleQuerySelections {
  /**
   * __typename is selected beside the fragment on InvitablePeople.
   */
  private val __invitablePeople_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("InvitablePeople", listOf("InvitablePeople")).selections(MeetingInvitablePeopleConnectionSelections.__root).build()
  )

  /**
   * _id must be non-null; invitablePeople may be null.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("invitablePeople", ObjectType.Builder("InvitablePeople").build()).selections(__invitablePeople_1).build()
  )

  /**
   * isConnectedOrSentRequest comes from a variable here, unlike MyEventConnectionsQuerySelections,
   * which fixes it to true inside filters.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("isConnectedOrSentRequest", CompiledVariable("isConnectedOrSentRequest")).build(), CompiledArgument.Builder("search", CompiledVariable("search")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__event).build()
  )
}
