/*
 * Translates API Core_MyVisitTab values into stored MyVisitTabType values, one to one for six
 * tabs.
 */
package app.briledor

import com.dravono.apps.android.coreapi.type.Core_MyVisitTab
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import javax.inject.Inject

class MyVisitTabMapper @Inject constructor(
) {

    fun toMyVisitTabType(tab: Core_MyVisitTab): MyVisitTabType? {
        return when (tab) {
            Core_MyVisitTab.SCHEDULE -> MyVisitTabType.SCHEDULE
            // Names differ between the two enums. For example, BOOKMARKED_EXHIBITORS becomes
            // EXHIBITORS and CONNECTED_EVENT_PEOPLE becomes PEOPLE.
            Core_MyVisitTab.BOOKMARKED_EXHIBITORS -> MyVisitTabType.EXHIBITORS
            Core_MyVisitTab.CONNECTED_EVENT_PEOPLE -> MyVisitTabType.PEOPLE
            Core_MyVisitTab.MEETINGS -> MyVisitTabType.MEETINGS
            Core_MyVisitTab.BOOKMARKED_PRODUCTS -> MyVisitTabType.PRODUCTS
            Core_MyVisitTab.MY_VIDEOS -> MyVisitTabType.MY_VIDEOS
            // These two values have no stored counterpart and map to null, so callers must drop or
            // handle the null.
            Core_MyVisitTab.EXPLORE_EVENT, Core_MyVisitTab.UNKNOWN__ -> null
        }
    }
}
