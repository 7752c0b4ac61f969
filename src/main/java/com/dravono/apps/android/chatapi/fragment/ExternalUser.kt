/*
 * Immutable person record where only id is required and the six other strings may be null.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExternalUser(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val pictureUrl: String?,
  val displayName: String?,
) : Fragment.Data {
}
