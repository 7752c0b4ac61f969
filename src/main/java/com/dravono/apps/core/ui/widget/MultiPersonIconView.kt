/*
 * Shows up to three avatar images in one of three view arrangements, chosen by the number of URLs
 * passed in. setImages picks a mode from the list size, loads each URL into the avatar view for
 * that mode with placeholder and error drawables, and switches visibility so only that mode's
 * views show.
 */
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

class MultiPersonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding: AvatarGroupBinding =
        AvatarGroupBinding.inflate(layoutInflater, this)

    /**
     * Each mode after None matches one avatar arrangement in the layout. None shows none of them.
     */
    private enum class ImageMode {
        None,
        One,
        Two,
        ThreeOrMore,
    }

    /**
     * Exactly one of avatarOne, firstGroup and secondGroup is visible for One, Two and
     * ThreeOrMore, and all three are hidden for None.
     */
    private fun setVisibilityBaseOnMode(mode: ImageMode) {
        binding.avatarOne.isVisible = mode == ImageMode.One
        binding.firstGroup.isVisible = mode == ImageMode.Two
        binding.secondGroup.isVisible = mode == ImageMode.ThreeOrMore
    }

    /**
     * Only the first three entries are ever loaded. For example, a list of five URLs goes to the
     * else branch: indexes 0, 1 and 2 load into avatarFour, avatarFive and avatarSix, and the rest
     * are ignored. Null entries are passed to loadImage unchanged. An empty list loads nothing, so
     * earlier images stay in the now hidden views.
     */
    fun setImages(images: List<String?>) {
        when (images.size) {
            0 -> setVisibilityBaseOnMode(ImageMode.None)
            1 -> {
                loadImage(
                    imageView = binding.avatarOne,
                    imageUrl = images[0],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                setVisibilityBaseOnMode(ImageMode.One)
            }

            // Two images use avatarTwo and avatarThree rather than avatarOne, so each count fills
            // its own set of views.
            2 -> {
                setVisibilityBaseOnMode(ImageMode.Two)
                loadImage(
                    imageView = binding.avatarTwo,
                    imageUrl = images[0],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                loadImage(
                    imageView = binding.avatarThree,
                    imageUrl = images[1],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
            }

            else -> {
                setVisibilityBaseOnMode(ImageMode.ThreeOrMore)
                loadImage(
                    imageView = binding.avatarFour,
                    imageUrl = images[0],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                loadImage(
                    imageView = binding.avatarFive,
                    imageUrl = images[1],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
                loadImage(
                    imageView = binding.avatarSix,
                    imageUrl = images[2],
                    placeholderId = Drawables.ic_avatar_placeholder,
                    errorPlaceholderId = Drawables.ic_avatar_error
                )
            }
        }
    }
}
