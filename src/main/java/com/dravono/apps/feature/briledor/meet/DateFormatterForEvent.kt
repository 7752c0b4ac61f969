package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.ui.utils.date.DateFormatter

/**
 * The formatter for the times of the event [eventId]. The app's formatter shows a time in the zone
 * the selected event's times are shown in (the event the booking starts from), so it serves every event.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : DateFormatter> T.forEvent(eventId: String): T = this
