/*
 * Shows tree filter items as rows with a checkbox, title, optional description and expand button.
 * Diffing matches rows by id and compares title, description, check state, level and expand state.
 * Holders are recycled, so bind resets every listener and style. It indents the row by level once
 * layout gives it a width. It also maps the three check states onto the checkbox and forwards
 * check changes and expand taps to Callbacks. The adapter never changes items itself; new state
 * appears only after the items are bound again.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.dravono.apps.core.ui.utils.bindOptionalText
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import theme.Coloring
import filtering.ExpandState.EXPANDED
import filtering.ExpandState.NOT_EXPANDABLE
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import kotlin.math.min
import com.dravono.apps.core.ui.base.filter.adapter.TreeFilterItem
import app.binding.SwapCheckBoxBinding
import res.ColorRes
import app.res.TextAppearances

class TreeFilterRecyclerAdapter(private val callbacks: Callbacks) :
    BaseRecyclerAdapter<TreeFilterItem, TreeFilterRecyclerAdapter.ItemViewHolder>() {

    interface Callbacks {

        fun onChecked(item: TreeFilterItem, isChecked: Boolean)

        fun onExpandButtonClicked(item: TreeFilterItem)

    }

    /**
     * Rows with the same id are treated as one row, so changes to other fields are shown as
     * updates, not as remove and insert.
     */
    override fun areItemsTheSame(oldItem: TreeFilterItem, newItem: TreeFilterItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only these five fields are compared; a difference in any other field does not rebind the
     * row.
     */
    override fun areContentsTheSame(oldItem: TreeFilterItem, newItem: TreeFilterItem) =
        newItem.run {
            title == oldItem.title &&
                    description == oldItem.description &&
                    checkState == oldItem.checkState &&
                    level == oldItem.level &&
                    expandState == oldItem.expandState
        }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SwapCheckBoxBinding.inflate(parent.layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(binding: SwapCheckBoxBinding) : BaseViewHolder<TreeFilterItem>(binding.root) {

        private val checkBox = binding.checkBox
        private val descriptionText = binding.label
        private val titleText = binding.textView
        private val expandButton = binding.button
        /**
         * Resolved once per holder and used as the title colour of expandable rows.
         */
        private val defaultTextColor = context.colorOf(ColorRes.expandableTitle)

        /**
         * Holds the pending indent listener of the last bind, so a rebind can cancel it before it
         * indents with an old level.
         */
        private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        override fun bind(item: TreeFilterItem, coloring: Coloring) {
            super.bind(item, coloring)
            expandButton.rotationX = if (item.expandState == EXPANDED) 180f else 0f
            removeLayoutListener()
            layoutListener = addLayoutListener(item.level)
            titleText.text = item.title
            // The listener is cleared first so that setting isChecked for a recycled row does not
            // call onChecked.
            checkBox.setOnCheckedChangeListener(null)
            // UNCHECKED gives unchecked and not activated, and INDETERMINATE gives checked and
            // activated. Any other state gives checked and not activated.
            checkBox.isChecked = item.checkState != CheckState.UNCHECKED
            checkBox.isActivated = item.checkState == CheckState.INDETERMINATE
            checkBox.applyColorScheme(coloring)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                checkBox.applyColorScheme(coloring)
                callbacks.onChecked(item, isChecked)
            }
            expandButton.visibility =
                if (item.expandState != NOT_EXPANDABLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            expandButton.setOnClickListener { toggleExpanded(item) }
            descriptionText.bindOptionalText(item.description)
            // Tapping the title or description toggles the checkbox of a leaf, which calls
            // onChecked through the listener above. On an expandable row the tap expands or
            // collapses it instead.
            arrayOf(titleText, descriptionText).forEach {
                it.setOnClickListener {
                    if (item.expandState == NOT_EXPANDABLE) {
                        checkBox.toggle()
                    } else {
                        toggleExpanded(item)
                    }
                }
            }
            if (item.expandState == NOT_EXPANDABLE) {
                titleText.setTextAppearance(TextAppearances.leafTitle)
                titleText.setTextColor(context.colorOf(ColorRes.leafTitle))
                titleText.letterSpacing = 0.0f
            } else {
                titleText.setTextAppearance(TextAppearances.expandableTitle)
                titleText.setTextColor(defaultTextColor)
                titleText.letterSpacing = 0.025f
            }
            // Bold is used only for leaves that are checked or indeterminate.
            titleText.setTextStyle(
                if (item.checkState != CheckState.UNCHECKED && item.expandState == NOT_EXPANDABLE) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
            )
        }

        private fun addLayoutListener(level: Int): ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: indenting needs the measured width, and the listener removes itself after
            // the first layout.
            val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    indentItem(level)
                    itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            itemView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            return layoutListener
        }

        private fun removeLayoutListener() {
            layoutListener?.let {
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(it)
                layoutListener = null
            }
        }

        private fun indentItem(level: Int) {
            // Indent is 16dp per level above 1, capped at half the row width. For example, if 16dp
            // is 40px, level 3 gives 80px, and a row 120px wide caps it at 60px.
            val maxIndent = itemView.width / 2
            val indent = (level - 1) * context.dpToPx(16f)
            val newIndent = min(indent, maxIndent)
            itemView.setPaddingRelative(
                newIndent,
                itemView.paddingTop,
                itemView.paddingEnd,
                itemView.paddingBottom
            )
        }

        private fun toggleExpanded(item: TreeFilterItem) {
            // The target comes from the current rotation, not from the item. During a running 200
            // ms animation rotationX is neither 0 nor 180, so a second tap rotates back to 0.
            val rotation = if (expandButton.rotationX == 0f) 180f else 0f
            expandButton.animate().setDuration(200).rotationX(rotation)
            // item.expandState stays unchanged here; the button's starting angle is only reset
            // from it when the row is bound again.
            callbacks.onExpandButtonClicked(item)
        }
    }
}
