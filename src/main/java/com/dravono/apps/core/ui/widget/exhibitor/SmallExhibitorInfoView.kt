/*
 * Builds the smaller exhibitor card: it inflates ProfileItemBinding into this frame and passes
 * five of its views to an ExhibitorDataRenderer. Property initialization runs before init, so the
 * renderer is always built from an inflated binding. The root is then centred. The binding and the
 * renderer stay public, so callers can reach the views directly or go through the renderer.
 */
package com.dravono.apps.core.ui.widget.exhibitor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.applyGravity
import com.dravono.apps.core.ui.utils.layoutInflater
import app.binding.ProfileItemBinding
import exhibitorinfo.ExhibitorDataRenderer
import exhibitorinfo.ExhibitorViews

// The exhibitor card's views under the names the renderer gives them.
private val ProfileItemBinding.iconPlaceholderText get() = caption
private val ProfileItemBinding.typeText get() = subtitleText
private val ProfileItemBinding.boothText get() = date
private val ProfileItemBinding.logoImage get() = animatedIcon
private val ProfileItemBinding.nameText get() = titleText

class SmallExhibitorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ProfileItemBinding =
        ProfileItemBinding.inflate(layoutInflater, this, true)

    val renderer: ExhibitorDataRenderer

    init {
        // Inside with(binding), names such as typeText resolve to the private extensions above, so
        // typeText becomes subtitleText and logoImage becomes animatedIcon.
        renderer = with(binding) {
            ExhibitorDataRenderer(
                ExhibitorViews(
                    placeholderTextView = iconPlaceholderText,
                    typeTextView = typeText,
                    boothTextView = boothText,
                    logoImageView = logoImage,
                    nameTextView = nameText
                )
            )
        }

        // Runs after the renderer is built, on the root of the layout that was attached at
        // inflation.
        binding.root.applyGravity(Gravity.CENTER)
    }
}
