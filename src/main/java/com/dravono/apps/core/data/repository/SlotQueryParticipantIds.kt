/*
 * Pairs a list of exhibitor ids with a list of people ids.
 */
package com.dravono.apps.core.data.repository

data class SlotQueryParticipantIds(
    val exhibitorIds: List<String>,
    val peopleIds: List<String>,
)
