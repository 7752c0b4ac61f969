/*
 * Converts redirect event views into view models through the injected ViewDataMapper and wraps
 * them in one section, or returns null when there are no views.
 */
package sessions.details.sections

import app.eventview.RedirectEventViewDomainData
import app.session.mapper.ViewDataMapper
import com.dravono.apps.feature.sessions.details.EventViewsSection
import javax.inject.Inject

class EventViewsSectionGenerator @Inject constructor(
    private val converter: ViewDataMapper
) {
    fun buildEventViewsSection(redirectViews: List<RedirectEventViewDomainData>): EventViewsSection? {
        if (redirectViews.isEmpty()) return null

        return EventViewsSection(redirectViews.map { converter.toViewModel(it.baseData) })
    }
}
