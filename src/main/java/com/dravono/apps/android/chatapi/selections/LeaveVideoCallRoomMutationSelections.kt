/*
 * Describes the leaveVideoCallRoom mutation's response: a required room object read with all
 * VideoCallRoomSelections fields, so participants and hasEnded can be read from the result.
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

object LeaveVideoCallRoomMutationSelections {
  /**
   * The room fragment applies only when __typename is LeaveVideoCallRoom.
   */
  private val __leaveVideoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeaveVideoCallRoom", listOf("LeaveVideoCallRoom")).selections(VideoCallRoomSelections.__root).build()
  )

  /**
   * asUserId and videoCallRoomId are bound to the operation variables of the same names. The root
   * field is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("leaveVideoCallRoom", ObjectType.Builder("LeaveVideoCallRoom").build().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("videoCallRoomId", CompiledVariable("videoCallRoomId")).build())).selections(__leaveVideoCallRoom).build()
  )
}
