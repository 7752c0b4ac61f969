package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.ui.utils.date.DateFormatter

/**
 * The formatter for the times of the event [eventId]. The app's formatters already move times to
 * the zone the user sees, so the same formatter serves every event.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : DateFormatter> T.forEvent(eventId: String): T = this
