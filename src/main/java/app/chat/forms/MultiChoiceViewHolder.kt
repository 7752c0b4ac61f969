/*
 * Shows a multiple-choice form as a card: the shared header from FormViewBinder, plus one checkbox
 * per option in a group inflated into the card's container. Checkboxes are reused by position
 * across binds and are inflated only when none exists at that index. The submit button shows only
 * while some box is checked. On submit, the checked positions are read back from the views and
 * merged into copies of the options, and the updated form goes to onSubmitForm.
 */
package app.chat.forms

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.graphics.ColorUtils
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.dravono.apps.core.ui.utils.color
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatLayouts
import databinding.MultiChoiceBinding
import com.dravono.apps.feature.chat.form.model.MultiChoiceForm
import formitems.FormItem as HeaderItem
import theme.Coloring
import app.ui.BaseViewHolder

internal class MultiChoiceViewHolder private constructor(
    private val formViews: FormViews,
    binding: MultiChoiceBinding,
    private val onSubmitForm: (MultiChoiceForm) -> Unit,
) : BaseViewHolder<MultiChoiceForm>(formViews.root) {

    private val optionsGroup = binding.group
    private val submitButton = formViews.submitButton
    private val formBinder = FormViewBinder()

    /**
     * Resolved once per holder and used as the unchecked background for every option.
     */
    private val uncheckedColor = context.color(ChatColors.optionUncheckedBackground)

    private fun bindOption(item: HeaderItem, position: Int, coloring: Coloring) {
        // Reuses the child at this index when it is a CheckBox and otherwise inflates a new one. A
        // new view has no parent yet and is appended at the end of bindOption.
        val checkbox = optionsGroup.getChildAt(position) as? CheckBox
            ?: optionsGroup.inflate(ChatLayouts.formCheckboxOption) as CheckBox

        checkbox.text = item.label

        // A state list takes the first matching row, so checked+pressed must precede checked. An
        // unchecked, pressed box hits the third row, and any other unchecked box hits the fourth.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_checked),
        )

        val specialColor = context.color(ChatColors.optionBackground)
        // The blend fraction is the weight of specialColor. At 0.84, checked boxes keep 16% of the
        // primary color; at 0.94, a pressed unchecked box keeps 6%.
        val colors = intArrayOf(
            ColorUtils.blendARGB(coloring.primaryColor, specialColor, 0.84f),
            ColorUtils.blendARGB(coloring.primaryColor, specialColor, 0.84f),
            ColorUtils.blendARGB(coloring.primaryColor, specialColor, 0.94f),
            uncheckedColor,
        )
        checkbox.backgroundTintList = ColorStateList(states, colors)

        // The check mark uses the primary color when checked and the checkbox's own text color
        // otherwise.
        val tintColors = intArrayOf(
            coloring.primaryColor,
            coloring.primaryColor,
            checkbox.currentTextColor,
            checkbox.currentTextColor,
        )
        checkbox.buttonTintList = ColorStateList(states, tintColors)
        checkbox.isChecked = item.isChecked

        // Every toggle rechecks whether submit should show, and animates the change.
        checkbox.setOnCheckedChangeListener { _, _ ->
            updateSubmitVisibility(true)
        }

        if (checkbox.parent == null) {
            optionsGroup.addView(checkbox)
        }
    }

    private fun updateSubmitVisibility(runAnimation: Boolean) {
        // Reads the checked state from the views rather than the form model.
        val contains = (0 until optionsGroup.childCount).any { index ->
            (optionsGroup.getChildAt(index) as? CheckBox)?.isChecked == true
        }
        // Returns early when the visibility already matches, so no transition starts without a
        // change.
        if (submitButton.isVisible == contains) return

        (itemView.parent as? ViewGroup)?.let { parent ->
            if (runAnimation) TransitionManager.beginDelayedTransition(parent)
        }

        submitButton.isVisible = contains
    }

    private fun submitSelectedOptions(item: MultiChoiceForm) {
        // Checked child indices in group order. These match item.items because bindOption puts
        // option i at child i.
        val selectedIndices = buildList<Int> {
            optionsGroup.forEachIndexed { i, v ->
                if (v is CheckBox && v.isChecked) {
                    add(i)
                }
            }
        }

        // Each option's checked state follows its checkbox.
        val resolvedItems = item.items.mapIndexed { i, option ->
            option.copy(isChecked = i in selectedIndices)
        }

        // Nothing is submitted when no option is checked.
        if (resolvedItems.count { it.isChecked } > 0) {
            onSubmitForm(item.copy(items = resolvedItems))
        }
    }

    override fun bind(item: MultiChoiceForm, coloring: Coloring) {
        super.bind(item, coloring)
        val now = currentTime
        formBinder.bind(formViews, item, coloring, dateFormatter, now, bindingAdapterPosition)

        // Clears every box when the form has fewer options than existing children. Otherwise
        // existing boxes are reused and any missing ones are appended.
        if (optionsGroup.childCount > item.items.size) {
            optionsGroup.removeAllViews()
        }

        item.items.forEachIndexed { index, item -> bindOption(item, index, coloring) }
        // No animation here, since the row is being rebound rather than changed by the user.
        updateSubmitVisibility(false)

        // The listener captures this bind's item, so submission uses the form currently shown.
        submitButton.setOnClickListener { submitSelectedOptions(item) }
    }

    companion object MultiChoiceViewHolderFactory {
        fun create(
            parent: ViewGroup,
            onSubmitForm: (MultiChoiceForm) -> Unit,
        ): MultiChoiceViewHolder {
            val formViews = FormViewsFactory.createFormViews(parent)
            // attachToRoot is true, so the option group is placed inside the shared container.
            val binding = MultiChoiceBinding.inflate(
                parent.layoutInflater(),
                formViews.container,
                true,
            )
            return MultiChoiceViewHolder(formViews, binding, onSubmitForm)
        }
    }
}
