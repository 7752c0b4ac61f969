/*
 * The base class for all field-editing holders. Binding sets the label from the field title and
 * shows the info button only for fields that cannot be edited. Tapping that button shows a toast
 * explaining why. Subclasses report changes through Callbacks.onCustomFieldEdited.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import androidx.core.view.isGone
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.showToast
import app.form.field.CustomField
import app.ui.BaseViewHolder
import res.R
import theme.Coloring

abstract class EditCustomFieldViewHolder<T : CustomField>(
    protected val views: EditFieldViews,
    protected open val callbacks: Callbacks,
) : BaseViewHolder<T>(views.root) {

    init {
        views.disabledInfoButton.setOnClickListener(::onRootClick)
    }

    /** The field this holder was last bound to. */
    protected val currentField: T
        get() = item

    private fun onRootClick(view: View) {
        context.showToast(R.string.cv_disabled_input_info)
    }

    override fun bind(item: T, coloring: Coloring) {
        super.bind(item, coloring)
        views.inputLabel.text = item.title
        // Hidden for editable fields and shown for read-only ones.
        views.disabledInfoButton.isGone = item.isEditable
    }

    interface Callbacks {

        fun onCustomFieldEdited(field: CustomField)
    }
}
