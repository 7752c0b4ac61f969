/*
 * Shows a pair of accept and decline buttons, or a tinted progress indicator in their place,
 * inside one inflated layout. Callers drive it only through setState or its alias bind, which
 * picks visibility, colors and click handlers from the given DialogStyle.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import databinding.MeetingStatusAcceptanceBinding as AcceptDeclineBinding

import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.tint

import theme.Coloring

class AcceptDeclineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout;
     * it is public so callers can reach the child views directly.
     */
    val binding: AcceptDeclineBinding = AcceptDeclineBinding.inflate(layoutInflater, this, true)

    /** The same as [setState], under the names the meeting cards give it. */
    fun bind(buttonStyle: DialogStyle, coloring: Coloring, onAcceptClick: () -> Unit, onDeclineClick: () -> Unit) =
        setState(buttonStyle, coloring, onAcceptClick, onDeclineClick)

    fun setState(section: DialogStyle, coloring: Coloring, acceptCallback: () -> Unit, declineCallback: () -> Unit) {
        // WarningStyle hides the whole widget and leaves the children as the last call set them.
        isVisible = section is DialogStyle.DefaultStyle || section is DialogStyle.ErrorStyle
        when(section) {
            DialogStyle.DefaultStyle -> {
                binding.acceptButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
                // Each call replaces the previous listeners, so only the latest callbacks fire.
                binding.acceptButton.setOnClickListener { acceptCallback() }
                binding.declineButton.setOnClickListener { declineCallback() }
                binding.statusButtonsContainer.isVisible = true
                binding.includedProgress.root.isVisible = false
            }
            DialogStyle.WarningStyle -> { }
            DialogStyle.ErrorStyle -> {
                // Buttons and progress are toggled in opposite directions so only one of them is
                // ever shown.
                binding.statusButtonsContainer.isVisible = false
                binding.includedProgress.progressView.tint(coloring)
                binding.includedProgress.root.isVisible = true
            }
        }
    }
}
