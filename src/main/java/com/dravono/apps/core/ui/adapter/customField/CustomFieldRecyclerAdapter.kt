/*
 * Shows a list of custom fields, one row per field, and picks a view holder from the field's
 * concrete type. getItemViewType maps each type to a number, and onCreateViewHolder turns that
 * number back into a holder. onBindViewHolder then casts the holder to match, binds it with the
 * adapter's coloring and sets its separators from the next item.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import app.form.field.CustomField
import app.form.field.DropdownItem
import app.form.field.ExpandableTextItem
import app.form.field.ImageCustomField
import app.form.field.MultiValueCustomField
import app.form.field.TextBackedCustomField
import app.form.field.TreeCustomField
import app.ui.BaseRecyclerAdapter

class CustomFieldRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<CustomField, CustomFieldViewHolder<*>>(),
    ImageFieldViewHolder.Callbacks {

    /**
     * The when has no else branch, so a new CustomField subtype needs a case here and in
     * onBindViewHolder, plus a matching number in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TextBackedCustomField -> 0
            is MultiValueCustomField -> 1
            is DropdownItem -> 2
            is ImageCustomField -> 3
            is ExpandableTextItem -> 4
            is TreeCustomField -> 5
        }
    }

    override fun onImageClicked(url: String) {
        callbacks.onImageClicked(url)
    }

    override fun onBindViewHolder(holder: CustomFieldViewHolder<*>, position: Int) {
        // The casts hold only while each type gets the holder that its number creates, for example
        // DropdownItem to 2 to WebLinkViewHolder.
        @Suppress("UNCHECKED_CAST")
        when (val field = items[position]) {
            is TextBackedCustomField ->
                (holder as PlainTextViewHolder).bind(field, coloring)
            is MultiValueCustomField ->
                (holder as TagsViewHolder).bind(field, coloring)
            is ExpandableTextItem ->
                (holder as ExpandableTextViewHolder).bind(field, coloring)
            is DropdownItem ->
                (holder as WebLinkViewHolder).bind(field, coloring)
            is ImageCustomField ->
                (holder as ImageFieldViewHolder).bind(field, coloring)
            is TreeCustomField ->
                (holder as BulletListViewHolder).bind(field, coloring)
        }

        // With 3 items, position 1 gets a separator and position 2, the last one, gets none. The
        // separator is short when the next item is not full width.
        val hasItemsAfterward = position < itemCount - 1
        val useShortSeparator =
            hasItemsAfterward && items[position + 1].isFullWidth.not()
        holder.updateSeparators(
            isVisible = hasItemsAfterward,
            isShort = useShortSeparator
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldViewHolder<*> {
        return when (viewType) {
            0 -> PlainTextViewHolder.create(parent)
            1 -> TagsViewHolder.create(parent)
            2 -> WebLinkViewHolder.create(parent)
            3 -> ImageFieldViewHolder.create(parent, callbacks)
            4 -> ExpandableTextViewHolder.create(parent)
            5 -> BulletListViewHolder.create(parent)
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    interface Callbacks : ImageFieldViewHolder.Callbacks
}
