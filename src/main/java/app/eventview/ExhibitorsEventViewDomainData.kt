package app.eventview

/**
 * Exhibitors view carries nothing beyond the shared base data.
 */
data class ExhibitorsEventViewDomainData(override val baseData: BaseViewData) : EventViewDomainData()
