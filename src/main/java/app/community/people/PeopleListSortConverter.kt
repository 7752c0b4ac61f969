/*
 * Maps the API's people-list sort values onto the smaller domain sort set.
 */
package app.community.people

import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import javax.inject.Inject

class PeopleListSortConverter @Inject constructor() {
    fun convert(type: Core_EventPeopleListViewSort): PeopleListSort {
        return when (type) {
            Core_EventPeopleListViewSort.DEFAULT -> PeopleListSort.DEFAULT
            // NAME and LAST_NAME both become LAST_NAME; FIRST_NAME, RECOMMENDATION, TYPE and
            // unrecognised values all become UNKNOWN. The when has no else branch, so it must list
            // every API value.
            Core_EventPeopleListViewSort.NAME, Core_EventPeopleListViewSort.LAST_NAME -> PeopleListSort.LAST_NAME
            Core_EventPeopleListViewSort.FIRST_NAME, Core_EventPeopleListViewSort.RECOMMENDATION, Core_EventPeopleListViewSort.TYPE, Core_EventPeopleListViewSort.UNKNOWN__ -> PeopleListSort.UNKNOWN
            Core_EventPeopleListViewSort.CREATED_AT -> PeopleListSort.CREATED_AT
        }
    }
}
