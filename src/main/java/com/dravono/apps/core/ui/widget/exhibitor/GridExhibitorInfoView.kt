/*
 * Builds a card view that inflates SparkItemBinding into itself and hands five of its views to an
 * ExhibitorDataRenderer through ExhibitorViews. The binding is created first. Then init builds the
 * renderer from it and centres the root. Callers reach both through the public binding and
 * renderer properties.
 */
package com.dravono.apps.core.ui.widget.exhibitor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.applyGravity
import com.dravono.apps.core.ui.utils.layoutInflater
import app.binding.SparkItemBinding
import exhibitorinfo.ExhibitorDataRenderer
import exhibitorinfo.ExhibitorViews

// The exhibitor card's views under the names the renderer gives them.
private val SparkItemBinding.iconPlaceholderText get() = caption
private val SparkItemBinding.typeText get() = annotation
private val SparkItemBinding.boothText get() = date
private val SparkItemBinding.logoImage get() = attendeeImage
private val SparkItemBinding.nameText get() = withBadges

class GridExhibitorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Declared above init so it is already inflated when init reads it. Passing true attaches the
     * inflated layout as this frame's child.
     */
    val binding: SparkItemBinding =
        SparkItemBinding.inflate(layoutInflater, this, true)

    /**
     * Has no initializer and is assigned exactly once, in init.
     */
    val renderer: ExhibitorDataRenderer

    init {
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

        binding.root.applyGravity(Gravity.CENTER)
    }
}
