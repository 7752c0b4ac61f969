package app.community

import app.eventview.BaseViewData

/**
 * My-community variant; its converter only builds it with a non-empty tab list.
 */
data class MyCommunityViewDomainData(
        override val baseData: BaseViewData,
        val tabs: List<BookmarkTab>
) : CommunityViewData()
