/*
 * Binds image messages, where the ImageView itself acts as the bubble. It is passed with
 * tintBubble false, so no colour tint is applied to it. Rounded corners are not set on a
 * background drawable. Instead, the image is loaded with per-corner radii taken from the same
 * spacing array the base class computes. Clicks on received or sent images go to
 * onImageMessageClicked, and any other status uses the base retry or time-toggle handling.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup
import android.widget.ImageView
import chatmessages.ChatMessageViews
import chatmessages.ChatMessageViewsFactory
import com.dravono.apps.core.ui.utils.CornerRadii
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.chat.ChatAssets
import databinding.ImageBinding
import app.chat.model.ImageMessage
import app.chat.model.MessageStatus

class ImageMessageViewHolder private constructor(
    private val imageView: ImageView,
    baseMessageViews: ChatMessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<ImageMessage>(imageView, false, baseMessageViews) {

    init {
        // Clipping to the outline keeps the drawn image inside the view's outline shape.
        imageView.clipToOutline = true
    }

    /**
     * The base bind calls this on every bind, so each bind reloads the image with radii that match
     * the message's position in its group.
     */
    override fun applyCornerRadii(
        item: ImageMessage,
        cornersRadiiInDp: FloatArray
    ) {
        loadImage(
            imageView,
            item.url,
            ChatAssets.placeholderImage,
            ChatAssets.errorImage,
            listOf(cornersRadiiInDp.let {
                // Uses the x radius of each corner pair in the eight-value array (indices 0, 2, 4,
                // 6 for top-left, top-right, bottom-right, bottom-left) and passes them in the
                // order 0, 2, 6, 4, which swaps the bottom two. The values stay in dp.
                CornerRadii(it[0], it[2], it[6], it[4])
            })
        )
    }

    /**
     * Same status split as the base handler: delivered images open through the callback, and
     * failed or pending ones keep retry or time-toggle behaviour.
     */
    override fun onItemClick(item: ImageMessage) {
        when (item.status) {
            MessageStatus.RECEIVED,
            MessageStatus.SENT -> callbacks.onImageMessageClicked(item)
            else -> super.onItemClick(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks
        ): ImageMessageViewHolder {
            val baseMessageViews = ChatMessageViewsFactory.create(parent, isIncoming)
            // One image layout serves both directions, and only the surrounding frame from the
            // factory differs.
            val binding = ImageBinding.inflate(
                parent.layoutInflater,
                baseMessageViews.messageContainer,
                true
            )
            return ImageMessageViewHolder(
                binding.image,
                baseMessageViews,
                callbacks
            )
        }
    }

    interface Callbacks : MessageViewHolder.Callbacks {
        fun onImageMessageClicked(message: ImageMessage)
    }
}
