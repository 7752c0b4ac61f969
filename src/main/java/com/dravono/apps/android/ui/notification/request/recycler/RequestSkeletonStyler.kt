/*
 * Turns request cards into loading placeholders. Text fields get rounded skeleton backgrounds,
 * transparent text and a run of spaces that sets their width. Action buttons lose their text and
 * progress indicator, and the user block is reduced to skeleton shapes. The two public methods
 * cover connection and meeting cards and share the same field- and card-level helpers, loading
 * every drawable from the context given at construction.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.utils.TextViewBinder
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import app.binding.SmallUserInfoBinding
import app.ui.binding.ConnectionRequestBinding
import app.ui.binding.MeetingRequestIncludedBinding

class RequestSkeletonStyler(private val context: Context) {

    private fun getRadius20Background() = ContextCompat.getDrawable(
        context,
        R.drawable.bg_skeleton_radius_20
    )

    private fun getHorizPaddingBackground() = ContextCompat.getDrawable(
        context,
        R.drawable.bg_skeleton_radius_20_with_horiz_padding_1
    )

    private fun getSkeletonBackground() = ContextCompat.getDrawable(
        context,
        R.drawable.bg_skeleton
    )

    /**
     * The default background is fetched on each call that omits it. The text becomes length
     * spaces, so the placeholder width follows the count: 45 for message-wide fields, 25 for a
     * name, and 15 for organization and position.
     */
    private fun applySkeleton(
        view: TextView,
        length: Int,
        backgroundToSet: Drawable? = getRadius20Background()
    ) {
        view.background = backgroundToSet
        // Transparent text keeps any glyphs invisible while the background shape shows through.
        view.setTextColor(Color.TRANSPARENT)
        TextViewBinder.bind(
            textView = view,
            drawableTopRes = null,
            drawableBottomRes = null,
            textLeft = null,
            textRight = null,
        )
        view.text = " ".repeat(length)
    }

    private fun skeletonizeActions(acceptDeclineView: AcceptDeclineView) {
        // Hides the progress indicator. Both buttons keep their size but show only the rounded
        // background, since their text is made transparent.
        acceptDeclineView.binding.includedProgress.root.visibility = View.GONE
        listOf(acceptDeclineView.binding.acceptButton, acceptDeclineView.binding.declineButton).forEach { button ->
            button.background = getRadius20Background()
            button.setTextColor(Color.TRANSPARENT)
        }
    }

    private fun skeletonizeCard(binding: SmallUserInfoBinding) {
        // The name and detail lines use the background variant with horizontal padding instead of
        // the default one.
        applySkeleton(binding.nameText, 25, getHorizPaddingBackground())
        applySkeleton(binding.organizationText, 15, getHorizPaddingBackground())
        applySkeleton(binding.positionText, 15, getHorizPaddingBackground())
        // The online indicator is removed, and the photo keeps its space with a plain skeleton
        // background.
        binding.onlineIndicatorImage.visibility = View.GONE
        binding.photoImage.background = getSkeletonBackground()
    }

    fun bindMessageSkeleton(binding: ConnectionRequestBinding) {
        applySkeleton(binding.messageText, 45)
        skeletonizeActions(binding.acceptDeclineView)
        skeletonizeCard(binding.layoutUser.binding)
    }

    /**
     * Meeting cards skeletonize four text fields at 45 spaces each, where connection cards
     * skeletonize only the message.
     */
    fun bindMeetingSkeleton(binding: MeetingRequestIncludedBinding) {
        applySkeleton(binding.participantsHeaderText, 45)
        applySkeleton(binding.locationText, 45)
        applySkeleton(binding.dateText, 45)
        applySkeleton(binding.messageText, 45)
        skeletonizeActions(binding.acceptDeclineView)
        skeletonizeCard(binding.userInfoView.binding)
    }
}
