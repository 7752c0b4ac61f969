/*
 * Binds one rating row of the edit list to a title, a RatingBar and a separator, and writes every
 * rating change back to the EditAdapter as a copied item. The bar's star count, step and value all
 * come from the item on each bind.
 */
package com.dravono.apps.android.ui.edit

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import app.ui.BaseViewHolder
import app.ui.binding.ItemEditRatingBinding
import app.ui.model.EditRatingItem
import com.dravono.apps.core.ui.utils.ColoringUtils
import theme.Coloring

class RatingViewHolder(
    binding: ItemEditRatingBinding,
    private val adapter: EditAdapter
) : BaseViewHolder<EditRatingItem>(binding.root) {

    private val titleView: TextView = binding.title
    private val ratingBar: RatingBar = binding.ratingView
    private val separatorView: View = binding.separatorIncluded.root

    override fun bind(item: EditRatingItem, coloring: Coloring) {
        super.bind(item, coloring)

        titleView.text = item.title
        // The separator shows only from the second row on, so position 0 has no line above it.
        separatorView.visibility = if (adapterPosition > 0) View.VISIBLE else View.GONE
        ratingBar.apply {
            // The old listener is cleared first, because setting rating in code also fires it and
            // would write stale data back to the adapter.
            setOnRatingBarChangeListener(null)
            rating = item.rating
            stepSize = item.stepSize
            numStars = item.numStars
            // fromUser is ignored, so any rating change replaces the item at the holder's current
            // position.
            setOnRatingBarChangeListener { _, rating, _ -> adapter.setItem(item.copy(rating = rating), adapterPosition) }
        }

        ColoringUtils.applyRating(ratingBar, coloring)
        titleView.setTextColor(coloring.textColor)
    }
}
