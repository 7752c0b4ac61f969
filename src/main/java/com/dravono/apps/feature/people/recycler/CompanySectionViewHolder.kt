/*
 * Shows the experience part of a profile: either an add-company prompt or an existing company with
 * logo, name, size, industry, description, website and a wrapping tag list. bind chooses one of
 * two private branches from the section type and then applies the same text colors whichever
 * branch ran. The empty branch hides the company views, so a holder recycled from a company row
 * shows only the footer and add button. The tag adapter and its flexbox layout are attached once
 * in init, and Callbacks report add, edit and website taps.
 */
package com.dravono.apps.feature.people.recycler

import androidx.core.view.isVisible
import app.ui.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.setTextOrGone
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.ExperienceSection
import com.dravono.apps.feature.people.person.PersonCompanyData
import people.binding.ProfileDetailBinding
import tags.TagsAdapter
import theme.Coloring

class CompanySectionViewHolder(
    private val binding: ProfileDetailBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<ExperienceSection>(binding.root) {

    private val tagAdapter: TagsAdapter = TagsAdapter()

    init {
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = tagAdapter
    }

    private fun bindEmptyState() {
        binding.footerText.isVisible = true
        binding.actionButton.isVisible = true
        binding.actionButton.text = context.getString(R.string.add_company)
        binding.actionButton.setOnClickListener { callbacks.onCompanyAdd() }
        // Every company view is hidden here so that nothing from a previously bound company stays
        // on screen.
        arrayOf(
            binding.avatarImage,
            binding.primaryText,
            binding.secondaryText,
            binding.includedBlock.view,
            binding.subtitleText,
            binding.expandableText,
            binding.badgeText,
            binding.detailText,
            binding.recyclerView
        ).forEach { it.isVisible = false }
    }

    private fun bindCompany(item: ExperienceSection.ExistingCompany) {
        binding.footerText.isVisible = false
        val company = item.company
        tagAdapter.setItems(company.tags ?: emptyList())
        binding.avatarImage.isVisible = true
        binding.avatarImage.loadImage(company.logoUrl)
        // The first character of the name serves as a letter placeholder, for example "Acme" gives
        // "A"; it is shown only when there is no logo URL and the name is not null.
        binding.detailText.text = company.name?.firstOrNull()?.toString()
        binding.detailText.isVisible = company.logoUrl == null && company.name != null
        binding.badgeText.text = company.website
        // A size of 50 yields "50 " followed by the lowercased resource string; a null size leaves
        // companySize null.
        val companySize = company.size?.let { size -> "$size ${context.getString(R.string.company_section_matching_company).lowercase()}" }
        binding.primaryText.setTextOrGone(company.name)
        binding.secondaryText.setTextOrGone(companySize)
        binding.subtitleText.setTextOrGone(company.industry)
        binding.expandableText.setTextOrHide(company.description)
        // The separator is hidden only when there are neither tags nor a description
        binding.includedBlock.root.isVisible = !(company.tags.isNullOrEmpty() && company.description.isNullOrEmpty())
        // Null or empty tags hide the tag list; the adapter was still given an empty list above.
        binding.recyclerView.isVisible = company.tags?.isNotEmpty() == true
        // The button shows only for editable sections; isAdmin changes just its label, since both
        // labels lead to the same onCompanyEdit callback.
        binding.actionButton.isVisible = item.editable
        binding.actionButton.text =
            if (item.company.isAdmin) context.getString(R.string.edit_company_page) else context.getString(R.string.change_company)
        binding.actionButton.setOnClickListener { callbacks.onCompanyEdit(company) }
        // Tapping the badge does nothing when the company has no website.
        binding.badgeText.setOnClickListener {
            company.website?.let {
                callbacks.onCompanyWebsiteClicked(it)
            }
        }
    }

    override fun bind(item: ExperienceSection, coloring: Coloring) {
        super.bind(item, coloring)
        // A section that is neither AddCompany nor ExistingCompany skips both branches and only
        // receives the colors below.
        if (item == ExperienceSection.AddCompany) bindEmptyState()
        else if (item is ExperienceSection.ExistingCompany) bindCompany(item)
        // Text colors are applied after either branch, so both the empty state and a company row
        // use the current Coloring.
        arrayOf(
            binding.detailText, binding.primaryText, binding.secondaryText, binding.subtitleText
        ).forEach {
            it.setTextColor(coloring.textColor)
        }
        binding.expandableText.setTextColor(coloring.textColor, coloring.primaryColor)
        binding.expandableText.setSeeMorePressedColor(coloring.primaryColor)
        tagAdapter.applyColoring(coloring)
    }

    interface Callbacks {
        fun onCompanyAdd()
        fun onCompanyEdit(company: PersonCompanyData)
        fun onCompanyWebsiteClicked(url: String)
    }

}
