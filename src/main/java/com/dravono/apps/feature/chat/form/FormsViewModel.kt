/*
 * Supplies the pages of one planning's forms to the SimplePagingViewModel base class.
 * setPlanningId must run before the first page is requested, because getCurrentPageSource throws
 * IllegalArgumentException from requireNotNull while planningId is null. Each page is fetched with
 * the base class's previousPageKey and mapped into a CursorPaginatedListResponse. Page errors are
 * logged and leave the items already loaded in the new state, alongside an error message.
 */
package com.dravono.apps.feature.chat.form

import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger

/**
 * The forms (polls) of a chat room's planning, page after page, as the backend lists them.
 */
@HiltViewModel
class FormsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val coreApiRepository: CoreApiRepository
) : SimplePagingViewModel<FormFragment>(baseDependencies) {

    /**
     * Null until setPlanningId is called. A later call changes which planning later pages are
     * fetched for.
     */
    private var planningId: String? = null

    /** Set before the first page is requested. */
    fun setPlanningId(planningId: String) {
        this.planningId = planningId
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<FormFragment>> =
        coreApiRepository.forms(requireNotNull(planningId), previousPageKey).map { data ->
            val forms = data.planning.forms
            // endCursor, hasNextPage and totalCount are passed on unchanged, and each node is
            // reduced to its formFragment.
            val pageInfo = forms.pageInfo.pageInfoBis
            CursorPaginatedListResponse(
                forms.nodes.map { it.formFragment },
                pageInfo.endCursor,
                pageInfo.hasNextPage,
                forms.totalCount
            )
        }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching forms!")
        // The new state keeps state.items, so a failed later page still shows the rows loaded
        // before it, with the handler's message added.
        updateState(
            SimplePagingViewState(
                items = state.items,
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }
}
