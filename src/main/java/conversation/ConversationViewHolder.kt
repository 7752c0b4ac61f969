/*
 * Binds one Conversation to a row view: title, description, a relative update time, a photo or
 * placeholder, and an unread count badge. bind first sets the default photo and placeholder state,
 * then, for live-stream rooms, overrides the placeholder, image and description. A click on the
 * row hands the bound item to the callback passed in through the factory, which is the only way to
 * build a holder.
 */
package conversation

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import theme.Coloring
import app.ui.BaseViewHolder
import app.ui.binding.ItemConversationBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.ListUtils.formatTimeAgo as getAgoTime
import com.dravono.apps.core.ui.utils.getColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.view.ViewGroup
import java.util.Locale

class ConversationViewHolder private constructor(
    binding: ItemConversationBinding,
    private val onConversationSelected: (Conversation) -> Unit
) : BaseViewHolder<Conversation>(binding.root) {

    private val titleView = binding.title
    private val photoView = binding.photo
    private val photoPlaceholder = binding.photoPlaceholder
    private val descriptionView = binding.description
    private val agoTimeView = binding.agoTime
    private val unreadCountView = binding.unreadCount

    override fun bind(item: Conversation, coloring: Coloring) {
        super.bind(item, coloring)
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener { onConversationSelected(item) }

        titleView.text = item.name

        // The placeholder is visible for zero or one image URLs and hidden for two or more; for
        // live streams this is overwritten below.
        photoPlaceholder.visibility = if (item.imageUrls.size < 2) View.VISIBLE else View.GONE
        photoPlaceholder.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_chat_room)
        )
        photoPlaceholder.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.gray_light)
        descriptionView.text = item.description

        // A missing updatedDate gives an empty string, which skips capitalisation and clears the
        // view.
        var agoTimeText = item.updatedDate?.let { getAgoTime(it, context) } ?: ""
        if (agoTimeText.isNotEmpty()) {
            // Uppercases only the first character with the root locale, e.g. "just now" becomes
            // "Just now"; the rest is kept as is.
            agoTimeText = agoTimeText[0].uppercase(Locale.ROOT) + agoTimeText.substring(1)
        }
        agoTimeView.text = agoTimeText

        /**
         * Handle live stream channels.
         * The image might not be set for every live stream room, so a placeholder is shown while it is missing.
         */
        if (item.isLiveStream) {
            // Live rooms show only the conversation image, passed as a one-element list that may
            // hold null.
            photoView.setImages(listOf(item.conversationImage))

            // Replaces the size-based rule above: the placeholder shows only while the
            // conversation image is null.
            photoPlaceholder.visibility = if (item.conversationImage == null) View.VISIBLE else View.GONE

            photoPlaceholder.backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
            photoPlaceholder.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_live_discussion_placeholder)
            )

            // The description is replaced by the participant count formatted into the string
            // resource.
            val liveParticipantsString =
                String.format(
                    context.getString(R.string.chat_room_public_participants_count_label),
                    item.channelUserCount
                )
            descriptionView.text = liveParticipantsString
        } else {
            photoView.setImages(item.imageUrls)
        }

        unreadCountView.text = item.notSeenMessageCount.toString()
        // Zero or negative counts hide the badge, though its text is still set.
        unreadCountView.visibility = if (item.notSeenMessageCount <= 0) View.GONE else View.VISIBLE
        unreadCountView.backgroundTintList =
            ColorStateList.valueOf(getColor(context, R.color.orange))
    }

    companion object ViewHolderFactory {
        fun create(
            parent: ViewGroup,
            onConversationSelected: (Conversation) -> Unit
        ): ConversationViewHolder {
            val binding = ItemConversationBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ConversationViewHolder(binding, onConversationSelected)
        }
    }
}
