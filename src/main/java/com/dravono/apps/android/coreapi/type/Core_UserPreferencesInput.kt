/*
 * Preferences input with one optional hidePresenceStatus flag, Absent unless set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_UserPreferencesInput(
  val hidePresenceStatus: Optional<Boolean?> = Optional.Absent,
)
