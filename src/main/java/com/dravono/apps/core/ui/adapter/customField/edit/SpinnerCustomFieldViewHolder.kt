/*
 * Edits a single-choice custom field through a spinner. Its first row is the field title, used as
 * a placeholder, and the option texts follow it. Spinner positions are therefore one ahead of the
 * field's selectedIndex. bind adds one when showing a choice, and the selection callbacks subtract
 * one before handing a copied field to the shared callbacks.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import app.binding.SpinnerFieldBinding
import app.form.field.SingleSelectCustomField
import app.res.LayoutIds
import theme.Coloring

class SpinnerCustomFieldViewHolder private constructor(
    binding: SpinnerFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks,
) : EditCustomFieldViewHolder<SingleSelectCustomField>(
    EditFieldViews(
        binding.inputLabel,
        binding.disabledInfoButton,
        binding.root,
    ),
    callbacks,
), AdapterView.OnItemSelectedListener {

    private val spinner = binding.spinner
    /**
     * Each holder makes one adapter and refills it on every bind, so the adapter and listener only
     * need to be wired once, in init.
     */
    private val adapter = ArrayAdapter<String>(contextOf(), LayoutIds.spinnerItem)

    init {
        spinner.adapter = adapter
        spinner.setOnItemSelectedListener(this)
    }

    /**
     * Position 0, the title row, gives selectedIndex -1, meaning no choice. Position 3 gives
     * selectedIndex 2.
     */
    private fun onOptionSelected(position: Int) {
        // minus 1 because we are setting item with value at index 0 in the spinner
        val updatedField = currentField.copy(selectedIndex = position - 1)
        callbacks.onCustomFieldEdited(updatedField)
    }

    override fun bind(item: SingleSelectCustomField, coloring: Coloring) {
        super.bind(item, coloring)
        val values = mutableListOf(item.title)
        values.addAll(item.values.map { it.text })
        adapter.clear()
        adapter.addAll(values)
        spinner.isEnabled = item.isEditable
        // we have to plus 1 because we are setting item with value at index 0 in the spinner
        val currentSelectedIndex = if (item.selectedIndex < 0) 0 else item.selectedIndex + 1
        // Any negative index shows the title row, and passing false skips the selection animation.
        spinner.setSelection(currentSelectedIndex, false)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onOptionSelected(position)
    }

    /**
     * A lost selection is reported as the title row, so the field is saved with selectedIndex -1.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        onOptionSelected(0)
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): SpinnerCustomFieldViewHolder = SpinnerCustomFieldViewHolder(
            binding = SpinnerFieldBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks = callbacks,
        )
    }
}
