/*
 * Changes the chip list only by handing setItems a whole new list, so adding, removing and
 * replacing share one path. Each holder reads the removal listener and isClickable when it binds.
 * Each click reports the tag with its current adapter position.
 */
package tags

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.inflate
import theme.Coloring

/**
 * Shows [TextTag]s as chips, each inflated from [layoutRes]: a TextView, or a layout holding a
 * TextView with id `text` and optionally a remove button with id `removeButton`.
 */
class TagsAdapter(
    @LayoutRes private val layoutRes: Int = R.layout.item_text_tag,
    private val isClickable: Boolean = true,
) : BaseRecyclerAdapter<TextTag, TagsAdapter.TagViewHolder>() {

    private var onTagRemoved: ((TextTag, Int) -> Unit)? = null

    override fun submitItems(tags: List<TextTag>) = setItems(tags)

    override fun replaceItems(tags: List<TextTag>) = setItems(tags)

    /**
     * Appends even when an equal tag is already present; check contains first to avoid duplicates.
     */
    fun add(tag: TextTag) = setItems(items + tag)

    fun addItem(tag: TextTag) = add(tag)

    operator fun contains(tag: TextTag): Boolean = items.contains(tag)

    /**
     * List minus removes only the first tag equal to this one.
     */
    fun remove(tag: TextTag) = setItems(items - tag)

    fun removeItem(tag: TextTag) = remove(tag)

    /**
     * An index outside the list leaves the list unchanged.
     */
    fun removeAt(index: Int) = setItems(items.filterIndexed { i, _ -> i != index })

    /** Shows the remove button of each chip; a tap reports the tag and its position (the listener removes it). */
    fun setOnTagRemovedListener(listener: (TextTag, Int) -> Unit) {
        onTagRemoved = listener
        // Every row is rebound because a holder sets its remove button's visibility only in
        // bindTag.
        notifyDataSetChanged()
    }

    fun setOnTagRemoveListener(listener: (TextTag, Int) -> Unit) = setOnTagRemovedListener(listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(parent.inflate(layoutRes))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bindTag(items[position], coloring)
    }

    inner class TagViewHolder(view: View) : BaseViewHolder<TextTag>(view) {
        /**
         * Falls back to the root when no child has the id text, for layouts that are a bare
         * TextView.
         */
        private val textView: TextView? = view.findViewById(R.id.text) ?: view as? TextView
        private val removeButton: View? = view.findViewById(R.id.removeButton)

        override fun bind(item: TextTag, coloring: Coloring) = bindTag(item, coloring)

        fun bindTag(item: TextTag, coloring: Coloring?) {
            textView?.text = item.text
            // An explicit tag colour wins. Otherwise the screen's primary colour is used, but only
            // when the tag allows app colouring. With neither, the view keeps the colours from its
            // layout.
            val color = item.textColor ?: if (item.allowAppColoring) coloring?.primaryColor else null
            color?.let { textView?.setTextColor(it) }
            // The tint is the same colour at alpha 40 of 255, which gives a faint fill behind the
            // text.
            color?.let { itemView.backgroundTintList = ColorStateList.valueOf(it).withAlpha(40) }
            itemView.isClickable = isClickable
            itemView.setOnClickListener(if (isClickable) View.OnClickListener {
                // The position is read at click time, so it is still correct if rows moved after
                // binding.
                getOnItemClickListener()?.invoke(item, bindingAdapterPosition)
            } else null)
            // The visibility is set on every bind because recycled holders keep whatever the
            // previous bind set.
            removeButton?.visibility = if (onTagRemoved != null) View.VISIBLE else View.GONE
            removeButton?.setOnClickListener {
                onTagRemoved?.invoke(item, bindingAdapterPosition)
            }
        }
    }
}
