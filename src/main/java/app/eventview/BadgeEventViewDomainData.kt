/*
 * Result for a badge view, pairing the shared base data with its badge payload.
 */
package app.eventview

data class BadgeEventViewDomainData(
    override val baseData: BaseViewData,
    val badgeDetails: BadgeDetails
) : EventViewDomainData()
