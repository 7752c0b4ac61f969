/*
 * Defines the fixed set of one-off commands that the exhibitor details code can emit, each
 * carrying the ids and data needed to open a location list, map, chat room, meeting, conflict
 * sheet or slot picker, or to show a bookmark bar. Because the class is sealed and every case is
 * an immutable data class, a `when` over an action can cover all cases without an else branch.
 */
package com.dravono.apps.feature.exhibitors.details

import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.exhibitors.places.ExhibitorLocationUI
import app.map.MapData
import app.map.PositionProvider

sealed class ExhibitorAction {

    /**
     * mapData is nullable, so a location list can be requested without any map data.
     */
    data class OpenLocationList(
        val mapData: MapData?,
        val exhibitorId: String,
        val eventId: String,
        val locations: List<ExhibitorLocationUI>
    ) : ExhibitorAction()

    data class OpenMapWithFocusedLocation(
        val mapVenueId: String,
        val mapApiKey: String,
        val exhibitorId: String,
        val locationId: String,
        val eventId: String,
        val positioningProviderParams: PositionProvider?
    ) : ExhibitorAction()

    data class OpenChatRoom(
        val exhibitorId: String,
        val eventId: String?,
        val name: String?
    ) : ExhibitorAction()

    data class OpenMeetingDetails(
        val meetingId: String,
        val eventId: String
    ) : ExhibitorAction()

    data class OpenConflictBottomSheet(
        val meetingId: String,
        val eventId: String,
        val showActionButtons: Boolean
    ) : ExhibitorAction()

    data class OpenSessionConflictBottomSheet(val eventId: String, val sessionId: String) :
        ExhibitorAction()

    /**
     * selectedSlot may be null, but firstAvailableSlot never is, so a slot is always supplied.
     */
    data class OpenSlotPicker(
        val name: String,
        val selectedSlot: Slot?,
        val firstAvailableSlot: Slot,
        val eventId: String,
        val exhibitorId: String
    ) : ExhibitorAction()

    data class DisplayExhibitorBookmarkedBar(
        val name: String
    ) : ExhibitorAction()
}
