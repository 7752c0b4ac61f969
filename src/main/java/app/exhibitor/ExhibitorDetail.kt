/*
 * Models exhibitor detail in two variants as a sealed hierarchy, so a when over ExhibitorDetail
 * must handle both cases. Both variants share basicInfo and subsidiaryData. The shared variant
 * carries community-scoped products, documents and custom fields, while the event variant adds
 * event data, members, programs and meeting slots.
 */
package app.exhibitor

import customfield.CustomField
import app.product.ProductCategoryWithProducts
import app.product.ProductData
import app.agenda.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.Document
import slot.SlotModel

sealed class ExhibitorDetail {
    abstract val basicInfo: ExhibitorBasic
    abstract val subsidiaryData: SubsidiaryData

    data class ExhibitorSharedDetail(
        override val basicInfo: ExhibitorBasic,
        override val subsidiaryData: SubsidiaryData,
        val products: List<ProductCategoryWithProducts<ProductData.ProductWithCommunity>>,
        val documents: List<Document>,
        val customFields: List<CustomField>,
    ) : ExhibitorDetail()

    /**
     * userIsAttendingTheEvent is nullable, so an unknown attendance is kept apart from false. The
     * same field also exists inside eventExhibitor.
     */
    data class ExhibitorWithEventDetail(
        override val basicInfo: ExhibitorBasic,
        override val subsidiaryData: SubsidiaryData,
        val eventExhibitor: ExhibitorEventData,
        val products: List<ProductCategoryWithProducts<ProductData.ProductWithEvent>>,
        val members: ExhibitorQuery.ExhibitorMembers,
        val programs: ExhibitorQuery.Program?,
        val onDemandProgram: ExhibitorQuery.OnDemand?,
        val openMeetings: List<SlotModel>,
        val pendingMeetings: List<MeetingDataWithAgendaConflictStatus>,
        val eventId: String,
        val userIsAttendingTheEvent: Boolean?,
    ) : ExhibitorDetail()
}
