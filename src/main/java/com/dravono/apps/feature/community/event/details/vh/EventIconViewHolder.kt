/*
 * Renders one ContentItem as a list row: an icon with a background tinted in the item color, a
 * title in that color, and a ripple tinted from the same color. Taps pass the item's action to
 * EventDetailsCallbacks.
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
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.databinding.EventIconBinding
import androidx.core.content.ContextCompat
import eventdetails.ContentItem
import app.ui.BaseViewHolder
import resources.R
import theme.Coloring

class EventIconViewHolder private constructor(
    private val binding: EventIconBinding,
    private val callbacks: EventDetailsCallbacks,
) : BaseViewHolder<ContentItem>(binding.root) {
    override fun bind(
        item: ContentItem,
        coloring: Coloring,
    ) {
        super.bind(item, coloring)

        binding.iconImageView.loadUrl(item.iconUrl)
        // When the icon view has no background drawable, no tint is applied.
        binding.iconImageView.background?.setTint(item.color)

        binding.titleTextView.text = item.title
        binding.titleTextView.setTextColor(item.color)

        // ripple effect
        val rippleColor = item.color.withAlpha(90)
        (ContextCompat.getDrawable(context, R.drawable.ripple_event_icon) as? RippleDrawable)?.run {
            // mutate keeps the color change from reaching other drawables loaded from this
            // resource. The ripple becomes the row background, so it draws behind the content.
            mutate()
            setColor(rippleColor.toColorStateList())
            itemView.background = this
        }

        // This is replaced on each bind, so a recycled row forwards the action of its current
        // item.
        itemView.setOnClickListener { onEventButtonClick(item, it) }
    }

    private fun onEventButtonClick(
        item: ContentItem,
        view: View,
    ): Unit =
        callbacks
            .onEventButtonClicked(item.action)

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: EventDetailsCallbacks,
        ): EventIconViewHolder {
            val binding = EventIconBinding.inflate(parent.layoutInflater, parent, false)
            return EventIconViewHolder(binding, callbacks)
        }
    }
}
