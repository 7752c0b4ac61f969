package app.eventview

/**
 * Feed view carries nothing beyond the shared base data.
 */
data class FeedEventViewDomainData(override val baseData: BaseViewData) : EventViewDomainData()
