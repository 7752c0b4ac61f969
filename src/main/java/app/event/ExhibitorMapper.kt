/*
 * Builds an ExhibitorDetail from an ExhibitorQuery result. It returns a shared detail or an
 * event-bound detail depending on whether the exhibitor has event data. Basic info and subsidiary
 * data are converted once and used by both branches, and each branch calls its own converters.
 */
package app.event

import app.agenda.MeetingDataConverter
import app.exhibitor.ExhibitorDetail
import com.dravono.apps.android.coreapi.ExhibitorQuery
import customfield.FieldDomainConverter
import slot.SlotDataConverter
import javax.inject.Inject

class ExhibitorMapper @Inject constructor(
    private val slotDataConverter: SlotDataConverter,
    private val meetingDataWithAgendaConflictStatusConverter: MeetingDataConverter,
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
    private val exhibitorSubsidiaryDataConverter: ExhibitorDetailsConverter,
    private val exhibitorEventDataConverter: ExhibitorDataMapper,
    private val exhibitorProductCategoriesConverter: ExhibitorCategoryConverter,
    private val fieldDomainConverter: FieldDomainConverter
) {

    fun toExhibitorDetails(data: ExhibitorQuery.Data): ExhibitorDetail {
        // Throws IllegalArgumentException when the query returned no exhibitor, so callers must
        // handle a failed lookup.
        val exhibitor = requireNotNull(data.exhibitor?.exhibitorData)
        val exhibitorWithEvent = exhibitor.withEvent?.exhibitorWithEvent
        val basicExhibitor = basicExhibitorDataConverter.convertCommunityLevel(exhibitor.basicExhibitorInfo)
        val subsidiaryData = exhibitorSubsidiaryDataConverter.convert(exhibitor)
        // A null withEvent block selects the shared branch, and any non-null block selects the
        // event branch.
        return when (exhibitorWithEvent) {
            null -> {
                val documents = exhibitor.documents.map {
                    it.document
                }
                val categories = exhibitor.products.subcategories.categories.map {
                    exhibitorProductCategoriesConverter.convertCategory(it)
                }
                // Fields the converter returns null for are dropped, so customFields may be
                // shorter than exhibitor.fields.
                val fields = exhibitor.fields.mapNotNull { field ->
                    fieldDomainConverter.convert(field.fieldUnion)
                }
                ExhibitorDetail.ExhibitorSharedDetail(
                    basicInfo = basicExhibitor,
                    subsidiaryData = subsidiaryData,
                    products = categories,
                    documents = documents,
                    customFields = fields
                )
            }
            else -> {
                // The event branch requires the event itself, so a missing event throws even when
                // exhibitor event data exists.
                val eventId = requireNotNull(data.event).id
                val isAttending = data.event?.userStatus?.isAttending

                val eventData = exhibitorEventDataConverter.map(
                    exhibitor = exhibitorWithEvent,
                    eventId = eventId,
                    event = data.event
                )
                // Categories come from the event-bound product list and are converted with
                // eventId, unlike in the shared branch.
                val categories = exhibitorWithEvent.products.subcategories.categories.map {
                    exhibitorProductCategoriesConverter.convertCategoryWithEvent(it, eventId)
                }
                // Construction throws if exhibitorMembers is null, while programs and onDemand
                // pass through as given.
                ExhibitorDetail.ExhibitorWithEventDetail(
                    basicInfo = basicExhibitor,
                    subsidiaryData = subsidiaryData,
                    eventExhibitor = eventData,
                    products = categories,
                    members = requireNotNull(data.exhibitorMembers),
                    programs = data.program,
                    onDemandProgram = data.onDemand,
                    openMeetings = data.event?.availableMeetingSlots?.nodes?.map {
                        slotDataConverter.convert(it.meetingSlot)
                    } ?: listOf(),
                    pendingMeetings = (data.pendingMeetings ?: listOf()).mapNotNull { it.meeting }.map {
                        meetingDataWithAgendaConflictStatusConverter.convert(it.meetingWithBasicAgendaConflict)
                    },
                    eventId = eventId,
                    userIsAttendingTheEvent = isAttending
                )
            }
        }

    }

}
