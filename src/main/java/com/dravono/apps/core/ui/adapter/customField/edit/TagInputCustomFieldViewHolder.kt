/*
 * Shows a multiple-text form field as a text box where typed values become removable tags. Text is
 * added through the send key or the add button, and addTag checks it first. Each change to the tag
 * list is reported through callbacks.onCustomFieldEdited with the tag values. updateUi recomputes
 * what is enabled and what the limit label shows from the current item, the tag count and the
 * text. It runs after every bind, addition and removal, and on each text change.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.core.ui.utils.showKeyboard
import com.dravono.apps.core.ui.utils.tintListOf
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView
import theme.Coloring
import app.form.field.MultipleTextCustomField
import app.binding.SearchBarBinding
import app.ui.SpacingItemDecoration
import res.R
import tags.TagsAdapter

// The tag input's views under the names this holder gives them (search_bar.xml).
private val SearchBarBinding.inputLabel get() = subtitleText
private val SearchBarBinding.disabledInfoButton get() = closeButton
private val SearchBarBinding.editText get() = titleText
private val SearchBarBinding.addButton get() = votesValue
private val SearchBarBinding.limitLabel get() = countText
private val SearchBarBinding.recyclerView get() = itemList

/**
 * Displays a multiple text field as a type in component
 */
class TagInputCustomFieldViewHolder private constructor(
    binding: SearchBarBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<MultipleTextCustomField>(
    EditFieldViews(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks
) {

    private val tagAdapter =
        TagsAdapter(R.layout.item_text_tag)
    private val editText = binding.editText
    private val addButton = binding.addButton
    private val limitLabel = binding.limitLabel
    private val recyclerView: NonTouchableRecyclerView =
        binding.recyclerView

    init {
        recyclerView.adapter = tagAdapter
        recyclerView.layoutManager = FlexboxLayoutManager(contextOf(this))
        recyclerView.addItemDecoration(SpacingItemDecoration(binding.root.context, bottom = 8f, right = 8f))
        // Stays disabled until updateUi finds enough typed text.
        addButton.isEnabled = false
        tagAdapter.setOnItemClickListener { tag, _ ->
            tagAdapter.removeItem(tag)
            updateUi()
            submitTags()
        }
        editText.onTextChanged { updateUi() }
        // Returning false leaves the event unconsumed, so the default handling of the action still
        // runs.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                addTag(editText.text.toString())
            }
            false
        }
    }

    /**
     * The text is trimmed before every check and before it is stored. "  ab " becomes "ab" and is
     * accepted, while " a " is ignored, as is any value already among the tags.
     */
    private fun addTag(tag: String) {
        if (tag.trim().length < 2) {
            return
        }
        if (tagAdapter.items.any { it.value == tag.trim() }) {
            return
        }
        editText.text = null
        tagAdapter.addItem(TextTag(tag.trim(), removable = true))
        submitTags()
        editText.requestFocus()
        showKeyboard(editText)
        updateUi()
    }

    /**
     * Sends the tags in their displayed order as the field's new values.
     */
    private fun submitTags() {
        callbacks.onCustomFieldEdited(
            item.copy(
                values = tagAdapter.items.map { it.value }
            )
        )
    }

    private fun updateUi() {
        // A negative maxChoices means no limit. With maxChoices 3 the input is disabled once three
        // tags exist, and a limit of 0 keeps it disabled.
        editText.isEnabled =
            item.isEditable && (tagAdapter.itemCount < item.maxChoices || item.maxChoices < 0)
        // The button needs at least three typed characters, counted before trimming.
        addButton.isEnabled = editText.isEnabled && editText.text.length > 2
        recyclerView.touchEnabled = item.isEditable
        // While text is typed, the label shows the character count against maxCharacters.
        // Otherwise it shows the tag count against maxChoices, or hides when there is no choice
        // limit.
        if (editText.text.isNotEmpty() && item.maxCharacters > 0) {
            limitLabel.visibility = View.VISIBLE
            limitLabel.text = contextOf(this).getString(
                R.string.custom_field_characters_count,
                editText.text.length.toString(),
                item.maxCharacters.toString()
            )
        } else if (item.maxChoices >= 0) {
            limitLabel.visibility = View.VISIBLE
            limitLabel.text = contextOf(this).getString(
                R.string.custom_field_choices_count,
                tagAdapter.itemCount.toString(),
                item.maxChoices.toString()
            )
        } else {
            limitLabel.visibility = View.GONE
        }
    }

    override fun bind(
        item: MultipleTextCustomField,
        coloring: Coloring
    ) {
        super.bind(item, coloring)
        // The filter is rebuilt on each bind so it uses this field's maxCharacters, together with
        // the error color and the label views.
        editText.filters = arrayOf(
            CustomFieldLengthFilter(
                item.maxCharacters,
                colorOf(contextOf(this), R.color.error),
                editText,
                views.inputLabel,
                limitLabel
            )
        )
        tagAdapter.submitItems(item.values.map { TextTag(it, removable = true) })
        // The listener is set on each bind and calls addTag, which reads item, so it acts on
        // whichever field was bound last.
        addButton.setOnClickListener { addTag(editText.text.toString()) }
        tagAdapter.setColoring(coloring)
        addButton.backgroundTintList = tintListOf(coloring.primaryColor)
        applyColoring(editText, coloring)
        // Runs last, after the tags are submitted, because it reads the tag count.
        updateUi()
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks) = TagInputCustomFieldViewHolder(
            SearchBarBinding.inflate(parent.layoutInflater, parent, false),
            callbacks
        )
    }
}
