/*
 * Shows the language list as rows of two kinds, section headers and languages, taking items and
 * coloring from BaseRecyclerAdapter. getItemViewType and onBindViewHolder both look at the item at
 * the same position, so each holder made in onCreateViewHolder is cast back to its own type when
 * bound. A language row shows the native and the localized name, marks the active language and
 * forwards clicks.
 */
package com.dravono.apps.android.ui.me.language

import android.view.ViewGroup
import androidx.core.view.isInvisible
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.ui.binding.ItemLanguageBinding
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.ListHeaderBinding
import theme.Coloring

/**
 * The language list: section headers and the languages under them. A click on a language is
 * reported through onLanguageClick; the adapter never changes its own items.
 */
class LanguageAdapter(
    private val onLanguageClick: (LanguageItem) -> Unit,
) : BaseRecyclerAdapter<LanguageListItem, BaseViewHolder<*>>() {

    /**
     * Two languages count as the same row when their languageEnum matches, and two headers when
     * their text matches; a header and a language never do.
     */
    override fun areItemsTheSame(oldItem: LanguageListItem, newItem: LanguageListItem) = when {
        oldItem is LanguageItem && newItem is LanguageItem -> oldItem.languageEnum == newItem.languageEnum
        oldItem is LanguageHeader && newItem is LanguageHeader -> oldItem.text == newItem.text
        else -> false
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LanguageHeader -> TYPE_HEADER
        is LanguageItem -> TYPE_LANGUAGE
    }

    /**
     * Any type other than TYPE_HEADER gets a language holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<*> =
        if (type == TYPE_HEADER) {
            LanguageHeaderViewHolder(ListHeaderBinding.inflate(parent.layoutInflater, parent, false))
        } else {
            LanguageViewHolder(ItemLanguageBinding.inflate(parent.layoutInflater, parent, false))
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (val item = items[position]) {
            is LanguageHeader -> (holder as LanguageHeaderViewHolder).bind(item, coloring)
            is LanguageItem -> (holder as LanguageViewHolder).bind(item, coloring)
        }
    }

    inner class LanguageViewHolder(
        private val binding: ItemLanguageBinding,
    ) : BaseViewHolder<LanguageItem>(binding.root) {

        override fun bind(item: LanguageItem, coloring: Coloring) {
            super.bind(item, coloring)
            binding.languageNativeText.text = item.languageEnum.languageNameNative
            binding.languageText.setText(item.languageEnum.languageNameRes)
            // isInvisible keeps the check mark's space, so active and inactive rows line up.
            binding.activeLanguageImage.isInvisible = !item.active
            binding.activeLanguageImage.setColorFilter(coloring.primaryColor)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener { onLanguageClick(item) }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LANGUAGE = 1
    }
}
