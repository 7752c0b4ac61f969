package exhibitorinfo

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.setTextOrGone
import theme.Coloring

/**
 * Shows one exhibitor in a card's views: the name, its type and booth lines (a missing line is
 * hidden), and the logo, or the name's first letter while there is none.
 */
class ExhibitorDataRenderer(private val views: ExhibitorViews) {

    fun render(name: CharSequence, subtitle: CharSequence?, imageUrl: String?, caption: CharSequence?) {
        views.nameTextView.text = name
        views.typeTextView.setTextOrGone(subtitle)
        views.boothTextView.setTextOrGone(caption)
        val hasImage = !imageUrl.isNullOrBlank()
        views.placeholderTextView.text = name.firstOrNull { !it.isWhitespace() }?.uppercase().orEmpty()
        views.placeholderTextView.isVisible = !hasImage
        views.logoImageView.loadImage(imageUrl)
        views.logoImageView.isVisible = hasImage
    }

    fun bind(exhibitorName: CharSequence, exhibitorCategory: CharSequence?, exhibitorBooth: CharSequence?, logoUrl: String?) =
        render(exhibitorName, exhibitorCategory, logoUrl, exhibitorBooth)

    /** Hides the exhibitor's type line, whatever the last render showed. */
    fun hideType() {
        views.typeTextView.isVisible = false
    }

    fun applyColoring(coloring: Coloring) {
        views.placeholderTextView.setTextColor(coloring.primaryColor)
    }
}
