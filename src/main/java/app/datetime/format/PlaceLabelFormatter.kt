/*
 * Builds a place label as group, bullet, name, or just the name when there is no group; a null
 * name becomes empty.
 */
package app.datetime.format

import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import javax.inject.Inject

class PlaceLabelFormatter @Inject constructor() {

    fun format(place: MeetingPlace): String = joinGroupAndName(place.group, place.name.orEmpty())

    fun joinGroupAndName(group: String?, name: String): String =
        if (group != null) "$group • $name" else name
}
