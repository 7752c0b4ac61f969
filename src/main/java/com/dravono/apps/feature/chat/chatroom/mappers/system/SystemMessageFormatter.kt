/*
 * Builds the display text of a system chat message from its string resources and the participants
 * it lists, picking plural, own or singular wording; formatMessage calls joinAttachmentNames to
 * fill the name placeholder.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system

import android.content.res.Resources
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.chat.ChatStrings
import javax.inject.Inject

/**
 * Internal class for formatting system messages
 */
internal class SystemMessageFormatter @Inject constructor(
    private val sessionManager: SessionManager,
    private val resources: Resources
) {

    /**
     * Joins names with the localized separator padded by spaces, showing the session user as the
     * localized "you" and a null display name as empty text.
     */
    private fun joinAttachmentNames(attachments: List<MessageFragment.OnExternalMessageAttachment>): String {
        val separator = " ${resources.getString(ChatStrings.names_separator)} "

        return attachments.joinToString(separator = separator) { attachment ->
            if (attachment.userId == sessionManager.getSelfId()) {
                resources.getString(ChatStrings.common_you)
            } else {
                attachment.displayName ?: ""
            }
        }
    }

    fun formatMessage(typeResources: SystemMessageResources, attachments: List<MessageFragment.OnExternalMessageAttachment>): String {
        return when (typeResources) {
            is SystemMessageResources.MultipleResources -> {
                val myself = attachments.any { it.userId == sessionManager.getSelfId() }
                // Size is checked before myself, so several names that include the session user
                // still get plural text, while an empty list gives singular text with an empty
                // name.
                if (attachments.size > 1) {
                    resources.getString(typeResources.pluralStringRes, joinAttachmentNames(attachments))
                } else if (myself) {
                    resources.getString(typeResources.youStringRes)
                } else {
                    resources.getString(typeResources.singularStringRes, joinAttachmentNames(attachments))
                }
            }

            is SystemMessageResources.SingleResource -> {
                resources.getString(typeResources.singleStringRes)
            }
        }
    }

}
