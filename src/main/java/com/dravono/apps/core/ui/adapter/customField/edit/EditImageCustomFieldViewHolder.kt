/*
 * An image field editor. Tapping the image or the add button opens a picker dialog. The dialog
 * sends select and take requests to the host, and turns delete into an edit that clears the url.
 * Binding picks where the picture comes from: a placeholder when there is no url, a remote load
 * for http(s) urls, or a local URI otherwise. Binding also disables both controls for read-only
 * fields.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.form.field.ImageCustomField
import app.binding.FabActionBinding
import res.R
import theme.Coloring

// The image field's views under the names this holder gives them (fab_action.xml).
private val FabActionBinding.inputLabel get() = label
private val FabActionBinding.disabledInfoButton get() = actionButton
private val FabActionBinding.image get() = icon
private val FabActionBinding.addButton get() = fab

class EditImageCustomFieldViewHolder private constructor(
    private val binding: FabActionBinding,
    override val callbacks: Callbacks,
) : EditCustomFieldViewHolder<ImageCustomField>(
    views = EditFieldViews(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks = callbacks,
) {

    init {
        with(binding.image) {
            // This clips the picture to the view's outline shape.
            clipToOutline = true
            setOnClickListener(::onImageClick)
        }
        binding.addButton.setOnClickListener(::onAddClick)
    }

    private fun onImageClick(view: View) {
        showPickerDialog()
    }

    private fun onAddClick(view: View) {
        showPickerDialog()
    }

    private fun notifyUrlEdit() {
        // The view itself is not changed here. It shows the placeholder only after the host
        // applies the edit and the field is bound again.
        callbacks.onCustomFieldEdited(item.copy(url = null))
    }

    private fun showPickerDialog() {
        // The delete option is only offered when a picture is set
        val options: Array<CharSequence> = if (item.url.isNullOrEmpty()) {
            arrayOf(
                context.getString(R.string.op_select_picture),
                context.getString(R.string.op_take_picture),
            )
        } else {
            arrayOf(
                context.getString(R.string.op_select_picture),
                context.getString(R.string.op_take_picture),
                context.getString(R.string.op_delete_picture),
            )
        }

        StyledAlertDialogBuilder(context)
            .setItems(options) { _, which -> onPickerOptionSelected(which) }
            .show()
    }

    private fun onPickerOptionSelected(which: Int) {
        // The indices follow the order of the options array. Index 2, delete, exists only when a
        // url is set.
        when (which) {
            0 -> callbacks.onSelectPicture(item)
            1 -> callbacks.onTakePicture(item)
            2 -> notifyUrlEdit()
        }
    }

    override fun bind(item: ImageCustomField, coloring: Coloring) {
        super.bind(item, coloring)

        // The add button appears only when there is no url. Once a picture is set, tapping the
        // image is the way to change it.
        binding.addButton.isVisible = item.url == null
        when {
            item.url == null -> {
                binding.image.setImageResource(R.drawable.image_placeholder)
            }
            // This prefix covers both http and https urls. Any other non-null string, such as a
            // content or file URI, goes to the last branch and is parsed as a local URI.
            item.url.startsWith("http") -> {
                binding.image.loadImage(item.url)
            }
            else -> {
                binding.image.setImageURI(Uri.parse(item.url))
            }
        }

        // Disabling both views also blocks the picker dialog for read-only fields.
        listOf(binding.image, binding.addButton).forEach { button ->
            button.isEnabled = item.isEditable
        }
    }

    /**
     * Picking and taking a picture are left to the host. Deletion does not go through these
     * methods; it uses onCustomFieldEdited.
     */
    interface Callbacks : EditCustomFieldViewHolder.Callbacks {

        fun onSelectPicture(field: ImageCustomField)

        fun onTakePicture(field: ImageCustomField)
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks): EditImageCustomFieldViewHolder {
            val binding = FabActionBinding.inflate(parent.layoutInflater, parent, false)
            return EditImageCustomFieldViewHolder(binding, callbacks)
        }
    }
}
