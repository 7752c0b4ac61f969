/*
 * Maps the API's community tab values onto the bookmark tabs the app supports and drops every
 * other tab.
 */
package app.community

import com.dravono.apps.android.coreapi.type.Core_MyCommunityTab
import javax.inject.Inject

class CommunityTabConverter @Inject constructor() {

    private fun convertTab(tab: Core_MyCommunityTab): BookmarkTab? = when(tab) {
        Core_MyCommunityTab.BOOKMARKED_EXHIBITORS -> BookmarkTab.BOOKMARKED_EXHIBITORS
        Core_MyCommunityTab.BOOKMARKED_PRODUCTS -> BookmarkTab.BOOKMARKED_PRODUCTS
        // Network, schedule, video and unknown tabs have no bookmark counterpart, so they map to
        // null and convertTabs removes them; e.g. [SCHEDULE, BOOKMARKED_PRODUCTS] becomes
        // [BOOKMARKED_PRODUCTS].
        Core_MyCommunityTab.MY_NETWORK -> null
        Core_MyCommunityTab.SCHEDULE -> null
        Core_MyCommunityTab.MY_VIDEOS -> null
        Core_MyCommunityTab.UNKNOWN__ -> null
    }

    fun convertTabs(tabs: List<Core_MyCommunityTab>): List<BookmarkTab> = tabs.mapNotNull(::convertTab)
}
