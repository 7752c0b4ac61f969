/*
 * Single handler that receives the tapped event's model; the adapter's Callbacks extends it.
 */
package com.dravono.apps.feature.community.details.adapter

import communitymodel.EventUiModel

interface EventItemCallbacks {

    fun onEventClicked(event: EventUiModel)
}
