package community

import app.community.CommunityViewDataConverter
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.fragment.Community
import javax.inject.Inject

/**
 * Builds CommunityData from the first community node of a CommunityQuery result.
 */
class CommunityDataMapper @Inject constructor(
    private val communityViewDataConverter: CommunityViewDataConverter
) {

    /**
     * Throws NoSuchElementException when nodes is empty; any nodes after the first are ignored.
     */
    fun convert(communityData: CommunityQuery.Community): CommunityData {
        val collectionFragment = communityData.nodes.first().community
        // Colors come from the theme flagged as default, if there is one
        val themeFragment: Community.Theme1? =
            collectionFragment.themes?.firstOrNull { it?.isDefault == true }?.theme
        // A null contents or views gives an empty list, and views the converter returns null for
        // are dropped.
        val communityViews = collectionFragment.contents?.views?.mapNotNull {
            communityViewDataConverter.convert(it.communityViewFragment)
        } ?: emptyList()

        // Upcoming, ongoing and past are read as non-null, while missing suggested events become
        // an empty list with totalCount 0. All theme colours stay null when no theme is flagged
        // default.
        return CommunityData(
            id = collectionFragment.id,
            name = collectionFragment.name,
            theme = Theme(
                primaryColor = themeFragment?.primaryColor,
                textColor = themeFragment?.textColor,
                buttonsColor = themeFragment?.buttonsColor,
            ),
            description = collectionFragment.description,
            title = collectionFragment.title,
            bannerUrl = collectionFragment.bannerImageUrl,
            futureEvents = EventsData(
                events = collectionFragment.upcoming.nodes.map { it.eventBasicInfo },
                totalCount = collectionFragment.upcoming.totalCount
            ),
            ongoingEvents = EventsData(
                events = collectionFragment.ongoing.nodes.map { it.eventBasicInfo },
                totalCount = collectionFragment.ongoing.totalCount
            ),
            pastEvents = EventsData(
                events = collectionFragment.past.nodes.map { it.eventBasicInfo },
                totalCount = collectionFragment.past.totalCount
            ),
            suggestedEvents = EventsData(
                events = collectionFragment.suggestedEvents?.nodes?.map { it.eventBasicInfo }
                    ?: emptyList(),
                totalCount = collectionFragment.suggestedEvents?.totalCount ?: 0
            ),
            profile = collectionFragment.profile?.eventPerson,
            communityViews = communityViews,
            slug = collectionFragment.slug,
        )
    }
}
