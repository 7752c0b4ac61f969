/*
 * Root of the sealed event view results. Every kind exposes the shared base data.
 */
package app.eventview

sealed class EventViewDomainData {
    abstract val baseData: BaseViewData
}
