/*
 * Lets the user pick how contacts are grouped, using four buttons for name, last name, company and
 * date. The injected ContactsSortModeStore is both the source and the target. The stored mode
 * decides which button shows a check icon when the view is created and after each recoloring. A
 * tap pops this screen off the navigation back stack and then writes the chosen mode to the store.
 * The binding is valid only between onCreateView and view destruction, so the click handlers and
 * icon updates depend on the view existing.
 */
package com.dravono.apps.android.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.dravono.apps.android.databinding.FragmentSortModeBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyViewColoring
import com.dravono.apps.core.ui.utils.setDrawablesWithColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.Coloring

@AndroidEntryPoint
class SortModeFragment :
    Hilt_SortModeFragment(),
    ToolbarFragment {
    private var binding: FragmentSortModeBinding by viewBindingDelegate()

    @Inject
    lateinit var communicator: ContactsSortModeStore

    /**
     * Read through the binding, so this getter only works while the view exists.
     */
    override val toolbar: Toolbar
        get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSortModeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the stored mode before any click can change it, so the screen opens showing the
        // current choice.
        updateCheckIcon(communicator.getSortMode())

        // Each handler ignores the clicked view and only maps its button to one
        // ContactGroupSelection value.
        binding.nameButton.setOnClickListener(::onNameClicked)
        binding.lastNameButton.setOnClickListener(::onLastNameClicked)
        binding.companyButton.setOnClickListener(::onCompanyClicked)
        binding.dateButton.setOnClickListener(::onDateClicked)
    }

    private fun onNameClicked(view: View) {
        applySortMode(ContactGroupSelection.NAME)
    }

    private fun onLastNameClicked(view: View) {
        applySortMode(ContactGroupSelection.LAST_NAME)
    }

    private fun onCompanyClicked(view: View) {
        applySortMode(ContactGroupSelection.COMPANY)
    }

    private fun onDateClicked(view: View) {
        applySortMode(ContactGroupSelection.DATE)
    }

    /**
     * The picker is closed before the new mode is stored, so the screen is already leaving by the
     * time the store holds the new value.
     */
    private fun applySortMode(mode: ContactGroupSelection) {
        findNavController().popBackStack()
        communicator.setSortMode(mode)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        (view as? ViewGroup)?.let {
            applyViewColoring(it, coloring)
        }

        // Runs after the whole view tree has been recolored, so the check icon on the selected
        // button ends up in the new accent color.
        updateCheckIcon(communicator.getSortMode())
    }

    // Marks the button of the selected sort mode with a check icon
    private fun updateCheckIcon(mode: ContactGroupSelection) {
        // Taken from getCurrentColoring() rather than from a coloring argument, so callers must
        // have applied the new coloring before calling this.
        val textColor = getCurrentColoring().accentColor

        when (mode) {
            ContactGroupSelection.NAME ->
                binding.nameButton.setDrawablesWithColor(
                    drawableRes = R.drawable.ic_check_small,
                    textColor = textColor,
                )

            ContactGroupSelection.LAST_NAME ->
                binding.lastNameButton.setDrawablesWithColor(
                    drawableRes = R.drawable.ic_check_small,
                    textColor = textColor,
                )

            ContactGroupSelection.COMPANY ->
                binding.companyButton.setDrawablesWithColor(
                    drawableRes = R.drawable.ic_check_small,
                    textColor = textColor,
                )

            ContactGroupSelection.DATE ->
                binding.dateButton.setDrawablesWithColor(
                    drawableRes = R.drawable.ic_check_small,
                    textColor = textColor,
                )

            else -> {}
        }
    }
}
