package model

import com.dravono.apps.core.data.model.ContentContext

/** The id of the event or community a list was opened for, as the screens it opens take it. */
fun ContentContext.mapToUiContentContext(): String = when (this) {
    is ContentContext.Event -> eventId
    is ContentContext.Community -> communityId
}
