/*
 * Describes the response of a meeting participation mutation: a nullable participant taking
 * participantId and status variables, from which its non-null id and a nullable status string are
 * read back.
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
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateMeetingParticipationStatusMutationSelections {
  /**
   * id uses the ID scalar, not a string as in most neighboring mutations. status is a plain
   * nullable string, even though a status value is sent in.
   */
  private val __participant: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("status", GraphQLString.type).build()
  )

  /**
   * participant has no notNull wrapper, so a null participant is a valid response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("participant", ObjectType.Builder("Participant").build()).arguments(listOf(CompiledArgument.Builder("participantId", CompiledVariable("participantId")).build(), CompiledArgument.Builder("status", CompiledVariable("status")).build())).selections(__participant).build()
  )
}
