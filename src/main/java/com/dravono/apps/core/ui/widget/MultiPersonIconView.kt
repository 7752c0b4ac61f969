package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import app.binding.AvatarGroupBinding

import app.res.Drawables

import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage

import kotlin.jvm.JvmOverloads

/**
 * Avatar group that shows up to three images, with the layout chosen by the list size.
 */
class MultiPersonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding: AvatarGroupBinding =
        AvatarGroupBinding.inflate(layoutInflater, this)

    private enum class ImageMode {
        None,
        One,
        Two,
        ThreeOrMore,
    }

    /**
     * At most one group is visible; ImageMode.None hides all three.
     */
    private fun setVisibilityBaseOnMode(mode: ImageMode) {
        binding.imageSingle.isVisible = mode == ImageMode.One
        binding.groupOfTwo.isVisible = mode == ImageMode.Two
        binding.groupOfThree.isVisible = mode == ImageMode.ThreeOrMore
    }

    fun setImages(images: List<String?>) {
        // A list of more than three shows only the first three images; the rest are ignored.
        when (images.size) {
            // Nothing is cleared here, so images loaded earlier stay in the hidden views.
            0 -> setVisibilityBaseOnMode(ImageMode.None)
            1 -> {
                loadImage(
                    imageView = binding.imageSingle,
                    imageUrl = images[0],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                setVisibilityBaseOnMode(ImageMode.One)
            }

            2 -> {
                setVisibilityBaseOnMode(ImageMode.Two)
                loadImage(
                    imageView = binding.imageFirstOfTwo,
                    imageUrl = images[0],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                loadImage(
                    imageView = binding.imageSecondOfTwo,
                    imageUrl = images[1],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
            }

            else -> {
                setVisibilityBaseOnMode(ImageMode.ThreeOrMore)
                loadImage(
                    imageView = binding.imageFirstOfThree,
                    imageUrl = images[0],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                loadImage(
                    imageView = binding.imageSecondOfThree,
                    imageUrl = images[1],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                loadImage(
                    imageView = binding.imageThirdOfThree,
                    imageUrl = images[2],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
            }
        }
    }
}
