/*
 * Immutable record pairing a required id with a required ExternalLinkType value.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.ExternalLinkType

data class ExternalLinkFragment(
  val id: String,
  val type: ExternalLinkType,
) : Fragment.Data {
}
