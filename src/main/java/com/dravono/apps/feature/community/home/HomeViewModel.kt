/*
 * Decides which destination the home tab should open and publishes that choice as a HomeEvent.
 * Until the preference flag is set, it first loads the app config on the IO scheduler with a
 * five-second timeout. It refreshes the config before reading it unless the manager's flag shows a
 * load already succeeded. If the config names a single community, that community, and optionally
 * an event, is stored as the selection. Whether loading succeeds or fails, publishSelection then
 * reads the stored ids and emits one event.
 */
package com.dravono.apps.feature.community.home

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.SimpleViewState
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import config.AppConfig as AppConfig2
import logging.Logger

@HiltViewModel
internal class HomeViewModel @Inject constructor(
  baseDependencies: ViewDependencies,
  private val selectedCommunityOrEventManager: SelectedCommunityOrEventManager,
  private val configRepository: ConfigRepository,
  private val preferencesManager: PreferencesManager,
  private val config: AppConfig2
) : BaseViewModel<SimpleViewState>(baseDependencies) {

  private val mutableEvents = SingleLiveEvent<HomeEvent>()
  val events: LiveData<HomeEvent> = mutableEvents

  fun checkSingleCommunity() {
    // Once this preference is set, config loading is skipped and the stored selection is published
    // directly.
    if (preferencesManager.alreadyLaunchedSingleCommunity) {
      publishSelection()
      return
    }

    // A timeout after five seconds reaches onError like any other failure, so the current
    // selection is still published.
    val appConfig = getAppConfig()
      .subscribeOn(schedulerProvider.ioScheduler)
      .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .observeOn(schedulerProvider.mainScheduler)

    // onSuccess sets the manager flag even when the config names no community. In that case the
    // preference stays unset, so the next resume loads the config again but skips the refresh and
    // reads the first cached value.
    addDisposable(appConfig.subscribeBy(
      onError = {
        Logger.error("Error getting app config")
        // fall back to the current selection
        publishSelection()
      },
      onSuccess = {
        selectedCommunityOrEventManager.alreadyLaunchedSingleCommunity = true
        applySingleCommunityIds(it.singleCommunityId, it.singleEventId)
        publishSelection()
      }
    ))
  }

  // An event selection takes precedence over a community selection.
  private fun publishSelection() {
    val communityId = selectedCommunityOrEventManager.selectedCommunityId
    val eventId = selectedCommunityOrEventManager.selectedEventId
    // For example, stored event "e1" and community "c1" give OpenEventDetails("e1"); community
    // alone gives OpenCommunityDetails.
    val homeEvent = if (eventId != null) {
      HomeEvent.OpenEventDetails(eventId)
    } else if (communityId != null) {
      HomeEvent.OpenCommunityDetails(communityId)
    } else {
      HomeEvent.NoSelection
    }

    // setValue needs the main thread, which the config path ensures through
    // observeOn(mainScheduler).
    mutableEvents.setValue(
      homeEvent
    )
  }

  private fun getAppConfig(): Single<AppConfig> {
    // firstOrError takes the first config emitted and fails if the stream completes without one.
    val appConfigObservable = configRepository.appConfigObservable.firstOrError()

    return if (selectedCommunityOrEventManager.alreadyLaunchedSingleCommunity) {
      appConfigObservable
    } else {
      // The refresh has to complete before the config stream is read, so the read sees the
      // refreshed value.
      configRepository.refreshAppConfig().andThen(appConfigObservable)
    }
  }

  private fun applySingleCommunityIds(communityId: String?, eventId: String?) {
    // Without a community id nothing is stored and the preference flag stays false.
    if (communityId == null) return

    preferencesManager.alreadyLaunchedSingleCommunity = true
    selectedCommunityOrEventManager.selectCommunity(communityId)
    // When community details are disabled, only the community is selected and any event id is
    // ignored.
    if (!config.isCommunityDetailsEnabled) {
      return
    }

    selectedCommunityOrEventManager.showCommunityDetails()
    if (eventId == null) return
    selectedCommunityOrEventManager.selectEvent(eventId)
  }

  companion object {
    /**
     * Used as seconds by the timeout in checkSingleCommunity.
     */
    private const val TIMEOUT_SECONDS = 5L
  }
}
