package com.dravono.apps.feature.chat.form

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat.forms.FormViews
import app.chat.forms.FormViewsFactory
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.android.coreapi.fragment.FormFragment
import theme.Coloring

/**
 * The forms of a planning, one card each: the form's name and how long ago it opened.
 */
class FormsAdapter : BaseRecyclerAdapter<FormFragment, FormsAdapter.FormViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder =
        FormViewHolder(FormViewsFactory.createFormViews(parent))

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    class FormViewHolder internal constructor(
        private val formViews: FormViews
    ) : BaseViewHolder<FormFragment>(formViews.root) {

        override fun bind(item: FormFragment, coloring: Coloring) {
            super.bind(item, coloring)
            formViews.title.text = item.name
            formViews.title.setTextColor(coloring.textColor)
            // Falls back to the creation time when the form has no opening time.
            formViews.agoText.text = dateFormatter().formatAgo(item.availableFrom ?: item.createdAt)
            formViews.details.isVisible = false
            formViews.submitButton.isVisible = false
            formViews.infoText.isVisible = false
            formViews.loader.isVisible = false
            // Only the first row has no separator.
            formViews.separator.isVisible = bindingAdapterPosition > 0
        }
    }
}
