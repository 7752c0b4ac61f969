/*
 * Holds the event-scoped detail of an exhibitor, such as its custom fields, documents, linked
 * exhibitors, ads, locations and optional map data.
 */
package app.exhibitor

import customfield.CustomField
import app.event.ExhibitorAdvertisement
import app.event.SimpleLocationData
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.Document
import com.dravono.apps.core.data.model.BookmarkState
import app.map.MapData

data class ExhibitorEventData(
    val customFields: List<CustomField>,
    val documents: List<Document>,
    val linkedExhibitors: List<BasicEventExhibitorInfo>,
    val advertisements: List<ExhibitorAdvertisement>,
    val locations: List<SimpleLocationData>,
    val canTalkTo: Boolean,
    val userIsAttendingTheEvent: Boolean?,
    val mapData: MapData?,
    val bookmarked: BookmarkState.Bookmarked,
) {
    /** The exhibitor can't be talked to here, so its chat stays hidden. */
    val isHidden: Boolean get() = !canTalkTo
    /**
     * bookmarkState is a read-only alias of bookmarked that is computed on each access and not
     * stored, so it is left out of equals and copy.
     */
    val bookmarkState: BookmarkState.Bookmarked get() = bookmarked
}
