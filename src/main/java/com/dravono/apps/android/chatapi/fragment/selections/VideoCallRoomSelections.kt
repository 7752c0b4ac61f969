/*
 * Describes the fields selected for a video call room: id, end state, creation data, participants,
 * the creator and optional join data. Each user inside it reuses UserFragmentSelections.__root
 * through a small wrapper that adds __typename. Join data is polymorphic, with one field set per
 * join data type. The private lists are declared leaf first because object properties initialise
 * in order and each list reads the ones above it.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.UserFragmentSelections
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString

object VideoCallRoomSelections {
  /**
   * Wraps UserFragmentSelections for each participant's user and applies it only when __typename
   * is User.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  /**
   * Each Participant carries exactly one non-null user.
   */
  private val __participants: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user).build()
  )

  /**
   * Fields read when the join data's __typename is VideoCallJoinDataVonage. All three strings are
   * required.
   */
  private val __onVideoCallJoinDataVonage: List<CompiledSelection> = listOf(
    CompiledField.Builder("sessionId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("apiKey", GraphQLString.type.notNull()).build()
  )

  /**
   * Fields read when the join data's __typename is VideoCallJoinDataWhereBy: a single required
   * url.
   */
  private val __onVideoCallJoinDataWhereBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Each fragment lists a single distinct possible type, so __typename selects at most one of the
   * two. A response of any other type yields only __typename.
   */
  private val __joinVideoCall: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallJoinDataVonage", listOf("VideoCallJoinDataVonage")).selections(__onVideoCallJoinDataVonage).build(),
    CompiledFragment.Builder("VideoCallJoinDataWhereBy", listOf("VideoCallJoinDataWhereBy")).selections(__onVideoCallJoinDataWhereBy).build()
  )

  /**
   * Same user fields as __user, but keyed to the type name User1 that is used under createdBy.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User1", listOf("User1")).selections(UserFragmentSelections.__root).build()
  )

  /**
   * userId is required even though the nested user object may be null.
   */
  private val __createdBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user", ObjectType.Builder("User1").build()).selections(__user1).build()
  )

  /**
   * participants is a non-null list of non-null Participant, so the list itself is never null and
   * holds no null entries. joinVideoCall and createdBy may both be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("participants", ObjectType.Builder("Participant").build().notNull().list().notNull()).selections(__participants).build(),
    CompiledField.Builder("joinVideoCall", ObjectType.Builder("JoinVideoCall").build()).selections(__joinVideoCall).build(),
    CompiledField.Builder("hasEnded", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
    CompiledField.Builder("createdBy", ObjectType.Builder("CreatedBy").build()).selections(__createdBy).build(),
    CompiledField.Builder("isParticipant", GraphQLBoolean.type.notNull()).build()
  )
}
