/*
 * Picks the chat scope for a room from its external links and an optional community id, preferring
 * an event link over the community and returning null when neither is present.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.model.ChatScope
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import javax.inject.Inject

class ExternalLinkResolver @Inject constructor() {

    private fun findLinkIdOfType(externalLinks: List<ExternalLinkFragment>, type: ExternalLinkType): String? {
        return externalLinks.firstOrNull { it.type == type }?.id
    }

    fun resolveExternalLink(
        externalLinks: List<ExternalLinkFragment>,
        communityId: String?,
    ): ChatScope? {
        // Only the first EVENT link counts, and any later ones are ignored; the community id is
        // consulted only when no event link exists.
        val eventId = findLinkIdOfType(externalLinks, ExternalLinkType.EVENT)

        if (eventId != null) {
            return ChatScope.EventScope(eventId)
        } else if (communityId != null) {
            return ChatScope.CommunityScope(communityId)
        }

        return null
    }

}
