package contentcontext

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContext

/** The screen context (event or community) whose title a screen of this content shows. */
fun ContentContext.toContentContext(): ScreenContext = when (this) {
    is ContentContext.Event -> ScreenContext.Event(eventId)
    is ContentContext.Community -> ScreenContext.Community(communityId)
}
