/*
 * Drives a list of editable custom fields. Each supported field type maps to a view-type number,
 * and that number maps to its editing holder. getItemViewType and onCreateViewHolder must use the
 * same numbers. onBindViewHolder casts the holder based on the item's type and relies on that same
 * pairing. One combined callback object is handed to every holder. Tree fields and unlisted types
 * cannot be edited and cause an exception.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.ViewGroup
import app.form.field.CustomField
import app.form.field.DateCustomField
import app.form.field.DropdownItem
import app.form.field.ExpandableTextItem
import app.form.field.ImageCustomField
import app.form.field.MultiSelectFormField
import app.form.field.MultipleTextCustomField
import app.form.field.NumberCustomField
import app.form.field.SingleSelectCustomField
import app.form.field.TextCustomField
import app.form.field.TreeCustomField
import app.ui.BaseRecyclerAdapter

class EditCustomFieldRecyclerAdapter(
    private val callbacks: Callbacks,
) : BaseRecyclerAdapter<CustomField, EditCustomFieldViewHolder<*>>() {

    /**
     * A field type not listed here fails at this point, before any holder is created. A new type
     * needs a number here and a matching case in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TextCustomField -> 0
            is ExpandableTextItem -> 1
            is MultipleTextCustomField -> 2
            is NumberCustomField -> 3
            is DropdownItem -> 4
            is SingleSelectCustomField -> 5
            is DateCustomField -> 6
            is ImageCustomField -> 7
            is MultiSelectFormField -> 8
            else -> throw IllegalArgumentException(
                "Unsupported edition of custom field: ${items[position]}",
            )
        }
    }

    /**
     * Only when both items are exactly ImageCustomField (compared by class, not subtype) does this
     * defer to the base comparison. Any other pair, such as two text fields with different values,
     * is reported as having the same contents.
     */
    override fun areContentsTheSame(oldItem: CustomField, newItem: CustomField): Boolean {
        return if (listOf(ImageCustomField::class.java).let { imageTypes ->
                imageTypes.contains(oldItem::class.java) && imageTypes.contains(newItem::class.java)
            }
        ) {
            super.areContentsTheSame(oldItem, newItem)
        } else {
            true
        }
    }

    override fun onBindViewHolder(holder: EditCustomFieldViewHolder<*>, position: Int) {
        // Each cast is safe only because getItemViewType chose the holder for this position from
        // the same item type. For example, a TextCustomField gets view type 0 and so a
        // TextCustomFieldViewHolder2. A TreeCustomField already throws in getItemViewType.
        when (val item = items[position]) {
            is TextCustomField -> (holder as TextCustomFieldViewHolder2).bind(item, coloring)
            is ExpandableTextItem -> (holder as TextCustomFieldViewHolder).bind(item, coloring)
            is MultipleTextCustomField -> (holder as TagInputCustomFieldViewHolder).bind(item, coloring)
            is NumberCustomField -> (holder as NumberFieldViewHolder).bind(item, coloring)
            is DropdownItem -> (holder as EditUrlCustomFieldViewHolder).bind(item, coloring)
            is SingleSelectCustomField -> (holder as SpinnerCustomFieldViewHolder).bind(item, coloring)
            is DateCustomField -> (holder as DateCustomFieldViewHolder).bind(item, coloring)
            is ImageCustomField -> (holder as EditImageCustomFieldViewHolder).bind(item, coloring)
            is MultiSelectFormField -> (holder as SelectableTagsCustomFieldViewHolder).bind(item, coloring)
            is TreeCustomField -> throw IllegalArgumentException(
                "Unsupported edition of custom field: $item",
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditCustomFieldViewHolder<*> {
        return when (viewType) {
            0 -> TextCustomFieldViewHolder2.create(parent, callbacks)
            1 -> TextCustomFieldViewHolder.create(parent, callbacks)
            2 -> TagInputCustomFieldViewHolder.create(parent, callbacks)
            3 -> NumberFieldViewHolder.create(parent, callbacks)
            4 -> EditUrlCustomFieldViewHolder.create(parent, callbacks)
            5 -> SpinnerCustomFieldViewHolder.create(parent, callbacks)
            6 -> DateCustomFieldViewHolder.create(parent, callbacks)
            7 -> EditImageCustomFieldViewHolder.create(parent, callbacks)
            8 -> SelectableTagsCustomFieldViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * A single implementation must serve the general edit callback plus the url-field and
     * image-field callbacks, because the same object is passed to every holder.
     */
    interface Callbacks :
        EditCustomFieldViewHolder.Callbacks,
        EditUrlCustomFieldViewHolder.Callbacks,
        EditImageCustomFieldViewHolder.Callbacks

    private companion object
}
