/*
 * Sends exhibitor-screen interactions to the injected analytics service. Document and redirection
 * events branch on the kind of exhibitor: an event-scoped exhibitor reports its eventId, a shared
 * one reports its owner id instead, and a null exhibitor records nothing. Information events need
 * no branching because the caller passes the event and exhibitor ids directly.
 */
package com.dravono.apps.feature.exhibitors.details

import app.exhibitor.ExhibitorDetail
import com.dravono.apps.tracking.DravonoAnalytics as Analytics
import javax.inject.Inject

class ExhibitorTracker @Inject constructor(private val analytics: Analytics) {

    fun trackExhibitorDocument(exhibitor: ExhibitorDetail?, documentId: String) {
        when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> analytics.trackExhibitorDocumentForEvent(
                eventId = exhibitor.eventId,
                documentId = documentId,
                exhibitorId = exhibitor.basicInfo.id
            )
            is ExhibitorDetail.ExhibitorSharedDetail -> analytics.trackExhibitorDocument(
                ownerId = exhibitor.basicInfo.ownerId,
                documentId = documentId,
                exhibitorId = exhibitor.basicInfo.id
            )
            // A missing exhibitor neither records nor throws.
            null -> Unit
        }
    }

    /**
     * redirectionSource may be null and is passed unchanged to whichever analytics call runs.
     */
    fun trackExhibitorRedirection(exhibitor: ExhibitorDetail?, redirectionSource: String?) {
        when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> analytics.trackExhibitorRedirectionForEvent(
                eventId = exhibitor.eventId,
                exhibitorId = exhibitor.basicInfo.id,
                redirectionSource = redirectionSource
            )
            is ExhibitorDetail.ExhibitorSharedDetail -> analytics.trackExhibitorRedirection(
                ownerId = exhibitor.basicInfo.ownerId,
                exhibitorId = exhibitor.basicInfo.id,
                redirectionSource = redirectionSource
            )
            null -> Unit
        }
    }

    fun trackInformationClicked(informationId: String, exhibitorId: String, eventId: String) {
        // Parameter order differs from this call's, so named arguments keep each id on the right
        // parameter.
        analytics.trackInformationClicked(
            eventId = eventId,
            exhibitorId = exhibitorId,
            informationId = informationId
        )
    }

    /**
     * Same id mapping as trackInformationClicked, logged as a view instead of a click.
     */
    fun trackInformationViewed(informationId: String, exhibitorId: String, eventId: String) {
        analytics.trackInformationViewed(
            eventId = eventId,
            exhibitorId = exhibitorId,
            informationId = informationId
        )
    }
}
