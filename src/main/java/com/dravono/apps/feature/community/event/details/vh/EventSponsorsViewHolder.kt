/*
 * Builds the sponsors section of event details by turning each sponsor category into an inflated
 * block with a title, followed by either full-width images or centred rows of images. bind clears
 * the shared container and rebuilds every category in order, so the views always match the latest
 * item. Column count, row chunking and spacing are decided per category in bindCategory. Tapping a
 * sponsor that has a link hands the sponsor to the event details callbacks.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import theme.Coloring
import app.ui.BaseViewHolder
import app.binding.PlainViewBinding
import communityres.R
import com.dravono.apps.feature.community.databinding.EventSponsorsBinding
import com.dravono.apps.feature.community.databinding.SponsorCategoryBinding
import com.dravono.apps.feature.community.databinding.SponsorImageBinding
import sections.Sponsor
import sections.SponsorCategory
import sections.SponsorsItem

class EventSponsorsViewHolder private constructor(
    binding: EventSponsorsBinding,
    private val callbacks: EventDetailsCallbacks
) : BaseViewHolder<SponsorsItem>(binding.root) {

    private val container: LinearLayout = binding.container

    /**
     * The divider is added after the category block so it sits between this category and the next
     * one.
     */
    private fun bindCategory(category: SponsorCategory, addDivider: Boolean) {

        // Full-width sponsors get one per row, otherwise pick 3 or 4 columns depending on the count
        val columns = if (category.isFullWidth) {
            1
        } else if (category.sponsors.size in intArrayOf(1, 2, 3, 5, 6, 9)) {
            3
        } else {
            4
        }

        // The block is inflated against the container so it gets LinearLayout params, but it is
        // attached only at the end, after its rows are filled.
        val binding = SponsorCategoryBinding.inflate(LayoutInflater.from(context), container, false)

        binding.title.text = category.title

        if (columns == 1) {
            category.sponsors.forEach { sponsor ->
                addSponsorView(binding.rowContainer, sponsor)
            }
        } else {
            category.sponsors.chunked(columns).forEach { sponsors ->
                addSponsorRow(binding.rowContainer, sponsors)
            }
        }

        container.addView(binding.root)

        if (addDivider) container.addView(createDivider())
    }

    /**
     * The cast works because createSponsorImage inflates against this LinearLayout parent without
     * attaching, which gives the view LinearLayout params. The image is stretched to full width,
     * and adjustViewBounds lets its height follow the image's aspect ratio.
     */
    private fun addSponsorView(parent: LinearLayout, sponsor: Sponsor) {
        val view = createSponsorImage(sponsor, parent)
        val params: LinearLayout.LayoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            marginStart = 0
            marginEnd = 0
        }
        view.layoutParams = params
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.adjustViewBounds = true
        parent.addView(view)
    }

    /**
     * Each image is surrounded by equal weighted spaces, so a short final row, such as 2 images in
     * a 3-column category, is spread and centred rather than packed to the start.
     */
    private fun addSponsorRow(parent: LinearLayout, sponsors: List<Sponsor>) {
        val rowLayout = LinearLayout(context)

        rowLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        rowLayout.addView(createSpace())

        sponsors.forEach { sponsor ->
            rowLayout.addView(createSponsorImage(sponsor, rowLayout))
            rowLayout.addView(createSpace())
        }

        parent.addView(rowLayout)
    }

    private fun createDivider(): View {
        val binding = PlainViewBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    private fun createSpace(): Space {
        val space = Space(context)
        // A zero size with weight 1 makes every space share the row's leftover width equally.
        space.layoutParams = LinearLayout.LayoutParams(0, 0).apply {
            weight = 1f
        }
        return space
    }

    private fun createSponsorImage(sponsor: Sponsor, parent: LinearLayout): ImageView {
        val sponsorBinding = SponsorImageBinding.inflate(LayoutInflater.from(context), parent, false)

        sponsorBinding.root.loadImage(sponsor.imageUrl, R.drawable.sponsor_placeholder)

        // The view is freshly inflated each time, so a sponsor with neither link ends up with no
        // click listener.
        sponsorBinding.root.isClickable = sponsor.linkUrl != null || sponsor.secondaryLinkUrl != null

        if (sponsorBinding.root.isClickable) {
            sponsorBinding.root.setOnClickListener { onSponsorClick(sponsor, it) }
        }

        return sponsorBinding.root
    }

    //region Listener
    private fun onSponsorClick(sponsor: Sponsor, view: View) {
        callbacks.onSponsorClicked(sponsor)
    }
    //endregion

    override fun bind(item: SponsorsItem, coloring: Coloring) {
        super.bind(item, coloring)

        // Clearing first prevents a recycled holder from showing the previous item's categories on
        // top of the new ones.
        container.removeAllViews()

        // The last category is matched by reference, so only that instance skips the trailing
        // divider.
        item.categories.forEach { category ->
            bindCategory(category, category !== item.categories.last())
        }
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: EventDetailsCallbacks): EventSponsorsViewHolder {
            return EventSponsorsViewHolder(
                binding = EventSponsorsBinding.inflate(parent.layoutInflater, parent, false),
                callbacks = callbacks
            )
        }
    }
}
