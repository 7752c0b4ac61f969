/*
 * Describes the response of the mutation whose root field is videoCallRoom: a required room read
 * with all VideoCallRoomSelections fields.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.VideoCallRoomSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object JoinVideoCallRoomMutationSelections {
  /**
   * __typename must be VideoCallRoom for the room fragment fields to apply.
   */
  private val __videoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallRoom", listOf("VideoCallRoom")).selections(VideoCallRoomSelections.__root).build()
  )

  /**
   * The root field is named videoCallRoom, so the response key follows that name. asUserId and
   * videoCallRoomId come from the operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("videoCallRoom", ObjectType.Builder("VideoCallRoom").build().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("videoCallRoomId", CompiledVariable("videoCallRoomId")).build())).selections(__videoCallRoom).build()
  )
}
