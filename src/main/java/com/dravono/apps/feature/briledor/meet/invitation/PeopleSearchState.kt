/*
 * Lifecycle states of a people search: not started, running, finished or failed.
 */
package com.dravono.apps.feature.briledor.meet.invitation

sealed class PeopleSearchState {
    object Initial : PeopleSearchState()

    object Loading : PeopleSearchState()

    object Loaded : PeopleSearchState()

    object Failed : PeopleSearchState()
}
