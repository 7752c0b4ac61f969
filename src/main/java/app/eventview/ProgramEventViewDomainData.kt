/*
 * Event view variant pairing base data with an optional EventPlanningListViewDisplayMode.
 */
package app.eventview

data class ProgramEventViewDomainData(
    override val baseData: BaseViewData,
    val displayMode: EventPlanningListViewDisplayMode?
) : EventViewDomainData()
