/*
 * Holds the rows for the people list, or Idle before any exist.
 */
package com.dravono.apps.feature.briledor.meet.invitation

sealed class ParticipantsState {
    object Idle : ParticipantsState()
    data class Participants(val items: List<InvitationRow>) : ParticipantsState()
}
