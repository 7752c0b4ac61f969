/*
 * Fills one company row with its logo, name and description. When there is no logo, it shows the
 * name's first letter instead. Text takes the coloring's colour, and a tap hands the bound company
 * to the callbacks.
 */
package com.dravono.apps.feature.people.company

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.load
import com.dravono.apps.core.ui.utils.setTextOrGone
import databinding.ItemCompanyBinding
import app.ui.BaseViewHolder
import theme.Coloring

class CompanyViewHolder(
    private val binding: ItemCompanyBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<CompanyInfo>(binding.root) {

    override fun bind(item: CompanyInfo, coloring: Coloring) {
        super.bind(item, coloring)
        // Set on every bind so a recycled row reports its current company, not an earlier one.
        binding.root.setOnClickListener { callbacks.onCompanySelected(item) }

        binding.icon.load(item.logoUrl)
        binding.name.setTextOrGone(item.name)
        binding.description.setTextOrGone(item.description)
        // A name such as "Nova" gives "N"; a null or empty name leaves null text.
        binding.iconPlaceholder.text = item.name?.firstOrNull()?.toString()
        binding.iconPlaceholder.isVisible = item.logoUrl == null
        // The separator is shown above every item except the first one
        binding.separator.separator.isVisible = bindingAdapterPosition > 0

        // Set on each bind because a recycled view keeps whatever colour it had before.
        binding.apply {
            listOf(name, description, iconPlaceholder).forEach {
                it.setTextColor(coloring.textColor)
            }
        }
    }

    interface Callbacks {
        fun onCompanySelected(company: CompanyInfo)
    }
}
