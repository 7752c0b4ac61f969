/*
 * Shows a list of editable fields in a RecyclerView, with one of three row layouts chosen by the
 * item's concrete type. getItemViewType maps text, tags and rating items to codes 0, 1 and 2;
 * onCreateViewHolder inflates the matching binding for each code; and onBindViewHolder casts the
 * holder back by the item's type, so all three mappings must stay in step. Each holder is given
 * the adapter itself.
 */
package com.dravono.apps.android.ui.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEditRatingBinding
import app.ui.binding.ItemEditTagsBinding
import app.ui.binding.ItemEditTextBinding
import app.ui.model.EditRatingItem
import app.ui.model.Editable2 as Editable
import app.ui.model.TagsEdit
import app.ui.model.TextEdit
import com.dravono.apps.core.ui.utils.TagsHintSource
import com.dravono.apps.core.ui.utils.layoutInflater
import io.reactivex.rxjava3.core.Observable
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder

class EditAdapter : BaseRecyclerAdapter<Editable, RecyclerView.ViewHolder>() {

    /**
     * Null until the hosting screen assigns it; it returns tag suggestions for a query and a
     * source.
     */
    var hintSuggestions: ((query: String, source: TagsHintSource) -> Observable<List<String>>)? = null

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so the Editable type must be sealed with exactly these subtypes,
        // and a new subtype needs a code here and in both other methods.
        return when (items[position]) {
            is TextEdit -> 0
            is TagsEdit -> 1
            is EditRatingItem -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only while the item at this position has the type the holder was created
        // for.
        when (val item = items[position]) {
            is TextEdit -> (holder as TextViewHolder).bind(item, coloring)
            is TagsEdit -> (holder as TagsViewHolder).bind(item, coloring)
            is EditRatingItem -> (holder as RatingViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Editable> {
        // Any code outside 0 to 2 falls to the else branch and throws IllegalArgumentException.
        return when (viewType) {
            0 -> TextViewHolder(
                ItemEditTextBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                ), this
            )

            1 -> TagsViewHolder(
                ItemEditTagsBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                ), this
            )

            2 -> RatingViewHolder(
                ItemEditRatingBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                ), this
            )

            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }
    }

    fun setItem(item: Editable, position: Int) {
        // Replaces the entry in place and calls no notify method, so the row on screen is not
        // rebound by this call.
        items[position] = item
    }
}
