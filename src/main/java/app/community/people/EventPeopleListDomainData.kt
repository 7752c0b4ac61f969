/*
 * The event's people list state. Beyond the shared paging, online, filter, sort and view fields,
 * it carries the event id and title, a recommended list with its own total, and an
 * attendee-visibility flag.
 */
package app.community.people

import app.data.PaginatedData
import app.product.ViewMode
import com.dravono.apps.android.coreapi.fragment.EventFilter

data class EventPeopleListDomainData(
    override val viewMode: ViewMode,
    override val onlinePeople: List<BasicPersonInfo>,
    override val onlinePeopleTotalSize: Int,
    override val people: PaginatedData<BasicPersonInfo>,
    override val sortingType: PeopleListSort,
    override val filters: List<EventFilter>?,
    val eventId: String,
    val eventTitle: String,
    val recommendedPeople: List<BasicPersonInfo>,
    val recommendedPeopleTotalSize: Int,
    val isVisibleAsAttendee: Boolean
) : PeopleListDomainData()
