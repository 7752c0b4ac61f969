/*
 * Turns a community query result into CommunityData by reading the first node's community, taking
 * colors from the default theme and passing each view to CommunityViewDataConverter. The upcoming,
 * ongoing and past event groups are read without null checks, while themes, contents, suggested
 * events and profile may be absent and get null or empty fallbacks.
 */
package community

import app.community.CommunityViewDataConverter
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.fragment.Community
import javax.inject.Inject

class CommunityDataMapper @Inject constructor(
    private val communityViewDataConverter: CommunityViewDataConverter
) {

    /**
     * Only the first node is used, and an empty node list makes first() throw
     * NoSuchElementException.
     */
    fun convert(communityData: CommunityQuery.Community): CommunityData {
        val community = communityData.nodes.first().community
        // Colors come from the theme flagged as default, if there is one
        val themeFragment: Community.Theme1? =
            community.themes?.firstOrNull { it?.isDefault == true }?.theme
        // Views for which the converter returns null are dropped, and missing contents or views
        // give an empty list.
        val communityViews = community.contents?.views?.mapNotNull {
            communityViewDataConverter.convert(it.communityViewFragment)
        } ?: emptyList()

        // With no theme flagged as default, all three colors are null, and missing suggested
        // events become an empty list with a total of 0.
        return CommunityData(
            id = community.id,
            name = community.name,
            theme = Theme(
                primaryColor = themeFragment?.primaryColor,
                textColor = themeFragment?.textColor,
                buttonsColor = themeFragment?.buttonsColor,
            ),
            description = community.description,
            title = community.title,
            bannerUrl = community.bannerImageUrl,
            futureEvents = EventsData(
                events = community.upcoming.nodes.map { it.eventBasicInfo },
                totalCount = community.upcoming.totalCount
            ),
            ongoingEvents = EventsData(
                events = community.ongoing.nodes.map { it.eventBasicInfo },
                totalCount = community.ongoing.totalCount
            ),
            pastEvents = EventsData(
                events = community.past.nodes.map { it.eventBasicInfo },
                totalCount = community.past.totalCount
            ),
            suggestedEvents = EventsData(
                events = community.suggestedEvents?.nodes?.map { it.eventBasicInfo }
                    ?: emptyList(),
                totalCount = community.suggestedEvents?.totalCount ?: 0
            ),
            profile = community.profile?.eventPerson,
            communityViews = communityViews,
            slug = community.slug,
        )
    }
}
