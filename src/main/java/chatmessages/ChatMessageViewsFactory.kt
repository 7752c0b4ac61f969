/*
 * Inflates a message row from the incoming or the outgoing binding and wraps its views in
 * ChatMessageViews, so callers can treat both directions as one type. Both branches inflate with
 * attachToRoot set to false, which leaves adding the row to the parent's owner. The branches
 * differ only in the subclass they put in specificViews, so isIncoming alone decides which
 * subclass callers receive.
 */
package chatmessages

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.IncomingMessageBinding
import databinding.OutgoingMessageBinding

object ChatMessageViewsFactory {

    fun create(parent: ViewGroup, isIncoming: Boolean): ChatMessageViews {
        return if (isIncoming) {
            // Incoming rows get IncomingSpecificViews, which holds the avatar and sender views
            // from this binding.
            val messageBinding = IncomingMessageBinding.inflate(parent.layoutInflater, parent, false)
            ChatMessageViews(
                    root = messageBinding.root,
                    messageContainer = messageBinding.messageContainer,
                    timeText = messageBinding.time,
                    reactionText = messageBinding.reactions,
                    topSpace = messageBinding.topSpace,
                    bottomSpace = messageBinding.bottomSpace,
                    specificViews = IncomingSpecificViews(
                            avatarImage = messageBinding.avatar,
                            senderText = messageBinding.sender
                    )
            )
        } else {
            // Outgoing rows get LoadingErrorViews, which holds the loader and error text instead
            // of an avatar and a sender.
            val messageBinding = OutgoingMessageBinding.inflate(parent.layoutInflater, parent, false)
            ChatMessageViews(
                    root = messageBinding.root,
                    messageContainer = messageBinding.messageContainer,
                    timeText = messageBinding.time,
                    reactionText = messageBinding.reactions,
                    topSpace = messageBinding.topSpace,
                    bottomSpace = messageBinding.bottomSpace,
                    specificViews = LoadingErrorViews(
                            loader = messageBinding.loader,
                            errorText = messageBinding.errorText
                    )
            )
        }
    }
}
