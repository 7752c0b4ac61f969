/*
 * Shows an incoming connection request with a title, an optional message, a status badge and
 * accept and decline buttons, and swaps the buttons for a loader while the request is in progress.
 * bind reads everything from the ConnectionRequestSection, and the click listeners capture that
 * item so the callbacks receive the section that is currently bound. Colors come from the Coloring
 * passed in, except for the status badge of SENT and CONFIRMED requests, which use fixed color
 * resources.
 */
package com.dravono.apps.feature.people.recycler

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.setTextOrGone
import com.dravono.apps.core.ui.utils.setTextResOrGone
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import app.ui.model.ConnectionStatus
import people.binding.LoaderBinding
import theme.Coloring

class ConnectionRequestSectionViewHolder(
    binding: LoaderBinding,
    private val callbacks: HolderCallbacks
) : BaseViewHolder<ConnectionRequestSection>(binding.root) {

    private val statusText: TextView = binding.footerText
    private val titleText: TextView = binding.headerText
    private val messageText: TextView = binding.messageText
    private val messageIcon: ImageView = binding.iconImage
    private val acceptButton: Button = binding.primaryButton
    private val declineButton: Button = binding.secondaryButton
    private val loader: DravoNoLoaderComposeView = binding.loaderView

    override fun bind(item: ConnectionRequestSection, coloring: Coloring) {
        super.bind(item, coloring)

        titleText.setText(item.title)
        messageText.setTextOrGone(item.message)
        // The icon follows only whether the message is null, so it is shown for any non-null
        // message.
        messageIcon.isVisible = item.message != null

        // Any other status, including null, falls through to else and uses the theme's primary
        // color; for example, a SENT request gets the connection_status_sent color.
        val statusColor = when (item.status) {
            ConnectionStatus.SENT -> context.getColorCompat(R.color.connection_status_sent)
            ConnectionStatus.CONFIRMED -> context.getColorCompat(R.color.connection_status_confirmed)
            else -> coloring.primaryColor
        }.toColorStateList()

        // A null status leaves no title resource, so the badge is hidden, although its tint is
        // still set below.
        statusText.setTextResOrGone(item.status?.titleRes)
        statusText.backgroundTintList = statusColor

        // Listeners are replaced on each bind so that a recycled holder reports the request it now
        // shows, not the one it showed before.
        acceptButton.setOnClickListener { callbacks.onRequestAccepted(item) }
        declineButton.setOnClickListener { callbacks.onRequestDeclined(item) }

        titleText.setTextColor(coloring.primaryColor)
        messageText.setTextColor(coloring.textColor)
        acceptButton.backgroundTintList = coloring.primaryColor.toColorStateList()

        // While isLoading is true, both buttons are hidden and the loader is shown, so the request
        // cannot be accepted or declined again until a bind with isLoading false.
        arrayOf(acceptButton, declineButton).forEach {
            it.isVisible = !item.isLoading
        }

        loader.setSecondaryColor(coloring.primaryColor)
        loader.isVisible = item.isLoading
    }

    interface HolderCallbacks {
        fun onRequestAccepted(item: ConnectionRequestSection)
        fun onRequestDeclined(item: ConnectionRequestSection)
    }

}
