/*
 * Holds a user's id, an optional unread message count and an optional external resource whose
 * fragment properties are set by the adapter only when its __typename matches that fragment's
 * types.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class UserFragment(
  val id: String,
  val externalRessource: ExternalRessource?,
  val unreadMessageCount: Int?,
) : Fragment.Data {
  data class ExternalRessource(
    val __typename: String,
    val externalRessourceInterfaceFragment: com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment?,
    val externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser?,
    val externalBotFragment: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment?,
    val externalEventFragment: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment?,
    val externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment?,
  )
}
