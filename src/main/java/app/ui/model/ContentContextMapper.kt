package app.ui.model

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContext

/**
 * The screen context of a list shown for an event or for a community.
 */
object ContentContextMapper {
    fun map(contentContext: ContentContext): ScreenContext = when (contentContext) {
        is ContentContext.Event -> ScreenContext.ContextSubtitle(contentContext.eventId)
        is ContentContext.Community -> ScreenContext.Community(contentContext.communityId)
    }

    fun toScreenContext(contentContext: ContentContext): ScreenContext = map(contentContext)

    /** The event a list was opened for; null for a community. */
    fun toContextData(contentContext: ContentContext): String? = (contentContext as? ContentContext.Event)?.eventId
}
