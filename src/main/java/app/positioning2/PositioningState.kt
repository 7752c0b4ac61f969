/*
 * Lists the outcomes the resolver can report, and only the turned-on state carries a location
 * point.
 */
package app.positioning2

import com.quadarix.core.MPPoint

sealed class PositioningState {
    data class TurnedOnWithLocation(val point: MPPoint) : PositioningState()

    object TurnedOff : PositioningState()
    object PermissionDenied : PositioningState()
    object ServicesDisabled : PositioningState()
}
