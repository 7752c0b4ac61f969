/*
 * Lists info rows as icon-and-text items, each shown either as plain text or as an accent-colored
 * link. The adapter can block all clicks and bold the last row. On each bind, a holder decides
 * whether the row is a link, through a forced intent or URLs found in the text, and resets click,
 * color and tint state so recycled views don't keep an earlier row's look.
 */
package simpleinfo

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.ImageTextBinding
import app.res.ColorRes2
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.widget.SwapTextView
import theme.Coloring

class SimpleInfoAdapter(
    private val ignoreClicks: Boolean = false,
    /** Shows the last row in bold, e.g. the place under a session's times. */
    private val highlightLastRow: Boolean = false,
) : BaseRecyclerAdapter<InfoRow, SimpleInfoAdapter.SimpleInfoViewHolder>() {

    /**
     * Only text and icon are compared here; tint, text direction and forced link are left out of
     * this check.
     */
    override fun areContentsTheSame(oldItem: InfoRow, newItem: InfoRow): Boolean {
        return oldItem.text == newItem.text && oldItem.iconRes == newItem.iconRes
    }

    override fun onBindViewHolder(holder: SimpleInfoViewHolder, position: Int) {
        holder.bind(getItems()[position], getColoring())
        // highlight runs after bind because bind resets the style to bold or normal; when there is
        // a single row, that row counts as the last one.
        if (highlightLastRow && position == itemCount - 1) holder.highlight()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleInfoViewHolder =
        SimpleInfoViewHolder(ImageTextBinding.inflate(parent.getLayoutInflater(), parent, false), ignoreClicks)

    class SimpleInfoViewHolder(
        binding: ImageTextBinding,
        private val ignoreClicks: Boolean
    ) : BaseViewHolder<InfoRow>(binding.root) {

        private val icon: ImageView = binding.icon
        private val text: SwapTextView = binding.text
        // These defaults are read once from the freshly inflated views, so bind can restore them
        // for rows that have no links.
        private val accentColor = resolveColor(context, ColorRes2.accent)
        private val textDirection = text.textDirection
        private val defaultTint = icon.imageTintList
        private val defaultTextColor = text.textColors

        // Returning true consumes every touch, so link spans in the text cannot react.
        private val ignoreTouch = View.OnTouchListener { v, event ->
            true
        }

        fun highlight() {
            text.setTextStyle(Typeface.BOLD)
        }

        override fun bind(item: InfoRow, coloring: Coloring) {
            super.bind(item, coloring)

            text.setText(item.text)
            text.setTextDirection(item.textDirection ?: textDirection)

            val hasLinks = when {
                ignoreClicks -> {
                    text.setOnClickListener(null)
                    text.setOnTouchListener(ignoreTouch)
                    false
                }
                // A forced intent turns the whole text into one link: span links are disabled and
                // a click starts the intent.
                item.forceLink != null -> {
                    text.setLinksClickable(false)
                    text.setOnClickListener { context.startActivity(item.forceLink) }
                    true
                }
                else -> {
                    text.setOnClickListener(null)
                    text.setLinksClickable(true)
                    // Otherwise the row counts as a link only when the text yields at least one
                    // URL.
                    text.getUrls().isNotEmpty()
                }
            }

            icon.setImageResource(item.iconRes)

            if (hasLinks) {
                text.setTextColor(accentColor)
                text.setTextStyle(Typeface.BOLD)
                icon.imageTintList = accentColor.toColorStateList()
                text.setLinkTextColor(accentColor)
            } else {
                text.setTextColor(defaultTextColor)
                text.setTextStyle(Typeface.NORMAL)
                icon.imageTintList = item.iconTint?.let { ColorStateList.valueOf(it) } ?: defaultTint
            }
        }
    }
}
