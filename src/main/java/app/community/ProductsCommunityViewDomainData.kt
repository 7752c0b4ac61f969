package app.community

import app.eventview.BaseViewData

/**
 * Products view variant; categoryId is null without a product category.
 */
data class ProductsCommunityViewDomainData(
        override val baseData: BaseViewData,
        val categoryId: String?
) : CommunityViewData()
