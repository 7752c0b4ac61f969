/*
 * Binds one event view entry to a tappable row. It loads the entry's icon and tints the icon
 * background and the title with the entry's color. It also installs a ripple background in a faded
 * form of that color, and passes taps to the callbacks with the bound entry.
 */
package com.dravono.apps.feature.sessions.details.recycler

import resources.IconRes
import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.ui.BaseViewHolder
import databinding.FilterBarBinding
import com.dravono.apps.core.ui.utils.asColorStateList
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import theme.Coloring
import app.viewdata.ViewData as EventView

class ButtonListViewHolder(
    private val binding: FilterBarBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<EventView>(binding.root) {

    interface Callbacks {
        fun onEventViewClicked(eventView: EventView)
    }

    override fun bind(item: EventView, coloring: Coloring) {
        super.bind(item, coloring)
        binding.iconImageView.loadImage(item.icon)
        binding.iconImageView.background?.setTint(item.color)
        binding.titleView.text = item.name
        binding.titleView.setTextColor(item.color)
        val bgColor = item.color.withAlpha(90)
        // If the resource is not a RippleDrawable, the cast yields null and the row keeps whatever
        // background it had before.
        val rippleDrawable = AppCompatResources.getDrawable(context, IconRes.buttonRipple) as? RippleDrawable
        rippleDrawable?.let {
            // Mutating first keeps the color change on this copy instead of on other drawables
            // that share state loaded from the same resource.
            it.mutate()
            it.setColor(bgColor.asColorStateList())
            itemView.background = it
        }
        itemView.setOnClickListener {
            callbacks.onEventViewClicked(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) = ButtonListViewHolder(
            FilterBarBinding.inflate(parent.layoutInflater, parent, false),
            callbacks
        )
    }
}
