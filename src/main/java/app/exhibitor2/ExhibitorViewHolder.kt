/*
 * Renders one exhibitor row. It loads the logo, or, when there is no logo, shows the name's first
 * letter in the theme text color, and it sets the icon background. Rows are built only through
 * create, which inflates the binding without attaching it to the parent.
 */
package app.exhibitor2

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import app.binding.ExhibitorItemBinding
import app.res.ColorRes2
import app.res.Drawables
import theme.Coloring
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.ImageLoader
import com.dravono.apps.core.ui.utils.ViewUtils

class ExhibitorViewHolder private constructor(
    private val binding: ExhibitorItemBinding
) : BaseViewHolder<Exhibitor>(binding.root) {

    override fun bind(item: Exhibitor, coloring: Coloring) {
        super.bind(item, coloring)

        ImageLoader.load(binding.image, item.image, Drawables.imagePlaceholder)

        // isInvisible hides the image view but keeps its layout space, so the letter placeholder
        // can show in its place.
        binding.image.isInvisible = item.image == null

        // For example, the name "acme" gives "A", and an empty name leaves the text null.
        binding.iconPlaceholder.text = item.name.firstOrNull()?.uppercaseChar()?.let { "$it" }
        binding.iconPlaceholder.setTextColor(coloring.textColor)
        // Together with the image's visibility, this shows exactly one of logo or letter for each
        // item.
        binding.iconPlaceholder.isGone = item.image != null

        binding.iconBackground.background = ContextCompat.getDrawable(ViewUtils.getContext(this), ColorRes2.iconBackground)
    }

    companion object {

        fun create(parent: ViewGroup): ExhibitorViewHolder =
            ExhibitorItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
                .let(::ExhibitorViewHolder)
    }
}
