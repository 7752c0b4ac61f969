/*
 * Turns user actions into analytics events and hands each one to the Tracker. The trackXxx helpers
 * build a GenericTrackingEvent from a fixed event name and property pairs, while track(event)
 * forwards a typed event unchanged. Tracker stores each event as soon as it is tracked, so events
 * tracked before start are kept and go out once start begins the sending rounds. reset forces one
 * round at once.
 */
package com.dravono.apps.tracking

import com.dravono.apps.tracking.event.AdvertisementEventSource
import com.dravono.apps.tracking.event.GenericTrackingEvent
import com.dravono.apps.tracking.event.TrackingEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's own analytics: what the user opens, watches and looks for, recorded through the
 * [Tracker]. [start] begins sending the recorded events.
 */
@Singleton
class DravonoAnalytics @Inject constructor(
    private val tracker: Tracker,
) {

    /**
     * Delegates to Tracker.start, which ignores every call after the first.
     */
    fun start() = tracker.start()

    fun track(event: TrackingEvent) = tracker.track(event)

    /** On sign-out: sends the events recorded so far at once, so none of the signed-out user's wait for the next round. */
    fun reset() {
        // onErrorComplete drops a failed send, leaving the unsent events stored for a later round;
        // the Disposable returned by subscribe is not kept.
        tracker.sendStored().onErrorComplete().subscribe()
    }

    /**
     * source carries the enum constant's name, e.g. AdvertisementEventSource.SKIP is sent as
     * "SKIP".
     */
    fun trackAdvertisementClick(eventId: String, advertisementId: String, eventSource: AdvertisementEventSource) =
        track("advertisement_click", "eventId" to eventId, "advertisementId" to advertisementId, "source" to eventSource.name)

    fun trackAdvertisementDuration(
        eventId: String,
        advertisementId: String,
        eventSource: AdvertisementEventSource,
        durationInMillis: Long,
    ) = track(
        "advertisement_duration",
        "eventId" to eventId,
        "advertisementId" to advertisementId,
        "source" to eventSource.name,
        "durationInMillis" to durationInMillis,
    )

    fun trackDocumentOpened(eventId: String, documentId: String, sessionId: String) =
        track("session_document_open", "eventId" to eventId, "documentId" to documentId, "sessionId" to sessionId)

    fun trackStreamJoin(eventId: String, sessionId: String) =
        track("stream_join", "eventId" to eventId, "sessionId" to sessionId)

    fun trackStreamLeave(eventId: String, sessionId: String, seconds: Long) =
        track("stream_leave", "eventId" to eventId, "sessionId" to sessionId, "seconds" to seconds)

    /**
     * The list becomes a JSON array in Tracker.toJson, e.g. listOf("s1", "s2") is sent as
     * ["s1","s2"].
     */
    fun trackSimilarSessions(eventId: String, sessionId: String, recommendedSessionIds: List<String>) =
        track("similar_sessions", "eventId" to eventId, "sessionId" to sessionId, "recommendedSessionIds" to recommendedSessionIds)

    fun trackRecommendedProducts(eventId: String, productId: String, recommendations: List<String>) =
        track("recommended_products", "eventId" to eventId, "productId" to productId, "recommendations" to recommendations)

    /**
     * The picked value is sent under the key fieldValueId.
     */
    fun trackProgramFilter(eventId: String, viewId: String, value: String) =
        track("program_view_filter", "eventId" to eventId, "viewId" to viewId, "fieldValueId" to value)

    fun trackProgramSearch(eventId: String, viewId: String, query: String) =
        track("program_view_search", "eventId" to eventId, "viewId" to viewId, "query" to query)

    /**
     * This and trackExhibitorDocument send the same event name and differ only in keying the
     * context as eventId or ownerId; the redirection pair below follows the same split.
     */
    fun trackExhibitorDocumentForEvent(eventId: String, documentId: String, exhibitorId: String) =
        track("exhibitor_document_open", "eventId" to eventId, "documentId" to documentId, "exhibitorId" to exhibitorId)

    fun trackExhibitorDocument(ownerId: String, documentId: String, exhibitorId: String) =
        track("exhibitor_document_open", "ownerId" to ownerId, "documentId" to documentId, "exhibitorId" to exhibitorId)

    /**
     * A null redirectionSource is written as JSON null by Tracker.toJson, so the source key is
     * always sent.
     */
    fun trackExhibitorRedirectionForEvent(eventId: String, exhibitorId: String, redirectionSource: String?) =
        track("exhibitor_redirection", "eventId" to eventId, "exhibitorId" to exhibitorId, "source" to redirectionSource)

    fun trackExhibitorRedirection(ownerId: String, exhibitorId: String, redirectionSource: String?) =
        track("exhibitor_redirection", "ownerId" to ownerId, "exhibitorId" to exhibitorId, "source" to redirectionSource)

    fun trackInformationClicked(eventId: String, exhibitorId: String, informationId: String) =
        track("exhibitor_information_click", "eventId" to eventId, "exhibitorId" to exhibitorId, "informationId" to informationId)

    fun trackInformationViewed(eventId: String, exhibitorId: String, informationId: String) =
        track("exhibitor_information_view", "eventId" to eventId, "exhibitorId" to exhibitorId, "informationId" to informationId)

    /**
     * The pairs are spread into mapOf, which keeps the last value if a key repeats.
     */
    private fun track(name: String, vararg properties: Pair<String, Any?>) =
        tracker.track(GenericTrackingEvent(name, mapOf(*properties)))
}
