/*
 * Event view variant that carries only the shared base data, with no extra fields.
 */
package app.eventview

data class PeopleListEventViewDomainData(
    override val baseData: BaseViewData
) : EventViewDomainData()
