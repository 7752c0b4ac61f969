/*
 * Shows a list of contact details, where each row pairs an old value with a new one. The adapter
 * makes one holder per item view. On each bind the holder fills both rows from a ContactDetail and
 * hides whichever side is null. It colours the old side with the secondary tag colour and the new
 * side with the accent colour from the Coloring passed in.
 */
package com.dravono.apps.feature.people.mask

import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.colorOf as contextColor
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.holderContext
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.feature.people.PeopleLayoutIds
import com.dravono.apps.feature.people.TagColorIds
import databinding.ItemContactDetailBinding
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import theme.Coloring

internal class ContactDetailAdapter : BaseRecyclerAdapter<ContactDetail, ContactDetailAdapter.ContactDetailViewHolder>() {
    override fun onBindViewHolder(holder: ContactDetailViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactDetailViewHolder {
        val binding = ItemContactDetailBinding.bind(parent.inflateView(PeopleLayoutIds.itemContactDetail))
        return ContactDetailViewHolder(binding)
    }

    inner class ContactDetailViewHolder(binding: ItemContactDetailBinding) : BaseViewHolder<ContactDetail>(binding.root) {

        /**
         * Row views are looked up once per holder and reused on every bind.
         */
        private val newData = binding.newData
        private val oldData = binding.oldData
        private val oldText = oldData.text
        private val newText = newData.text
        private val oldIcon = oldData.icon
        private val newIcon = newData.icon

        override fun bind(data: ContactDetail, coloring: Coloring) {
            super.bind(data, coloring)
            oldIcon.setImageResource(data.icon)
            newIcon.setImageResource(data.icon)
            newText.text = data.newData
            oldText.text = data.oldData
            // Visibility is set both ways on every bind because holders are recycled, so a row
            // hidden for a null value must be shown again when the holder later gets a non-null
            // one.
            newData.root.visibility = if (data.newData != null) View.VISIBLE else View.GONE
            oldData.root.visibility = if (data.oldData != null) View.VISIBLE else View.GONE
            oldIcon.imageTintList = holderContext().contextColor(TagColorIds.secondary).colorStateList()
            oldText.setTextColor(holderContext().contextColor(TagColorIds.secondary))
            newIcon.imageTintList = coloring.accentColor.colorStateList()
            newText.setTextColor(coloring.accentColor)

            oldText.setLinkTextColor(holderContext().contextColor(TagColorIds.secondary))

        }
    }
}
