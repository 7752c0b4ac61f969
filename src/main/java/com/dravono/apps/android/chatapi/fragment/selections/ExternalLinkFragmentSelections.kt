/*
 * Selects an external link's id and its ExternalLinkType type, both non-null.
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
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.GraphQLID

object ExternalLinkFragmentSelections {
  /**
   * Serves as the inline fragment body for externalLinks in the channel and channel messages
   * selections, so every link there carries exactly these two fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("type", ExternalLinkType.type.notNull()).build()
  )
}
