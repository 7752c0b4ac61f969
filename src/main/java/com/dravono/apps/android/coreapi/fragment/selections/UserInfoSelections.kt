/*
 * Describes the relationship and presence flags selected for a user, as six leaf fields with no
 * nesting or arguments.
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
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

object UserInfoSelections {
  /**
   * The five Boolean flags are declared Boolean!, so each must arrive as true or false and never
   * as null. presenceStatus is the only nullable field and uses the Core_UserPresenceStatusEnum
   * type. No field takes arguments, so each yields one plain value per user.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasReceivedRequest", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasSentRequest", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isConnected", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isSelf", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isUser", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("presenceStatus", Core_UserPresenceStatusEnum.type).build()
  )
}
