/*
 * Edits a list of text tags inside one row of the edit list. Tags are shown as removable chips in
 * a flex-wrapped RecyclerView and can be added by picking an autocomplete suggestion or by
 * pressing the keyboard's send action. After every add or removal the holder copies the item with
 * the tag values now in tagAdapter and hands it to EditAdapter.setItem. Suggestions come from the
 * parent adapter's hintSuggestions function, which this holder supplies to the AutocompleteManager
 * as its SuggestionSource.
 */
package com.dravono.apps.android.ui.edit

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import app.ui.binding.ItemEditTagsBinding
import app.ui.model.TagsEdit
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteAdapter
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.showKeyboard as show
import tags.TagsAdapter
import theme.Coloring
import io.reactivex.rxjava3.core.Observable

class TagsViewHolder(
    binding: ItemEditTagsBinding,
    private val parentAdapter: EditAdapter
) : BaseViewHolder<TagsEdit>(binding.root), AutocompleteManager.SuggestionSource {

    private val titleView: TextView = binding.title
    private val tagsRecycler: RecyclerView = binding.recyclerView
    private val tagsInput: AutoCompleteTextView = binding.tagsEdit
    private val separatorView: View = binding.separatorIncluded.root

    /**
     * Holds the tags while the row is shown; notifyTagsChanged reads its items back as the source
     * of truth.
     */
    private val tagAdapter = TagsAdapter(R.layout.item_tag_removable)

    @ColorInt
    private val tagColor: Int = context.colorOf(R.color.azure)

    /**
     * The manager calls back into getSuggestions below for the text typed into tagsInput.
     */
    private val autocompleteManager = AutocompleteManager(this)
    private val suggestionAdapter = AutocompleteAdapter(context)

    init {
        tagsRecycler.adapter = tagAdapter
        tagsRecycler.layoutManager = FlexboxLayoutManager(context)
        tagsRecycler.addItemDecoration(SpacingItemDecoration(context, left = 8f, right = 8f))

        // A picked suggestion is added only when the adapter returns a non-null string for that
        // position.
        tagsInput.setOnItemClickListener { _, _, position, _ ->
            val tag = suggestionAdapter.getItem(position) as String?
            if (tag != null) {
                addTag(tag)
            }
        }

        tagsInput.setOnEditorActionListener { _, actionId, _ ->
            val text = tagsInput.text.toString()
            // Only the send action adds a tag, and text must be at least two characters, so "a" is
            // ignored while "ab" is added.
            if (actionId == EditorInfo.IME_ACTION_SEND && text.length > 1) {
                addTag(text)
            }

            // Returning false leaves the action unconsumed, so the input's default handling still
            // runs.
            false
        }

        // The chip is removed from tagAdapter first, so the list pushed to the parent no longer
        // holds it.
        tagAdapter.setOnTagRemovedListener { _, position ->
            tagAdapter.removeAt(position)
            notifyTagsChanged(item)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The autocomplete manager is released when the holder is detached.
        autocompleteManager.release()
    }

    override fun bind(item: TagsEdit, coloring: Coloring) {
        super.bind(item, coloring)

        titleView.text = item.title
        if (item.isFocused) {
            tagsInput.show()
        }

        tagsInput.hint = item.hint
        // A null tag list is shown as no chips.
        tagAdapter.setItems(item.tags?.map { createTextTag(it) } ?: emptyList())

        separatorView.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE

        // The manager is attached to the input on each bind and released in onDetach.
        autocompleteManager.attach(tagsInput, suggestionAdapter)
        tagsInput.setAdapter(suggestionAdapter)

        suggestionAdapter.applyColoring(coloring)
        ColoringUtils.applyEditText(tagsInput, coloring)
    }

    override fun getSuggestions(text: String): Observable<List<String>> {
        val function = parentAdapter.hintSuggestions
        // Suggestions are queried only when both the parent's function and the item's hintSource
        // are set.
        return if (function != null && item.hintSource != null) {
            function.invoke(text, item.hintSource!!)
        } else {
            // Hint source can be null, or suggestion function might not have been assigned yet.
            Observable.just(emptyList())
        }
    }

    private fun addTag(text: String) {
        tagAdapter.add(createTextTag(text))
        // The input is cleared once the tag is stored, ready for the next one.
        tagsInput.setText("")
        notifyTagsChanged(item)
    }

    private fun notifyTagsChanged(item: TagsEdit) {
        // The new item keeps every other field and swaps in the tag values in their current chip
        // order.
        parentAdapter.setItem(item.copy(tags = tagAdapter.items.map { it.value }), bindingAdapterPosition)
    }

    private fun createTextTag(text: String): TextTag = TextTag(text, tagColor)
}
