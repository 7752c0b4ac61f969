/*
 * List row pairing a participant with flags for its own and the self user's moderator status.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import app.chat.model.Participant

data class ParticipantExtended(
    val participant: Participant,
    val isModerator: Boolean,
    val isSelfUserModerator: Boolean
) : ParticipantListItem()
