/*
 * Maps exhibitor data to card items and packs them into an exhibitor list section that shows at
 * most ten entries, returning null when the mapped list is empty.
 */
package sessions.details.sections

import app.event.ExhibitorData2
import app.exhibitor2.ExhibitorMapper
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.sessions.details.ExhibitorListSection
import exhibitorcard.ExhibitorsCardData
import javax.inject.Inject

class ExhibitorsSectionGenerator @Inject constructor(
    private val exhibitorConverter: ExhibitorMapper
) {
    fun buildExhibitorsSection(exhibitorList: List<ExhibitorData2>): ExhibitorListSection? {
        // Every exhibitor is mapped before the cap is applied, so totalCount reflects the full
        // list: 14 exhibitors show 10 and report 14.
        return exhibitorList.map { exhibitor ->
            exhibitorConverter.mapData(exhibitor)
        }.nullIfEmpty()?.let { exhibitors ->
            ExhibitorListSection(
                ExhibitorsCardData(
                    header = null,
                    exhibitors = exhibitors.take(EXHIBITORS_LIMIT_FOR_CARD),
                    totalCount = exhibitors.size
                )
            )
        }
    }

    companion object {
        private const val EXHIBITORS_LIMIT_FOR_CARD = 10
    }
}
