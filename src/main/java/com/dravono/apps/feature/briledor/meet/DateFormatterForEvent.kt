package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.ui.utils.date.DateFormatter

/**
 * The formatter for the times of the event [eventId]. The app's formatters show a time in the zone
 * it is handed in (the slot's, as the slot picker shows it), so the same formatter serves every event.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : DateFormatter> T.forEvent(eventId: String): T = this
