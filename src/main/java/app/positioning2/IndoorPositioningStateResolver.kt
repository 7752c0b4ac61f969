/*
 * Derives the current indoor positioning state from the permission check, GPS and Bluetooth status
 * and the stored position.
 */
package app.positioning2

import com.dravono.apps.maps.positioning.PositionHolder
import com.dravono.apps.privileges.IndoorPositioningAccessChecker
import javax.inject.Inject

class IndoorPositioningStateResolver @Inject constructor(
    private val indoorPositioningSystemPermissionValidator: IndoorPositioningAccessChecker,
    private val gpsEnabledChecker: GpsEnabledChecker,
    private val bluetoothEnabledChecker: BluetoothEnabledChecker,
    private val repository: PositionHolder,
) {

    /**
     * The checks run in priority order: a missing permission wins over disabled services, which
     * win over a stored position, so a point is reported only when all checks pass.
     */
    fun resolveState(): PositioningState = when {
        !indoorPositioningSystemPermissionValidator.canUseIndoorPositioning() -> PositioningState.PermissionDenied
        isServiceDisabled() -> PositioningState.ServicesDisabled
        // requireNotNull throws if getPosition returns null even though hasPosition reported true.
        repository.hasPosition() -> PositioningState.TurnedOnWithLocation(requireNotNull(repository.getPosition()))
        else -> PositioningState.TurnedOff
    }

    /**
     * Both GPS and Bluetooth must be on, so either one being off counts as disabled.
     */
    private fun isServiceDisabled(): Boolean = !gpsEnabledChecker.isGpsEnabled() || !bluetoothEnabledChecker.isBluetoothEnabled()
}
