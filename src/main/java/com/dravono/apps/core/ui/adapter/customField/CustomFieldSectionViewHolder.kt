/*
 * Shows one custom field section as a title, a nested list of its fields and an edit button. The
 * nested CustomFieldRecyclerAdapter is created once per holder with the same callbacks, so image
 * clicks and edit clicks both reach one Callbacks object. On each reuse, bind refreshes the title,
 * the fields, the edit button's visibility and the nested adapter's coloring.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ButtonListBinding
import app.form.field.CustomFieldsSection
import app.ui.BaseViewHolder
import theme.Coloring
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflater

class CustomFieldSectionViewHolder(
        private val binding: ButtonListBinding,
        callbacks: Callbacks
) : BaseViewHolder<CustomFieldsSection>(binding.root) {

    private val adapter = CustomFieldRecyclerAdapter(callbacks)
    private val recyclerView = binding.list
    private val editButton = binding.button
    private val header = binding.title

    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(contextOf(this))
        // The listener reads holder.item at click time, so after a rebind it reports the section
        // now shown.
        editButton.setOnClickListener { onEditButtonClicked(callbacks, this) }
    }

    private fun onEditButtonClicked(callbacks: Callbacks, holder: CustomFieldSectionViewHolder) {
        callbacks.onEditCustomFieldsClicked(holder.item)
    }

    override fun bind(item: CustomFieldsSection, coloring: Coloring) {
        super.bind(item, coloring)
        header.text = item.title.getText()
        adapter.submitItems(item.fields)
        // GONE is used rather than INVISIBLE, so a read-only section leaves no empty space for the
        // button.
        editButton.visibility = if (item.isEditable) View.VISIBLE else View.GONE

        adapter.coloring = coloring
    }

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks {
        fun onEditCustomFieldsClicked(section: CustomFieldsSection)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): CustomFieldSectionViewHolder {
            val binding = ButtonListBinding.inflate(parent.layoutInflater(), parent, false)
            return CustomFieldSectionViewHolder(binding, callbacks)
        }
    }
}
