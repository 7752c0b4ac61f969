/*
 * Binds a HeaderItem2 into a recycler row that shows its header text and an optional underlined
 * action button, which reports clicks to a Callbacks owner. Instances come only from create, which
 * inflates the layout without attaching it to the parent.
 */
package com.dravono.apps.android.ui.notification

import android.view.View
import android.view.ViewGroup
import app.ui.BaseViewHolder
import app.ui.binding.HeaderViewBinding
import theme.Coloring
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.ButtonUnderlined

class HeaderViewHolder private constructor(private val binding: HeaderViewBinding,
                                           private val callbacks: HeaderViewHolder.Callbacks) : BaseViewHolder<HeaderItem2>(binding.root) {

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks): HeaderViewHolder {
            val binding = HeaderViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            return HeaderViewHolder(binding, callbacks)
        }
    }

    override fun bind(item: HeaderItem2, coloring: Coloring) {
        super.bind(item, coloring)
        binding.title.text = item.header

        val actionButton: ButtonUnderlined = binding.actionButton
        val actionButtonText = item.actionLabel
        actionButton.text = actionButtonText
        // A null actionLabel hides the button with GONE so it takes no space. Any non-null label
        // shows it, even an empty one.
        actionButton.visibility = if (actionButtonText != null) View.VISIBLE else View.GONE
        ColoringUtils.applyColoring(actionButton, coloring.buttonColor)

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        actionButton.setOnClickListener { callbacks.onHeaderActionButtonClicked(item) }
    }

    interface Callbacks {
        fun onHeaderActionButtonClicked(header: HeaderItem2)
    }
}
