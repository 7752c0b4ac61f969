/*
 * Models a person's connection details at a community, all optional at the top level.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventPersonDetailsAtCommunity(
  val connectionInfo: ConnectionInfo?,
) : Fragment.Data {
  /**
   * The basic connection fragment is non-null whenever connectionInfo exists.
   */
  data class ConnectionInfo(
    val __typename: String,
    val connectedAtCommunity: ConnectedAtCommunity?,
    val eventPersonBasicConnectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo,
  )

  data class ConnectedAtCommunity(
    val id: String,
  )
}
