/*
 * Shows no content of its own and only picks where the home tab should go. On every resume it asks
 * HomeViewModel to resolve the current selection. It observes the HomeEvent that comes back and
 * maps it to a HomeDirections action. It then navigates with shared animations, but only when the
 * current destination defines that action. This way, an event that arrives after the fragment has
 * left its destination is ignored rather than passed to navigate.
 */
package com.dravono.apps.feature.community.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.SimpleViewState
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.community.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import directions.HomeDirections
import directions.NavAnimations
import androidx.navigation.fragment.NavHostFragment.findNavController

/**
 * Decides which home tab destination to open, based on the selected community or event.
 */
@AndroidEntryPoint
internal class HomeTabDecisionMakerFragment : Hilt_HomeTabDecisionMakerFragment<SimpleViewState, HomeViewModel>(),
  ToolbarFragment {

  /**
   * Set in onCreateView, so anything that reads it, such as toolbar, is only valid after the view
   * has been inflated.
   */
  private var binding: FragmentHomeBinding by viewBindingDelegate()

  override fun createViewModel(): HomeViewModel {
    return ViewModelProvider(this).get(HomeViewModel::class.java)
  }

  override val toolbar: Toolbar
    get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

  /**
   * Left empty because this fragment renders no state and reacts only to the events stream.
   */
  override fun renderContent(state: SimpleViewState) {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentHomeBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  /**
   * The check runs again on each resume, so coming back to this destination re-runs the decision
   * and can navigate again.
   */
  override fun onResume() {
    super.onResume()
    viewModel.checkSingleCommunity()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observing with viewLifecycleOwner ties delivery to the view, so events stop once the view is
    // destroyed.
    viewModel.events.observe(viewLifecycleOwner, ::handleHomeEvent)
  }

  /**
   * The when has no else branch, so adding a HomeEvent subtype forces a new mapping here.
   */
  private fun handleHomeEvent(event: HomeEvent) {
    val navDirections = when (event) {
      is HomeEvent.OpenCommunityDetails -> HomeDirections.openCommunityDetails(event.communityId)
      is HomeEvent.OpenEventDetails -> HomeDirections.openEventDetails(event.eventId)
      HomeEvent.NoSelection -> HomeDirections.openCommunityList()
    }

    // This is the static NavHostFragment helper, which finds the controller that owns this
    // fragment.
    val navController = findNavController(this)
    navController.navigateIfActionExists(navDirections, createNavOptions())
  }

  private fun createNavOptions(): NavOptions {
    return NavOptions.Builder()
      .setEnterAnim(NavAnimations.enterAnim)
      .setExitAnim(NavAnimations.exitAnim)
      .setPopEnterAnim(NavAnimations.popEnterAnim)
      .setPopExitAnim(NavAnimations.popExitAnim)
      .build()
  }

  // Navigates only when the current destination declares the action.
  private fun NavController.navigateIfActionExists(
    direction: NavDirections,
    navOptions: NavOptions
  ) {
    val actionId = direction.actionId
    // The action id is looked up on the current destination only. If the user has already moved to
    // a destination without that action, the lookup gives null and nothing happens.
    val action = currentDestination?.getAction(actionId)
    if (action != null) {
      navigate(direction, navOptions)
    }
  }
}
