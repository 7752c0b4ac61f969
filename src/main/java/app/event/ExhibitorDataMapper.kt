/*
 * Builds ExhibitorEventData from an exhibitor fragment and its optional parent event, handing map
 * data, custom fields, advertisements and bookmark state to injected converters. Lists are mapped
 * one to one, except fields and advertisements, whose entries that fail to convert are dropped. A
 * missing event leaves map data and attendance null, while the exhibitor's own fields still map.
 */
package app.event

import app.map.MapDataGenerator
import app.exhibitor.ExhibitorEventData
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkStateConverter
import customfield.FieldDomainConverter
import javax.inject.Inject

class ExhibitorDataMapper @Inject constructor(
    private val mapDataGenerator: MapDataGenerator,
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateConverter,
    private val fieldDomainConverter: FieldDomainConverter,
    private val exhibitorAdvertisementDataConverter: ExhibitorAdvertisementMapper
) {
    fun map(
        exhibitor: ExhibitorWithEvent,
        eventId: String,
        event: ExhibitorQuery.Event?
    ): ExhibitorEventData {

        // Null when the event, its contents or its views are null; otherwise the maps fragment of
        // each view goes into a single generator call.
        val mapData =
            event?.contents?.views?.let { views ->
                mapDataGenerator.generate(views.map { it.mapsEventView })
            }

        val customFields = exhibitor.fields.mapNotNull { fieldDomainConverter.convert(it.fieldUnion) }

        val documents = exhibitor.documents.map { it.document }

        val linkedExhibitors = exhibitor.linkedExhibitors.map { it.basicEventExhibitorInfo }

        val exhibitorAdvertisementData =
            exhibitor.advertisements.mapNotNull {
                exhibitorAdvertisementDataConverter.toAdvertisement(
                    it.exhibitorAdvertisementFragment,
                    eventId
                )
            }

        // Locations keep only their id and name.
        val locations = exhibitor.locations.map {
            SimpleLocationData(
                id = it.id,
                name = it.name
            )
        }

        val canTalkTo = exhibitor.canTalkTo

        // Null rather than false when either the event or its user status is absent.
        val userIsAttendingTheEvent = event?.userStatus?.isAttending

        // The API bookmark flag is converted to a BookmarkState rather than passed through.
        val bookmarkState = bookmarkApiToBookmarkStateConverter.convert(
            exhibitor.isBookmarked
        )

        return ExhibitorEventData(
            customFields = customFields,
            documents = documents,
            linkedExhibitors = linkedExhibitors,
            advertisements = exhibitorAdvertisementData,
            locations = locations,
            canTalkTo = canTalkTo,
            userIsAttendingTheEvent = userIsAttendingTheEvent,
            mapData = mapData,
            bookmarked = bookmarkState
        )
    }
}
