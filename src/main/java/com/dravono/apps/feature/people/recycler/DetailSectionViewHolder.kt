/*
 * Shows a person's social media links, contact details and business card in one row. Headers,
 * separators, explanations and edit buttons are switched on or off according to the item's edit
 * mode and which data is present. Both inner lists get their adapters and layout managers once in
 * init, and bind only submits new items and recomputes visibilities. Null and empty lists count
 * alike, and a business card counts as present only when it is neither null nor blank.
 */
package com.dravono.apps.feature.people.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.utils.ImageLoader
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.DetailsSection
import tags.TagsAdapter
import theme.Coloring
import app.socialmedia.SocialMediaAdapter
import simpleinfo.SimpleInfoAdapter
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import databinding.PeopleDetailSectionBinding

class DetailSectionViewHolder(
    binding: PeopleDetailSectionBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<DetailsSection>(binding.root) {

    /**
     * Resolved once per holder and reused for both edit buttons.
     */
    private val editLabel = context.getString(R.string.common_edit)
    private val addLabel = context.getString(R.string.common_add)

    private val headerAdapter = TagsAdapter()
    private val socialMediaAdapter = SocialMediaAdapter()
    private val detailsAdapter = SimpleInfoAdapter()

    private val socialMediaHeader = binding.socialMediaHeader
    private val socialMediaSeparator = binding.socialMediaSeparator.root
    private val socialMediaRecyclerView = binding.socialMediaRecyclerView
    private val detailsHeader = binding.detailsHeader
    private val detailsRecyclerView = binding.detailsRecyclerView
    private val contactDetailsSeparator = binding.contactDetailsSeparator.root
    private val businessCardHeader = binding.businessCardHeader
    private val businessCardHolder = binding.businessCardHolder
    private val businessCardImage = binding.businessCard

    private val editSocialMediaButton = binding.editSocialMediaButton
    private val editContactButton = binding.editContactButton

    private val socialMediaExplanation = binding.socialMediaExplanation
    private val contactExplanation = binding.contactExplanation

    override fun bind(item: DetailsSection, coloring: Coloring) {
        super.bind(item, coloring)

        socialMediaAdapter.submitItems(item.socialMedia ?: listOf())

        // In edit mode the section stays visible even when empty, so the user can add entries.
        val socialMediaVisibility =
            if (item.isEditMode || !item.socialMedia.isNullOrEmpty()) View.VISIBLE else View.GONE
        listOf(
            socialMediaHeader,
            socialMediaRecyclerView,
        ).forEach {
            it.visibility = socialMediaVisibility
        }

        // Outside edit mode the separator needs social media plus something below it; for example,
        // social media with no contact info and a blank card gives GONE.
        val separatorVisibility = if (
            item.isEditMode || (
                !item.socialMedia.isNullOrEmpty() && (
                    !item.contactInfo.isNullOrEmpty() || !item.businessCard.isNullOrBlank()
                    )
                )
        )
            View.VISIBLE
        else
            View.GONE

        socialMediaSeparator.visibility = separatorVisibility

        detailsAdapter.submitItems(item.contactInfo ?: listOf())
        detailsAdapter.applyColoring(coloring)

        // This separator divides contact details from the business card, so it is shown only when
        // both are present, whatever the edit mode.
        contactDetailsSeparator.visibility = if (item.contactInfo.isNullOrEmpty() || item.businessCard.isNullOrBlank()) View.GONE else View.VISIBLE

        val detailsVisibility =
            if (item.isEditMode || !item.contactInfo.isNullOrEmpty()) View.VISIBLE else View.GONE
        listOf(
            detailsRecyclerView,
            detailsHeader,
        ).forEach {
            it.visibility = detailsVisibility
        }

        ImageLoader.load(businessCardImage, item.businessCard)
        // Header and holder follow the same blank test, so a blank URL hides the whole card area.
        listOf(
            businessCardHeader,
            businessCardHolder,
        ).forEach { view ->
            view.visibility = if (!item.businessCard.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        businessCardImage.setOnClickListener {
            // Only a non-null URL is forwarded.
            item.businessCard?.let { businessCard -> callbacks.onBusinessCardClicked(businessCard) }
        }

        // The edit buttons exist only in edit mode.
        listOf(editSocialMediaButton, editContactButton).forEach {
            it.visibility =
                if (item.isEditMode) View.VISIBLE else View.GONE
        }

        // "Add" is shown when there is nothing to edit yet, "Edit" otherwise.
        editSocialMediaButton.text = if (item.socialMedia.isNullOrEmpty()) {
            addLabel
        } else {
            editLabel
        }

        editContactButton.text = if (item.contactInfo.isNullOrEmpty()) {
            addLabel
        } else {
            editLabel
        }

        // The explanation appears only in edit mode with an empty list, as a prompt to add data.
        socialMediaExplanation.visibility =
            if (!item.isEditMode || !item.socialMedia.isNullOrEmpty()) View.GONE else View.VISIBLE
        contactExplanation.visibility =
            if (!item.isEditMode || !item.contactInfo.isNullOrEmpty()) View.GONE else View.VISIBLE

        headerAdapter.applyColoring(coloring)

        headerAdapter.applyColoring(coloring)

        socialMediaAdapter.applyColoring(coloring)
    }

    init {
        // Social media chips wrap across lines with 16 units of spacing on their right side.
        with(socialMediaRecyclerView) {
            adapter = socialMediaAdapter
            addItemDecoration(SpacingItemDecoration(this@DetailSectionViewHolder.context, right = 16F))
            layoutManager = FlexboxLayoutManager(this@DetailSectionViewHolder.context)
        }

        // Change animations are turned off so that updated detail rows are redrawn in place, and
        // the rows are stacked vertically with left and bottom spacing.
        with(detailsRecyclerView) {
            adapter = detailsAdapter
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            layoutManager = LinearLayoutManager(this@DetailSectionViewHolder.context)
            addItemDecoration(SpacingItemDecoration(this@DetailSectionViewHolder.context, left = 8F, bottom = 8F))
        }

        // These buttons only notify the owner; this holder does not change its own state when they
        // are tapped.
        editSocialMediaButton.setOnClickListener { callbacks.onEditSocialMediaClicked() }

        editContactButton.setOnClickListener { callbacks.onEditContactDetailsClicked() }
    }

    interface Callbacks {
        fun onEditSocialMediaClicked()
        fun onEditContactDetailsClicked()
        fun onBusinessCardClicked(url: String)
    }
}
