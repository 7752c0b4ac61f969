/*
 * Sealed base for people list state, so consumers can branch exhaustively over its subclasses
 * while reading the common fields directly.
 */
package app.community.people

import app.data.PaginatedData
import app.product.ViewMode
import com.dravono.apps.android.coreapi.fragment.EventFilter

sealed class PeopleListDomainData {
    /**
     * Paged main list; the online subset sits beside it as a plain list.
     */
    abstract val people: PaginatedData<BasicPersonInfo>
    abstract val onlinePeople: List<BasicPersonInfo>
    abstract val filters: List<EventFilter>?
    abstract val sortingType: PeopleListSort
    abstract val viewMode: ViewMode
    abstract val onlinePeopleTotalSize: Int
}
