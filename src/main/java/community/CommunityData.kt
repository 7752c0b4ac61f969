/*
 * Holds one community's details as built by CommunityDataMapper: display text, theme colors, four
 * event groups each with its own total, an optional profile, the converted views and the slug.
 */
package community

import app.community.CommunityViewData
import com.dravono.apps.android.coreapi.fragment.EventPerson

data class CommunityData(
    val id: String,
    val name: String,
    val theme: Theme,
    val description: String?,
    val title: String?,
    val bannerUrl: String?,
    val futureEvents: EventsData,
    val ongoingEvents: EventsData,
    val pastEvents: EventsData,
    val suggestedEvents: EventsData,
    val profile: EventPerson?,
    val communityViews: List<CommunityViewData>,
    val slug: String,
)
