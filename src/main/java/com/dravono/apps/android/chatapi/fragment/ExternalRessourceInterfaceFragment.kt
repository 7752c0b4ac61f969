/*
 * Immutable record with a required id, nullable display name, and nullable picture URL.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalRessourceInterfaceFragment(
  val id: String,
  val displayName: String?,
  val pictureUrl: String?,
) : Fragment.Data {
}
