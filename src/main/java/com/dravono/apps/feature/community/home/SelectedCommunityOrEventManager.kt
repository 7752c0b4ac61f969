/*
 * Holds the home tab's selection. The community and event ids are read from and written to their
 * repositories on every access, while the screen mode and launch flag are kept in memory.
 * showCommunityDetails switches the mode and emits a NavigationBarModeChange on state.
 */
package com.dravono.apps.feature.community.home

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.feature.community.event.details.EventDetailsRepository
import livedata.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holder of the selected community, the selected event and the current home screen mode.
 */
@Singleton
class SelectedCommunityOrEventManager @Inject constructor(
  private val selectedCommunityStorage: SelectedCommunityRepository,
  private val selectedEventStorage: SelectedEventRepository,
  private val guestModeStorage: EventDetailsRepository
) {

  private val mutableState = SingleLiveEvent<NavigationBarModeChange>()
  val state: LiveData<NavigationBarModeChange> = mutableState
  /**
   * Nothing in this class sets it back to CommunityList.
   */
  var screen: HomeScreen = HomeScreen.CommunityList
    private set

  /**
   * HomeViewModel sets this after a successful config load, and getAppConfig skips the refresh
   * while it is true.
   */
  var alreadyLaunchedSingleCommunity: Boolean = false

  val selectedCommunityId: String?
    get() = selectedCommunityStorage.getSelectedCommunityId()

  val selectedEventId: String?
    get() = selectedEventStorage.getSelectedEventId()

  fun selectCommunity(id: String?) {
    selectedCommunityStorage.setSelectedCommunityId(id)
  }

  /**
   * Clearing the event with null also clears the guest-mode event, while a non-null id leaves
   * guest mode as it is.
   */
  fun selectEvent(eventId: String?) {
    selectedEventStorage.setSelectedEventId(eventId)

    // if there is no event yet, exit guest mode.
    if (eventId == null) {
      guestModeStorage.setGuestModeEvent(null)
    }
  }

  fun showCommunityDetails() {
    screen = HomeScreen.CommunityDetails
    mutableState.setValue(
      NavigationBarModeChange(screen)
    )
  }
}
