/*
 * Immutable record holding a required id, optional display name and picture URL.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalExhibitorFragment(
  val id: String,
  val displayName: String?,
  val pictureUrl: String?,
) : Fragment.Data {
}
