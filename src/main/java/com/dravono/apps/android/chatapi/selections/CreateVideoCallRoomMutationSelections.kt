/*
 * Describes the createVideoCallRoom mutation's response: a required room object read with all
 * VideoCallRoomSelections fields, including its participants, creator and join data.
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

object CreateVideoCallRoomMutationSelections {
  /**
   * __typename gates the VideoCallRoomSelections fragment, which applies only to
   * CreateVideoCallRoom objects.
   */
  private val __createVideoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CreateVideoCallRoom", listOf("CreateVideoCallRoom")).selections(VideoCallRoomSelections.__root).build()
  )

  /**
   * asUserId, channelId and provider are bound to the operation variables of the same names. The
   * room selection covers both join data types, whichever one the response holds.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createVideoCallRoom", ObjectType.Builder("CreateVideoCallRoom").build().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(), CompiledArgument.Builder("provider", CompiledVariable("provider")).build())).selections(__createVideoCallRoom).build()
  )
}
