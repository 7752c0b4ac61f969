/*
 * A people list state that adds nothing beyond the shared fields, so it serves only as its own
 * branch when callers match exhaustively on the sealed type.
 */
package app.community.people

import app.data.PaginatedData
import app.product.ViewMode
import com.dravono.apps.android.coreapi.fragment.EventFilter

data class CommunityPeopleListDomainData(
    override val people: PaginatedData<BasicPersonInfo>,
    override val onlinePeople: List<BasicPersonInfo>,
    override val onlinePeopleTotalSize: Int,
    override val filters: List<EventFilter>?,
    override val sortingType: PeopleListSort,
    override val viewMode: ViewMode
) : PeopleListDomainData()
