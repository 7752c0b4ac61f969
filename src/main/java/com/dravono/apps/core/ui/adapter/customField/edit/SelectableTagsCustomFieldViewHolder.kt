/*
 * Shows a multi-select form field as a row of removable tags, with a popup list of options to
 * choose from. The tag list and the popup's SelectAdapter both hold the selection. bind fills both
 * from the field, and each change is reported through callbacks.onCustomFieldEdited as a copy of
 * the field. Tapping a tag removes it and clears the matching option at once. Choices made in the
 * popup reach the tag list only when the popup is dismissed.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.recycler.select.SelectAdapter
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView
import theme.Coloring
import app.form.field.MultiSelectFormField
import app.binding.SearchListBinding
import app.ui.SpacingItemDecoration
import res.R
import tags.TagsAdapter

// The tag picker's views under the names this holder gives them (search_list.xml).
private val SearchListBinding.inputLabel get() = titleText
private val SearchListBinding.disabledInfoButton get() = leftIcon
private val SearchListBinding.textView get() = subtitleText
private val SearchListBinding.selectButton get() = backButton
private val SearchListBinding.limitLabel get() = votesValue
private val SearchListBinding.recyclerView get() = itemList

/**
 * Displays a multiple select field as removable tags with a dropdown of options
 */
class SelectableTagsCustomFieldViewHolder private constructor(
    private val binding: SearchListBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<MultiSelectFormField>(
    EditFieldViews(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks
) {

    private val textView = binding.textView
    private val selectButton = binding.selectButton
    private val tagAdapter = TagsAdapter(R.layout.item_text_tag)
    private val limitLabel = binding.limitLabel
    /**
     * Holds the options in the same order as item.items, because submitSelection maps its selected
     * positions straight onto those indices.
     */
    private val selectAdapter = SelectAdapter<String>()
    private val recyclerView: NonTouchableRecyclerView = binding.recyclerView
    /**
     * Set only by togglePopup. A popup closed by an outside touch leaves this reference set but no
     * longer showing, so the next tap builds a new one.
     */
    private var popupWindow: PopupWindow? = null

    init {
        // Both the title text and the select button open or close the same popup.
        arrayOf(textView, selectButton).forEach {
            it.setOnClickListener { togglePopup() }
        }
        tagAdapter.setOnItemClickListener { tag, _ ->
            tagAdapter.removeItem(tag)
            // Deselect the matching option in the dropdown as well
            selectAdapter.updateItems { option ->
                if (option.value == tag.value) {
                    option.copy(isSelected = false)
                } else {
                    option
                }
            }
            submitSelection()
        }
        recyclerView.adapter = tagAdapter
        recyclerView.layoutManager = FlexboxLayoutManager(contextOf(this))
        recyclerView.addItemDecoration(SpacingItemDecoration(binding.root.context, bottom = 8f, right = 8f))
    }

    /**
     * Rebuilds the field's option list with isSelected true exactly at the adapter's selected
     * positions. For example, selected positions {0, 2} over three options give true, false, true.
     */
    private fun submitSelection() {
        val selected = selectAdapter.selectedPositions
        callbacks.onCustomFieldEdited(
            item.copy(
                items = item.items.mapIndexed { index, option ->
                    option.copy(
                        isSelected = selected.contains(index)
                    )
                }
            )
        )
    }

    private fun togglePopup() {
        if (popupWindow?.isShowing == true) {
            // Dismissing runs the dismiss listener set below, so the tags are rebuilt and the
            // selection is submitted before the reference is cleared.
            popupWindow?.dismiss()
            popupWindow = null
        } else {
            val layout = LayoutInflater.from(contextOf(this)).inflate(R.layout.popup_select_list, null)
            // The popup is as wide as the text view it drops down from.
            val window = PopupWindow(layout, textView.width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                elevation = 10f
                isOutsideTouchable = true
                // Choices made in the popup are copied into the tag list only here, whether the
                // popup closes through the toggle or an outside touch.
                setOnDismissListener {
                    tagAdapter.submitItems(
                        selectAdapter.selectedItems.map { TextTag(it.value, removable = true) }
                    )
                    submitSelection()
                }
                // The shared adapter is attached to each newly inflated list, so a new popup shows
                // the current selection state.
                layout.findViewById<RecyclerView>(R.id.select_recycler_view)?.apply {
                    layoutManager = LinearLayoutManager(contextOf(this@SelectableTagsCustomFieldViewHolder))
                    adapter = selectAdapter
                }
            }
            popupWindow = window
            window.showAsDropDown(textView)
        }
    }

    override fun bind(item: MultiSelectFormField, coloring: Coloring) {
        super.bind(item, coloring)
        val selectedTags = item.items.filter { it.isSelected }
            .map { TextTag(it.value, removable = true) }
        tagAdapter.setColoring(coloring)
        tagAdapter.submitItems(selectedTags)
        selectAdapter.setColoring(coloring)
        selectAdapter.setMaxSelection(item.maxChoices)
        selectAdapter.submitItems(item.items)
        textView.text = item.title
        // The remaining-choices label shows only for a positive limit. With maxChoices 3 and one
        // selected tag it is given 2, counted after the tags are submitted above.
        limitLabel.visibility = if (item.maxChoices > 0) View.VISIBLE else View.GONE
        limitLabel.text = contextOf(this).getString(
            R.string.custom_field_remaining_choices,
            "${item.maxChoices - tagAdapter.itemCount}"
        )
        // When the field is not editable, the popup cannot be opened and the tag list ignores
        // touches, so tags cannot be removed.
        arrayOf(textView, selectButton).forEach { it.isEnabled = item.isEditable }
        recyclerView.touchEnabled = item.isEditable
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks) = SelectableTagsCustomFieldViewHolder(
            SearchListBinding.inflate(parent.layoutInflater, parent, false),
            callbacks
        )
    }
}
