/*
 * Picks the one-shot UI event for the location and Bluetooth permission flow and posts it through
 * a private SingleLiveEvent exposed as read-only LiveData. Callers report permission results,
 * screen display, enable clicks and retries. The outcome depends on three things: whether indoor
 * positioning is allowed, whether GPS and Bluetooth are both on (Retry, otherwise Dismissed), and
 * the repository's enabled flag. That flag is cleared when a permission is permanently blocked or
 * indoor positioning is unavailable. Proceed is posted at most once per ViewModel instance.
 */
package com.dravono.apps.privileges

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dravono.apps.maps.positioning.BlockedPermission
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import app.positioning2.BluetoothEnabledChecker
import app.positioning2.GpsEnabledChecker
import javax.inject.Inject

@HiltViewModel
class LocationRequestViewModel @Inject constructor(
    private val locationRequestRepository: PermissionPromptFlag,
    private val gpsEnabledChecker: GpsEnabledChecker,
    private val bluetoothEnabledChecker: BluetoothEnabledChecker,
    private val indoorPositioningSystemPermissionValidator: IndoorPositioningAccessChecker,
) : ViewModel() {
    /**
     * postValue is used throughout, so events can be raised from any thread and delivered on the
     * main thread.
     */
    private val uiEvent = SingleLiveEvent<LocationPermissionUiEvent>()
    val uiEvents: LiveData<LocationPermissionUiEvent> = uiEvent

    /**
     * Once this is true, onScreenShown returns at once for the rest of this ViewModel's life.
     */
    private var proceedShown: Boolean = false

    fun resetUiEvent() {
        uiEvent.postValue(LocationPermissionUiEvent.Idle)
    }

    fun onPermissionResult(
        locationPermissionsAskPermanentlyBlocked: Boolean,
        bluetoothPermissionsAskPermanentlyBlocked: Boolean,
    ) {
        // A blocked permission takes precedence. For example, location true and Bluetooth false
        // gives BLOCKED LOCATION, which shows the denied dialog and clears the flag.
        blockedPermissionFor(
            locationPermissionsAskPermanentlyBlocked = locationPermissionsAskPermanentlyBlocked,
            bluetoothPermissionsAskPermanentlyBlocked = bluetoothPermissionsAskPermanentlyBlocked,
        )?.let { blockedPermission ->
            uiEvent.postValue(LocationPermissionUiEvent.ShowPermissionDeniedDialog(blockedPermission))
            // With the flag cleared, a later onScreenShown no longer posts Proceed.
            locationRequestRepository.enabled = false
        } ?: run {
            // If nothing is blocked, indoor positioning leads to Retry or Dismissed; otherwise no
            // event is posted and the flag is cleared.
            if (canUseIndoorPositioning()) {
                emitResultAfterCheck()
            } else {
                locationRequestRepository.enabled = false
            }
        }
    }

    fun retryIfReady() {
        // If either one is off, nothing is posted.
        if (areGpsAndBluetoothEnabled()) {
            emitRetry()
        }
    }

    /**
     * With indoor positioning this ends in Retry or Dismissed; otherwise Idle is sent, which asks
     * for the permissions (Proceed would only show this first step again).
     */
    fun onEnableClicked() {
        if (canUseIndoorPositioning()) {
            emitResultAfterCheck()
        } else {
            resetUiEvent()
        }
    }

    fun onScreenShown() {
        if (proceedShown) return

        if (canUseIndoorPositioning()) {
            emitResultAfterCheck()
            return
        }

        // Without indoor positioning, Proceed is sent only while the flag is still set.
        if (locationRequestRepository.enabled) {
            proceedShown = true
            emitProceed()
        }
    }

    private fun blockedPermissionFor(
        locationPermissionsAskPermanentlyBlocked: Boolean,
        bluetoothPermissionsAskPermanentlyBlocked: Boolean,
    ): BlockedPermission? =
        when {
            // The combined case must be checked first, or the LOCATION branch would catch it.
            locationPermissionsAskPermanentlyBlocked && bluetoothPermissionsAskPermanentlyBlocked ->
                BlockedPermission.LOCATION_AND_BLUETOOTH

            locationPermissionsAskPermanentlyBlocked -> BlockedPermission.LOCATION
            bluetoothPermissionsAskPermanentlyBlocked -> BlockedPermission.BLUETOOTH
            else -> null
        }

    private fun emitResultAfterCheck() {
        if (areGpsAndBluetoothEnabled()) {
            emitRetry()
        } else {
            // Dismissed is posted whenever either GPS or Bluetooth is off.
            uiEvent.postValue(LocationPermissionUiEvent.Dismissed)
        }
    }

    private fun emitProceed() {
        uiEvent.postValue(LocationPermissionUiEvent.Proceed)
    }

    private fun emitRetry() {
        uiEvent.postValue(LocationPermissionUiEvent.Retry)
    }

    /**
     * Both checkers are read again on every call, so the result reflects the current device state.
     */
    private fun areGpsAndBluetoothEnabled(): Boolean =
        gpsEnabledChecker.isGpsEnabled() && bluetoothEnabledChecker.isBluetoothEnabled()

    private fun canUseIndoorPositioning(): Boolean {
        return indoorPositioningSystemPermissionValidator.canUseIndoorPositioning()
    }
}
