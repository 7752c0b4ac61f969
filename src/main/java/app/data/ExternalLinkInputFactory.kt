/*
 * Builds chat API external-link inputs: a planning link plus an optional event link, or a single
 * view link.
 */
package app.data

import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import javax.inject.Inject

class ExternalLinkInputFactory @Inject constructor() {

    /**
     * Always returns one or two links, with the planning link first.
     */
    fun createLinks(sessionId: String, eventId: String?): List<ExternalLinkInput> = buildList {
        add(
            ExternalLinkInput(
                sessionId,
                ExternalLinkType.PLANNING
            )
        )
        // A null eventId yields just the planning link.
        if (eventId != null) {
            add(
                ExternalLinkInput(
                    eventId,
                    ExternalLinkType.EVENT
                )
            )
        }
    }

    /**
     * Single link typed VIEW.
     */
    fun createViewLink(viewId: String): ExternalLinkInput =
        ExternalLinkInput(
            viewId,
            ExternalLinkType.VIEW
        )
}
