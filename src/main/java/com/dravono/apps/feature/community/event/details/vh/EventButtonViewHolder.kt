/*
 * Renders one ContentItem as a grid tile: a background image under a colored overlay, a title, and
 * a ripple tinted with the item color. The companion create inflates the binding without attaching
 * it to the parent. Each bind sets every view from the item and sends taps to the callback with
 * the item's action.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadUrl
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.community.details.adapter.ContentButtonClickCallback
import com.dravono.apps.feature.community.databinding.EventButtonBinding
import androidx.core.content.ContextCompat
import eventdetails.ContentItem
import app.ui.BaseViewHolder
import resources.R
import theme.Coloring

class EventButtonViewHolder private constructor(
    private val binding: EventButtonBinding,
    private val callback: ContentButtonClickCallback,
) : BaseViewHolder<ContentItem>(binding.root) {
    override fun bind(
        item: ContentItem,
        coloring: Coloring,
    ) {
        super.bind(item, coloring)

        binding.backgroundImageView.loadUrl(item.imageUrl)
        binding.titleTextView.text = item.title

        // dim the overlay color when a background image is shown
        binding.overlayView.setBackgroundColor(if (item.imageUrl.isNullOrEmpty()) item.color else item.color.withAlpha(164))

        // ripple effect
        val rippleColor = item.color.withAlpha(90)
        (ContextCompat.getDrawable(context, R.drawable.ripple_action_button) as? RippleDrawable)?.run {
            // mutate gives this drawable its own state, so setColor does not recolor other views
            // loaded from the same resource. If the resource is not a RippleDrawable, no ripple is
            // set. The ripple is set as the foreground, so it draws above the image and the
            // overlay.
            mutate()
            setColor(rippleColor.toColorStateList())
            itemView.foreground = this
        }

        // This is replaced on every bind, so a recycled tile reports the action of its current
        // item.
        itemView.setOnClickListener { onEventButtonClick(item, it) }
    }

    private fun onEventButtonClick(
        item: ContentItem,
        view: View,
    ) {
        callback.onEventButtonClicked(item.action)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callback: ContentButtonClickCallback,
        ): EventButtonViewHolder {
            val binding = EventButtonBinding.inflate(parent.layoutInflater, parent, false)
            return EventButtonViewHolder(binding, callback)
        }
    }
}
