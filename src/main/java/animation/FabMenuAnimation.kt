package animation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Opens or closes the contact FAB menu: fades [container]'s background to [targetBackground],
 * turns [fab] a half turn and swaps its icon to [targetIcon] half way. [menuExpanded] is the state
 * before the toggle: a closing menu turns back the other way.
 */
class FabMenuAnimation(
    private val container: View,
    @ColorInt private val targetBackground: Int,
    private val fab: FloatingActionButton,
    private val targetIcon: Drawable?,
    private val menuExpanded: Boolean
) : Animation() {

    @ColorInt
    private val startBackground: Int = (container.background as? ColorDrawable)?.color ?: 0

    private var iconSwapped = false

    init {
        duration = DURATION_MS
        start()
        fab.invalidate()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        container.setBackgroundColor(ColorUtils.blendARGB(startBackground, targetBackground, interpolatedTime))
        val degrees = HALF_TURN * interpolatedTime
        fab.rotation = if (menuExpanded) -degrees else degrees
        if (!iconSwapped && interpolatedTime >= 0.5f) {
            iconSwapped = true
            fab.setImageDrawable(targetIcon)
        }
        if (interpolatedTime >= 1f) fab.rotation = 0f
    }

    private companion object {
        const val DURATION_MS = 200L
        const val HALF_TURN = 180f
    }
}
