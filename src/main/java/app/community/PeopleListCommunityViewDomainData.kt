package app.community

import app.eventview.BaseViewData

/**
 * Community view variant for a people list, holding only shared base data.
 */
data class PeopleListCommunityViewDomainData(override val baseData: BaseViewData) : CommunityViewData()
