/*
 * Holds five required boolean flags about a user's requests, connection and identity, plus an
 * optional presence status.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum

data class UserInfo(
  val hasReceivedRequest: Boolean,
  val hasSentRequest: Boolean,
  val isConnected: Boolean,
  val isSelf: Boolean,
  val isUser: Boolean,
  val presenceStatus: Core_UserPresenceStatusEnum?,
) : Fragment.Data {
}
