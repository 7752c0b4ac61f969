/*
 * Binds a section header of the language list: title, translucent theme background and an info
 * button shown only when the header has info text. A tap anywhere on the header toggles a
 * drop-down popup holding that text, anchored to the button, and popupReady, which the popup's
 * dismiss listener resets, decides whether the tap opens or closes it.
 */
package com.dravono.apps.android.ui.me.language

import app.ui.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import theme.Coloring
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.dpToPx
import databinding.InfoPopupBinding
import databinding.ListHeaderBinding

class LanguageHeaderViewHolder(
    private val binding: ListHeaderBinding
) : BaseViewHolder<LanguageHeader>(binding.root) {

    // true when the next tap shows the info popup, false when it dismisses it
    private var popupReady: Boolean = true

    override fun bind(item: LanguageHeader, coloring: Coloring) {
        super.bind(item, coloring)
        // Lays the title out right-to-left under locales such as Arabic.
        binding.title.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        binding.title.text = item.text
        // Empty info hides the button, and a hidden button makes taps do nothing.
        binding.infoButton.isVisible = !item.info.isNullOrEmpty()
        binding.container.setOnClickListener { onInfoButtonClick(item, this, it) }
        // Alpha 224 of 255 leaves the theme background about 88% opaque.
        val transparentBackground = ColorUtils.setAlphaComponent(contextOf(this).colorOf(R.color.theme_background), 224)
        binding.container.setBackgroundColor(transparentBackground)
    }

    private fun onInfoButtonClick(item: LanguageHeader, holder: LanguageHeaderViewHolder, v: View) {
        item.info?.let {
            val popup = holder.createInfoPopup(it)
            if (holder.binding.infoButton.isVisible) {
                if (holder.popupReady) {
                    popup.showAsDropDown(holder.binding.infoButton)
                } else {
                    popup.dismiss()
                }
                holder.popupReady = !holder.popupReady
            }
        }
    }

    private fun createInfoPopup(infoMessage: String): PopupWindow {
        val layoutInflater = LayoutInflater.from(contextOf(this))
        val popupViewBinding = InfoPopupBinding.inflate(layoutInflater)
        popupViewBinding.message.text = infoMessage
        return PopupWindow(popupViewBinding.root, dpToPx(contextOf(this), 204f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .also {
                it.elevation = 10F
                it.isOutsideTouchable = true
                // Focusable, so a tap on the header that dismisses the popup does not also reach
                // the header and show it again.
                it.isFocusable = true
                // Every dismissal, by outside touch, popup tap or toggle, lets the next tap open
                // it again.
                it.setOnDismissListener { popupReady = true }
                popupViewBinding.root.setOnClickListener { v -> dismissOnTap(it, v) }
            }
    }

    /**
     * A tap on the popup's own content closes it.
     */
    private fun dismissOnTap(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
    }
}
