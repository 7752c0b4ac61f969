/*
 * Builds the four display strings for a route header from localized labels, the endpoint names,
 * and the route's distance and duration.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPRoute
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.maps.route.RouteLocation
import java.time.Duration
import javax.inject.Inject

class RouteDetailsFactory @Inject constructor(
    private val stringResourceProvider: StringResourceProvider,
    private val durationFormatter: DurationFormatter,
) {
    fun create(
        fromLocation: RouteLocation,
        toLocation: RouteLocation,
        route: MPRoute,
    ): RouteDetailsTexts {
        // The "to" label has its first character uppercased while the "from" label is used exactly
        // as returned; distance is printed via toString followed by a space and the unit label,
        // and duration is converted to Long and treated as whole seconds before formatting.
        return RouteDetailsTexts(
            fromText =
                stringResourceProvider.getString(MapStrings.routeFrom) +
                    " " +
                    fromLocation.name(),
            toText =
                stringResourceProvider
                    .getString(MapStrings.routeTo)
                    .replaceFirstChar { it.uppercase() } + " " + toLocation.name(),
            distanceText =
                route.distance.toString() +
                    " " +
                    stringResourceProvider.getString(MapStrings.distanceUnit),
            durationText =
                durationFormatter.format(
                    Duration.ofSeconds(route.duration.toLong()),
                ),
        )
    }
}
