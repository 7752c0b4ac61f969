package app.community

import app.eventview.BaseViewData

/**
 * Sealed base for the community view variants, each carrying shared base view data.
 */
sealed class CommunityViewData {
    abstract val baseData: BaseViewData
}
