package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Selects the public channels attached to one external link (an event, a session or a view).
 */
data class PublicChannelFilterInput(
  val externalLink: Optional<ExternalLinkInput?> = Optional.Absent,
)
