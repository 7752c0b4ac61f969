package dateformat

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Formats dates in their own time zone (the event's), without moving them to the device's. */
class DateFormatter3 @Inject constructor(
    @ApplicationContext context: Context,
) : ZonedDateFormatter(context, adjustToDeviceZone = false)
