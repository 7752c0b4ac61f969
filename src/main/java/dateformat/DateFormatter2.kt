package dateformat

import android.content.Context
import com.dravono.apps.core.ui.utils.date.DateFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Formats dates moved to the device's time zone. */
class DateFormatter2 @Inject constructor(
    @ApplicationContext private val context: Context,
) : ZonedDateFormatter(context, adjustToDeviceZone = true) {

    /** A formatter of the same kind, for a view that keeps its own. */
    fun create(): DateFormatter = DateFormatter2(context)

    /** Same as [create] (the name the program list gives it). */
    fun formatter(): DateFormatter = create()
}
