/*
 * Shows a header row's text in a title view, sized by a text size fixed when the holder is
 * created, and colored by the header's forced color when it has one or else by the view's original
 * colors.
 */
package app.sticky

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.HeaderItemBinding
import theme.Coloring
import app.ui.BaseViewHolder
import app.ui.model.TextSize
import com.dravono.apps.core.ui.base.recycler.header.Header
import com.dravono.apps.core.ui.utils.layoutInflater

internal class HeaderViewHolder(binding: HeaderItemBinding, private val textSize: TextSize) :
    BaseViewHolder<Header>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, textSize: TextSize = TextSize.H2): HeaderViewHolder {
            val binding = HeaderItemBinding.inflate(parent.layoutInflater, parent, false);
            return HeaderViewHolder(binding, textSize)
        }
    }

    private val titleView: TextView = binding.title;
    /**
     * Captured once from the freshly inflated layout; holders are reused, so without it a row
     * whose header has no forced color would keep a previous row's forced color.
     */
    private val defaultTextColors = titleView.textColors;

    override fun bind(item: Header, coloring: Coloring) {
        super.bind(item, coloring);
        titleView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE;
        titleView.text = item.text;
        titleView.textSize = textSize.sizeSp;
        val forceColor = item.forceColor;

        if (forceColor != null) {
            titleView.setTextColor(forceColor);
        } else {
            titleView.setTextColor(defaultTextColors);
        }
    }
}
