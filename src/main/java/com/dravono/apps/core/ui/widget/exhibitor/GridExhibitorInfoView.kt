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

@StabilityInferred(parameters = 0)
class GridExhibitorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Passing true adds the inflated layout as this frame's child. It must stay above init,
     * because init reads it.
     */
    val binding: SparkItemBinding =
        SparkItemBinding.inflate(layoutInflater, this, true)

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
