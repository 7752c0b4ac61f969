package slot

import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import javax.inject.Inject

/** Converts a meeting slot of the API into a [SlotModel]. */
class SlotDataConverter @Inject constructor() {
    fun convert(slot: MeetingSlot): SlotModel = SlotModel(
        id = slot.id,
        beginsAt = slot.beginsAt,
        endsAt = slot.endsAt,
        placeName = slot.meetingPlace?.meetingPlace?.name,
        placeId = slot.meetingPlace?.meetingPlace?.id,
        placeGroup = slot.meetingPlace?.meetingPlace?.group,
    )
}
