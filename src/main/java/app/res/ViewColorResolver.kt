package app.res

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dravono.apps.android.seamless.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Turns the colour of a view (a hex string such as "#1E88E5" from the backend) into a colour int;
 * a missing or unreadable value gives the default view colour.
 */
class ViewColorResolver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    @ColorInt
    fun resolveColor(hexColor: String?): Int {
        if (!hexColor.isNullOrBlank()) {
            try {
                return Color.parseColor(hexColor)
            } catch (e: IllegalArgumentException) {
                // Falls through to the default colour.
            }
        }
        return ContextCompat.getColor(context, R.color.view_default_color)
    }

    @ColorInt
    fun resolve(hexColor: String?): Int = resolveColor(hexColor)
}
