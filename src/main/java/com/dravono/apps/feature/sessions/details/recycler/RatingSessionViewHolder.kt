/*
 * Shows a session's rating in a rating bar and reports user interaction through onRatingClicked. A
 * tap on the whole row reports the bound section unchanged. A tap on the bar reports a copy that
 * carries the tapped rating, so the bound section is kept in ratingSection to make that copy.
 */
package com.dravono.apps.feature.sessions.details.recycler

import resources.LayoutRes
import android.view.ViewGroup
import android.widget.TextView
import app.ui.BaseViewHolder
import databinding.SectionProgramRateBinding
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.core.ui.widget.SwapRatingBar
import com.dravono.apps.feature.sessions.details.RatingSection
import theme.Coloring

class RatingSessionViewHolder(
    binding: SectionProgramRateBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<RatingSection>(binding.root),
    SwapRatingBar.OnRatingBarClickedListener {

    interface Callbacks {
        fun onRatingClicked(section: RatingSection)
    }

    private val title: TextView = binding.title
    private val ratingBar: SwapRatingBar = binding.rating

    /**
     * Assigned in bind; a bar click before the first bind would throw because this property is
     * still uninitialized.
     */
    private lateinit var ratingSection: RatingSection

    override fun bind(item: RatingSection, coloring: Coloring) {
        super.bind(item, coloring)
        ratingSection = item
        // A null rating is shown as an empty bar with value 0.
        ratingBar.rating = item.rating ?: 0f
        ratingBar.onRatingBarClickedListener = this
        itemView.setOnClickListener {
            callbacks.onRatingClicked(item)
        }
        title.setTextColor(coloring.seeMoreColor)
        ColoringUtils.applyColoring(ratingBar, coloring)
    }

    override fun onRatingBarClicked(rating: Float) {
        callbacks.onRatingClicked(ratingSection.copy(rating = rating))
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) = RatingSessionViewHolder(
            SectionProgramRateBinding.bind(parent.inflateView(LayoutRes.programRate)),
            callbacks
        )
    }
}
