/*
 * An input with a required eventPersonOrExhibitorId and a message that is sent only when set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CreateMeetingParticipantInput(
  val eventPersonOrExhibitorId: String,
  val message: Optional<String?> = Optional.Absent,
)
