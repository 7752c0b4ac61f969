/*
 * Builds an ExhibitorSummary, choosing the plain community-level form when no event part exists
 * and the event-aware form otherwise.
 */
package app.event

import app.exhibitor.ExhibitorSummary
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import javax.inject.Inject

class BasicExhibitorStateConverter @Inject constructor(
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
) {
    fun convert(
        basicExhibitorInfo: BasicExhibitorInfo,
        exhibitorWithEvent: BasicExhibitorWithEvent?,
        eventId: String?
    ): ExhibitorSummary {
        // Both branches reuse the community-level conversion. The event branch adds event data and
        // requires eventId, so a null eventId with a non-null event part throws
        // IllegalArgumentException.
        return if (exhibitorWithEvent == null) {
            ExhibitorSummary.Basic(
                data = basicExhibitorDataConverter.convertCommunityLevel(basicExhibitorInfo)
            )
        } else {
            ExhibitorSummary.WithEvent(
                data = basicExhibitorDataConverter.convertCommunityLevel(basicExhibitorInfo),
                eventData = basicExhibitorDataConverter
                    .convertBookmarkedWithEvent(exhibitorWithEvent, requireNotNull(eventId))
            )
        }
    }
}
