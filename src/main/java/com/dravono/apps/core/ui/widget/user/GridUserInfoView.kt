/*
 * Builds a grid user card: it inflates GridUserInfoBinding into this frame and passes six of its
 * views, from name to status icon, to a UserDataRenderer. The binding is set before init runs, and
 * init then centres the root.
 */
package com.dravono.apps.core.ui.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.applyGravity
import com.dravono.apps.core.ui.utils.layoutInflater
import app.binding.GridUserInfoBinding
import userinfo.UserDataRenderer
import userinfo.UserViews

class GridUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: GridUserInfoBinding =
        GridUserInfoBinding.inflate(layoutInflater, this, true)

    val userDataRenderer: UserDataRenderer

    init {
        // The binding's own view names are passed straight to UserViews, with no renaming
        // extensions.
        userDataRenderer = with(binding) {
            UserDataRenderer(
                UserViews(
                    nameTextView = nameText,
                    companyTextView = organizationText,
                    positionTextView = positionText,
                    photoInitialsTextView = photoPlaceholderText,
                    photoImageView = photoImage,
                    statusImageView = onlineIndicatorImage
                )
            )
        }

        binding.root.applyGravity(Gravity.CENTER)
    }
}
