/*
 * Event view variant for a redirect: the target URL plus an optional way to open it.
 */
package app.eventview

data class RedirectEventViewDomainData(
    override val baseData: BaseViewData,
    val redirectUrl: String,
    val redirectUrlOpenAs: RedirectUrlOpenType?
) : EventViewDomainData()
