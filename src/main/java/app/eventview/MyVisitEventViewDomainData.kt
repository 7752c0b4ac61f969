/*
 * Event view variant that adds a list of MyVisitTabType values to the shared base data.
 */
package app.eventview

import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType

data class MyVisitEventViewDomainData(
    override val baseData: BaseViewData,
    val tabs: List<MyVisitTabType>
) : EventViewDomainData()
