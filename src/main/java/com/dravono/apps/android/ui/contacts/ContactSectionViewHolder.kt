/*
 * Holds a nested RecyclerView for one section of tags. The holder creates one
 * ContactSectionAdapter and attaches it at init. Each bind replaces that adapter's items with the
 * section's list.
 */
package com.dravono.apps.android.ui.contacts

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import theme.Coloring
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import app.contacts.ContactTag
import app.ui.BaseViewHolder
import app.ui.binding.ContactSectionBinding

class ContactSectionViewHolder(
    appColoringProvider: ColoringStorage,
    binding: ContactSectionBinding,
    listener: (ContactTag) -> Unit
) : BaseViewHolder<List<ContactTag>>(binding.root) {

    private val recyclerView: RecyclerView = binding.recyclerView
    /**
     * The listener is passed straight through, so a click on any tag button reaches whoever
     * created this holder.
     */
    private val contactsAdapter = ContactSectionAdapter(appColoringProvider, listener)

    init {
        recyclerView.adapter = contactsAdapter
    }

    override fun bind(section: List<ContactTag>, coloring: Coloring) {
        contactsAdapter.submitItems(section)
    }
}
