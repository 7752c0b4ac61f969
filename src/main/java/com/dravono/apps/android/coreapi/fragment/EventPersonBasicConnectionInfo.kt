/*
 * Minimal connection data: a required id and an optional userId.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventPersonBasicConnectionInfo(
  val id: String,
  val userId: String?,
) : Fragment.Data {
}
