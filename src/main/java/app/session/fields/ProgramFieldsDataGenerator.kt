package app.session.fields

import app.map.MapDataGenerator
import com.dravono.apps.android.coreapi.ProgramQuery
import customfield.FieldDomainConverter
import fields.SessionFields
import javax.inject.Inject

class ProgramFieldsDataGenerator @Inject constructor(
    private val fieldDomainConverter: FieldDomainConverter,
    private val mapDataGenerator: MapDataGenerator
) {
    /**
     * Fields the converter returns null for are left out. The map comes from the event's maps
     * views. The program query links no chat, so none is set.
     */
    fun generate(event: ProgramQuery.Event, fields: List<ProgramQuery.Field>, eventId: String): SessionFields =
        SessionFields(
            customFields = fields.mapNotNull { fieldDomainConverter.convert(it.fieldUnion) },
            mapData = mapDataGenerator.generate(event.contents.views.map { it.mapsEventView })
        )
}
