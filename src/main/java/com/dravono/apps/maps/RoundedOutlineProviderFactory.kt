/*
 * Creates outline providers that clip a view to a rounded rectangle with the given corner radius
 * in pixels. Each call wraps the radius in a new provider.
 */
package com.dravono.apps.maps

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundedOutlineProviderFactory {
    fun createRoundedOutlineProvider(cornerRadiusInPx: Int): ViewOutlineProvider {
        return RoundedOutlineProvider(cornerRadiusInPx)
    }

     class RoundedOutlineProvider(
        private val cornerRadiusInPx: Int
    ) : ViewOutlineProvider() {

        /**
         * For example, a 300×200 view with radius 16 gets a 300×216 rectangle, which puts the
         * bottom rounding outside the view.
         */
        override fun getOutline(view: View, outline: Outline) {
            // The outline reaches past the bottom edge, so only the top corners appear rounded.
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height + cornerRadiusInPx,
                cornerRadiusInPx.toFloat()
            )
        }
    }
}
