/*
 * Turns an exhibitor details screen into a loading skeleton. Image views get one placeholder
 * drawable as background, and text views and the directions button get another, with their text
 * made transparent. The extension properties above give the profile item binding's generic views
 * the names used here. applyPlaceholders only sets backgrounds, colours, text and visibility, and
 * none of these are set back here.
 */
package app.maps.booth

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravono.apps.maps.MapsIcons
import ui.binding2.ExhibitorDetailsBinding
import app.binding.ProfileItemBinding

// The exhibitor card's views (SmallExhibitorInfoView's binding) under the names used here.
private val ProfileItemBinding.logoImage get() = animatedIcon
private val ProfileItemBinding.nameText get() = titleText
private val ProfileItemBinding.typeText get() = subtitleText
private val ProfileItemBinding.boothText get() = date

internal class BoothStyler(
    private val context: Context
) {

    private fun primaryBackground(): Drawable? {
        return ContextCompat.getDrawable(context, MapsIcons.textPlaceholder)
    }

    private fun secondaryBackground(): Drawable? {
        return ContextCompat.getDrawable(context, MapsIcons.imagePlaceholder)
    }

    /**
     * The transparent colour hides the text, and the spaces give the placeholder bar its width,
     * e.g. 25 spaces for a name line and 10 for a subtitle.
     */
    private fun maskText(textView: TextView, length: Int) {
        textView.apply {
            background = primaryBackground()
            setTextColor(Color.TRANSPARENT)
            text = " ".repeat(length)
        }
    }

    fun applyPlaceholders(binding: ExhibitorDetailsBinding) {
        listOf(
            binding.bannerImage,
            binding.exhibitorData.binding.logoImage
        ).forEach { view ->
            view.background = secondaryBackground()
        }

        // Mask text
        maskText(binding.headerIncluded.titleText, 25)
        maskText(binding.headerIncluded.subtitleText, 10)
        maskText(binding.exhibitorData.binding.nameText, 25)
        maskText(binding.exhibitorData.binding.typeText, 15)

        // The booth line is hidden rather than masked, so with GONE it takes no layout space.
        binding.exhibitorData.binding.boothText.visibility = View.GONE

        // Style action buttons
        listOf(
            binding.headerIncluded.directionsButton
        ).forEach { button ->
            button.apply {
                // The button keeps its label but draws it transparent, so only the placeholder
                // background shows.
                background = primaryBackground()
                setTextColor(Color.TRANSPARENT)
            }
        }
    }
}
