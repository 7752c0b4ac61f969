/*
 * A bottom-sheet step with one action button. Tapping it tells the activity-scoped
 * LocationRequestViewModel that enabling was requested, then closes the sheet. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.dravono.apps.privileges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dravono.apps.maps.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.CardActionBinding

@AndroidEntryPoint
class StepOneLocationFragment : Hilt_StepOneLocationFragment() {

    private var binding: CardActionBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val requireBinding: CardActionBinding
        get() = requireNotNull(binding)

    /**
     * Shared with the host activity, so the click reaches whatever observes that same ViewModel.
     */
    private val viewModel: LocationRequestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardActionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment keeps no reference to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = requireBinding.actionButton
        button.setText(R.string.step_one_location_button)
        button.setOnClickListener { onRequestClick(it) }

        // Sets a show listener that opens the sheet fully expanded.
        expandOnShow()
    }

    private fun onRequestClick(view: View) {
        viewModel.onEnableClicked()
        dismiss()
    }

    companion object {
        fun newInstance() = StepOneLocationFragment()
    }
}
