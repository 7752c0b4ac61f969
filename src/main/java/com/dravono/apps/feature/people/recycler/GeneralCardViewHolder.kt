/*
 * Binds a person header to a profile card showing name, job details, avatar or initial
 * placeholder, status line and action buttons. The edit, message, connect and video-call click
 * listeners are set once in init and forward to HolderCallbacks. Each bind then decides which
 * buttons appear. When the meeting button is visible, messaging or connecting is folded into one
 * compact icon button instead of the full-size buttons.
 */
package com.dravono.apps.feature.people.recycler

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.dravono.apps.core.ui.utils.setTextOrGone as bindTextOrGone
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.setTextRes as setOptionalText
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.Drawables
import com.dravono.apps.feature.people.person.BookingState
import com.dravono.apps.feature.people.person.PersonHeader
import people.binding.GeneralCardBinding
import app.ui.BaseViewHolder
import theme.Coloring

class GeneralCardViewHolder(
    val binding: GeneralCardBinding,
    private val callbacks: HolderCallbacks
) : BaseViewHolder<PersonHeader>(binding.root) {

    private val statusIcon: ImageView = binding.statusIcon

    private val statusText: TextView = binding.statusText

    private val smallButton: ImageView = binding.smallButton

    private val connectButton: MaterialButton = binding.connectButton

    private val messageButton: MaterialButton = binding.messageButton

    private val videoCallButton: ImageView = binding.videoCallButton

    init {
        binding.editButton.setOnClickListener { callbacks.onGeneralCardEdit() }
        messageButton.setOnClickListener { callbacks.onSendMessage() }
        connectButton.setOnClickListener { callbacks.onConnect() }
        videoCallButton.setOnClickListener { callbacks.onVideoCall() }
    }

    override fun bind(item: PersonHeader, coloring: Coloring) {
        super.bind(item, coloring)

        bindDetails(item, coloring)

        bindImage(item.imageUrl)

        // Only Unauthorized hides the meeting button, and it also suppresses the compact button
        // below. The when has no else branch, so every BookingState must be listed.
        val showMeetingButton = when (item.bookingState) {
            BookingState.Unauthorized -> false
            BookingState.Authorized -> true
            BookingState.Available -> true
        }
        bindBookingButton(showMeetingButton, item.bookingState, coloring)

        // For example, with Authorized, canSendMessage true and canConnect false, the compact
        // button shows with the message icon and the message buttons group is hidden.
        val showSmallButton = showMeetingButton && (item.canSendMessage || item.canConnect)
        smallButton.isVisible = showSmallButton

        binding.messageButtonsGroup.isVisible = item.canSendMessage
        connectButton.isVisible = item.canConnect

        // This runs after the default visibilities above so it can override them.
        if (item.canSendMessage && showSmallButton) {
            binding.messageButtonsGroup.isVisible = false
            smallButton.setImageResource(Drawables.ic_message)

            smallButton.setOnClickListener { callbacks.onSendMessage() }
        }

        // If both messaging and connecting are allowed, this block runs second, so the compact
        // button ends with the connect icon and listener, and both full-size buttons stay hidden.
        if (item.canConnect && showSmallButton) {
            connectButton.isVisible = false
            smallButton.setImageResource(Drawables.ic_add_circle_outline)
            smallButton.setOnClickListener { callbacks.onConnect() }
        }

        // The icon and the text show only as a pair: if either value is null, both are hidden.
        statusIcon.isVisible = item.statusIcon != null && item.statusText != null
        item.statusIcon?.let { statusIcon.setImageResource(it) }
        statusText.setOptionalText(item.statusText)
        statusText.isVisible = item.statusText != null && item.statusIcon != null

        // The connect button's tint is reapplied on every bind, like the meeting button's, so a
        // recycled row picks up the current coloring.
        connectButton.backgroundTintList = coloring.bgTint.toColorStateList()
    }

    private fun bindDetails(item: PersonHeader, coloring: Coloring) {
        binding.run {
            editButton.isVisible = item.canEdit
            name.text = item.name
            // With no image URL, the initial placeholder is shown in place of the avatar.
            placeholderText.isVisible = item.imageUrl == null
            // The header shown while a profile opened by user id loads has no name yet.
            placeholderText.text = item.name.firstOrNull()?.toString().orEmpty()

            jobPrimary.bindTextOrGone(item.jobPrimary)
            personType.bindTextOrGone(item.personType)
            company.bindTextOrGone(item.company)
            // Name and job fields share the coloring's text color, which is reset on each bind.
            arrayOf(name, jobPrimary, personType, company).forEach {
                it.setTextColor(coloring.textColor)
            }
        }
    }

    private fun bindImage(imageUrl: String?) {
        val image = binding.image
        image.loadImage(imageUrl)
        // Invisible rather than gone, so the avatar slot keeps its size when there is no URL.
        image.isInvisible = imageUrl == null
        image.setOnClickListener {
            // Taps do nothing until a URL exists and the image view holds a drawable.
            if (imageUrl != null && image.drawable != null) {
                callbacks.onImageClicked(imageUrl)
            }
        }
    }

    private fun bindBookingButton(
        showMeetingButton: Boolean,
        bookingState: BookingState,
        coloring: Coloring
    ) {
        val meetingBtn = binding.bookMeetingButton
        meetingBtn.isVisible = showMeetingButton
        meetingBtn.backgroundTintList = coloring.bgTint.toColorStateList()

        // Unauthorized sets no listener. The button is already hidden in that state, so a listener
        // left from an earlier bind cannot be reached.
        when (bookingState) {
            BookingState.Authorized -> {
                meetingBtn.setOnClickListener { callbacks.onRequestAuthorization() }
            }

            BookingState.Available -> {
                meetingBtn.setOnClickListener { callbacks.onBookMeeting() }
            }

            BookingState.Unauthorized -> Unit
        }
    }

    interface HolderCallbacks {
        fun onImageClicked(url: String)

        fun onGeneralCardEdit()

        fun onVideoCall()

        fun onSendMessage()

        fun onConnect()

        fun onBookMeeting()

        fun onRequestAuthorization()
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    companion object FACTORY {
        fun create(
            parent: ViewGroup,
            callbacks: HolderCallbacks
        ): GeneralCardViewHolder = GeneralCardViewHolder(
            binding = GeneralCardBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks
        )
    }
}
