/*
 * Shows an origin and destination search screen with an avoid-stairs toggle and a list of
 * suggested routes, and forwards each user input to DirectionsPickerViewModel. Text watchers,
 * focus listeners, the checkbox and the clear button each call a view-model method; renderContent
 * then writes the resulting state back into the views. Events from viewModel.events either show a
 * toast or pop this fragment and hand the chosen route to the host activity. The view model is
 * built from the arguments that newInstance stores, so instances are expected to be created
 * through newInstance.
 */
package com.dravono.apps.maps.route

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import checkbox.updateChecked
import com.dravono.apps.core.ui.base.MvvmFragment as BaseMvxFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.TextWatcherAdapter
import com.dravono.apps.core.ui.utils.applyWithoutTextWatcher
import com.dravono.apps.core.ui.utils.setTextWithoutWatcher
import com.dravono.apps.core.ui.utils.showKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.maps.R
import ui.binding2.SearchBinding as FragmentDirectionsPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.Coloring

/**
 * Fragment that allows the user to select where he is and his destination.
 * When routes are loaded, the fragment will render the list of suggested routes.
 */
@AndroidEntryPoint
class DirectionsPickerFragment : Hilt_DirectionsPickerFragment<DirectionsPickerState, DirectionsPickerViewModel>() {

    companion object {

        /**
         * The argument keys written here must match the ones read by destinationPlaceId and
         * venueId.
         */
        fun newInstance(toPlaceId: String, venueId: String): DirectionsPickerFragment {
            return DirectionsPickerFragment().apply {
                arguments = createArguments(toPlaceId, venueId)
            }
        }

        private fun createArguments(toPlaceId: String, venueId: String) = Bundle().apply {
            putString("toPlaceId", toPlaceId)
            putString("venueId", venueId)
        }
    }

    @Inject
    lateinit var meetingViewModelFactory: DirectionsPickerViewModel.DirectionsPickerViewModelFactory

    /**
     * Read lazily on first use, inside createViewModel; requireArguments throws if no arguments
     * were set, and requireNotNull throws if the key is missing.
     */
    private val destinationPlaceId by lazy { requireNotNull(requireArguments().getString("toPlaceId")) }

    private val venueId by lazy { requireNotNull(requireArguments().getString("venueId")) }

    /**
     * Set in onAttach and read only when an AccessDeniedEvent arrives.
     */
    private var routeSelectedListener: OnRouteSelectedListener? = null

    /**
     * The lambdas look up viewModel only when a route or avoid-steps item is clicked, so building
     * the adapter at construction is fine even though the view model does not exist yet.
     */
    private val routeAdapter: RouteListAdapter = RouteListAdapter(
        this,
        clickListener = { viewModel.onRouteClicked(it) },
        onAvoidSteps = { viewModel.onAvoidStepsClicked() }
    )

    /**
     * The callback given to the delegate sets the results list's adapter to null, so the list does
     * not keep a reference to the fragment-owned routeAdapter.
     */
    private var binding: FragmentDirectionsPickerBinding by viewBindingDelegate {
        it.resultsList.adapter = null
    }

    /**
     * The watchers are kept in fields so that renderContent can pass the same instances to
     * applyWithoutTextWatcher.
     */
    private val fromWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.onFromTextChanged(s.toString())
        }
    }

    private val toWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.onToTextChanged(s.toString())
        }
    }

    /**
     * The key and SavedStateHandle are ignored; DirectionsPickerArgs is built from the fragment
     * arguments instead. The unchecked cast holds because the provider below only asks for
     * DirectionsPickerViewModel.
     */
    override fun createViewModel(): DirectionsPickerViewModel {
        val factory = object : AbstractSavedStateViewModelFactory(this@DirectionsPickerFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return meetingViewModelFactory.create(
                    DirectionsPickerArgs(destinationPlaceId, venueId)
                ) as T
            }
        }

        return ViewModelProvider(this, factory)[DirectionsPickerViewModel::class.java]
    }

    /**
     * Texts are written with the watchers detached, so rendering state.fromInput does not call
     * onFromTextChanged again and loop back into the view model.
     */
    override fun renderContent(state: DirectionsPickerState) {
        binding.searchInput.applyWithoutTextWatcher(fromWatcher) { setTextWithoutWatcher(state.fromInput) }
        binding.secondaryInput.applyWithoutTextWatcher(toWatcher) { setTextWithoutWatcher(state.toInput) }
        binding.checkBox.updateChecked(state.avoidStairs)

        // LoadedRoutes shows only the list, NoResults shows only the filters, and IdleRoutes hides
        // both.
        binding.resultsList.visibility = if (state.routeState is RouteState.LoadedRoutes) View.VISIBLE else View.GONE
        binding.filters.root.visibility = if (state.routeState is RouteState.NoResults) View.VISIBLE else View.GONE
        when (val routeState = state.routeState) {
            RouteState.IdleRoutes,
            RouteState.NoResults -> {
                // nothing to show in the list
            }
            is RouteState.LoadedRoutes -> {
                routeAdapter.submitRoutes(routeState.routes)
                // The whole list is rebound on every render that carries loaded routes.
                routeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnRouteSelectedListener, or this cast throws
        // ClassCastException.
        routeSelectedListener = requireActivity() as OnRouteSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDirectionsPickerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsList.adapter = routeAdapter

        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFromFocusChanged(v, hasFocus)
        }
        binding.secondaryInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onToFocusChanged(v, hasFocus)
        }
        binding.clearButton.setOnClickListener { onSearchClicked(it) }

        binding.searchInput.addTextChangedListener(fromWatcher)
        binding.secondaryInput.addTextChangedListener(toWatcher)
        // Capitalises only the first character, so "to" becomes "To".
        binding.secondaryInput.hint = getString(R.string.common_to).replaceFirstChar { it.uppercase() }

        binding.checkBox.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            onAvoidStairsChanged(button, isChecked)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while the
        // fragment itself may remain.
        viewModel.events.observe(viewLifecycleOwner, this::handleDirectionsEvent)

        binding.footer.toolbar.apply {
            setTitle(R.string.directions_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackClicked(it) }
        }

        // The keyboard is shown only on first creation, not after a state restore.
        if (savedInstanceState == null) {
            binding.searchInput.showKeyboard()
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.clearButton.imageTintList = coloring.textColor.toColorStateList()
        binding.footer.toolbar.setTitleTextColor(coloring.textColor)
        binding.checkBox.setTextColor(coloring.textColor)
    }

    private fun handleDirectionsEvent(event: DirectionsPickerEvent) {
        when (event) {
            is DirectionsPickerEvent.AccessDeniedEvent -> {
                // FragmentManager.popBackStack is asynchronous, so the fragment is still attached
                // and routeSelectedListener is still set when it is called right after.
                popBackStack()
                requireNotNull(routeSelectedListener).onRouteSelected(
                    route = event.route,
                    fromLocation = event.origin,
                    toLocation = event.destination
                )
            }
            is DirectionsPickerEvent.ShowEventRegistrationEvent -> requireContext().showToast(event.message)
        }
    }

    private fun onFromFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.onFromFocused()
        }
    }

    private fun onToFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.onToFocused()
        }
    }

    /**
     * Bound to clearButton in onViewCreated; the view argument is not used.
     */
    private fun onSearchClicked(ignore: View) {
        viewModel.onSearchClicked()
    }

    private fun onAvoidStairsChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.onAvoidStairsChanged(isChecked)
    }

    private fun onBackClicked(view: View?) {
        popBackStack()
    }

    /**
     * Pops the activity's support fragment manager, not this fragment's parent manager.
     */
    private fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }
}
