/*
 * Turns a meeting place into a display location. The label is formatted once, then wrapped as
 * virtual or physical according to the place's own virtual flag.
 */
package meeting.presentation

import app.datetime.format.PlaceLabelFormatter
import app.eventview.MapEventViewDomainData
import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import com.dravono.apps.feature.meetings.MeetingLocation
import javax.inject.Inject

class MeetingLocationGenerator @Inject constructor(
    private val placeTextGenerator: PlaceLabelFormatter,
) {

    fun generate(meetingPlace: MeetingPlace, mapEventView: MapEventViewDomainData?): MeetingLocation {
        val label = placeTextGenerator.format(meetingPlace)
        return if (meetingPlace.isVirtual()) {
            MeetingLocation.VirtualMeetingLocation(label)
        } else {
            // Physical places record whether map data was supplied; virtual ones ignore it.
            MeetingLocation.PhysicalMeetingLocation(label, mapEventView != null)
        }
    }

}
