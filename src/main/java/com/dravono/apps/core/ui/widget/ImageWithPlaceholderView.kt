/*
 * Shows a person's avatar: the photo is loaded from a URL over a placeholder drawable, and the
 * name's first character is shown instead when there is no URL.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.binding.AvatarBinding
import res.R

class ImageWithPlaceholderView : FrameLayout {

    private val binding = AvatarBinding.inflate(getLayoutInflater(), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setNameAndPhoto(name: String, photoUrl: String?) {
        with(binding.initials) {
            // An empty name gives null, which leaves the initials text empty.
            text = name.firstOrNull()?.toString()
            // The initials are hidden as soon as a URL is given, whether or not the image has
            // loaded.
            isVisible = photoUrl == null
        }
        with(binding.avatarImage) {
            loadImage(photoUrl, placeholder = R.drawable.photo_placeholder)
        }
    }

}
