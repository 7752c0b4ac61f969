package app.community

import app.eventview.BaseViewData
import app.eventview.RedirectUrlOpenType

/**
 * Redirect view variant holding the target URL and an optional way to open it.
 */
data class RedirectCommunityViewDomainData(
        override val baseData: BaseViewData,
        val redirectUrl: String,
        val redirectUrlOpenAs: RedirectUrlOpenType?
) : CommunityViewData()
