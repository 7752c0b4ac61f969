/*
 * Event view variant that adds a category id, which may be null, to the base data.
 */
package app.eventview

data class ProductEventViewDomainData(
    override val baseData: BaseViewData,
    val categoryId: String?
) : EventViewDomainData()
