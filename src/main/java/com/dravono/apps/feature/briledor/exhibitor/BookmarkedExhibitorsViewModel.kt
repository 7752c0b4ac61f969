/*
 * Loads one content context's bookmarked exhibitors page by page and keeps their bookmark state
 * current in the list. setContentContext must run before any page is requested, because it stores
 * the context that getCurrentPageSource reads and sets the base class's filter. Bookmark toggles
 * run as coroutines whose updates replace the matching rows, and toggle and paging failures both
 * become an error message in the state.
 */
package com.dravono.apps.feature.briledor.exhibitor

import androidx.lifecycle.viewModelScope
import app.data.PaginatedData
import app.exhibitor2.Exhibitor
import app.exhibitor2.ExhibitorSummaryMapper
import app.exhibitor2.ListItem
import app.ui.model.ContentContextMapper
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import javax.inject.Inject

/**
 * The exhibitors the user bookmarked in an event or a community, page by page.
 */
@HiltViewModel
class BookmarkedExhibitorsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val exhibitorRepository: ExhibitorRepository,
    private val exhibitorSummaryMapper: ExhibitorSummaryMapper,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
) : SimplePagingViewModel<ListItem>(baseDependencies) {

    /**
     * Reading this lateinit property before setContentContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentContentContext: ContentContext

    fun setContentContext(contentContext: ContentContext) {
        currentContentContext = contentContext
        setFilter(ContentContextMapper.map(contentContext))
    }

    /**
     * Asks the repository for the page after the previous page key and maps each result to a list
     * item with the summary mapper, keeping the page info. The flow is then exposed as an RxJava
     * Observable for the paging base class.
     */
    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ListItem>> =
        exhibitorRepository.getBookmarkedExhibitors(currentContentContext, getPreviousPageKey())
            .map { response ->
                PageFactory.createPage(
                    PaginatedData<ListItem>(
                        results = response.results.map { exhibitorSummaryMapper.mapSummary(it) },
                        info = response.info
                    )
                )
            }
            .asObservable()

    /** Toggles the bookmark of an exhibitor of the list; the row shows the answer of the server. */
    fun bookmarkExhibitor(exhibitor: Exhibitor) {
        // The coroutine runs in viewModelScope, so collection stops when the view model is
        // cleared. catch covers only failures of the observed flow, not failures of
        // onExhibitorUpdated.
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { showError(it) }
                .collect(::onExhibitorUpdated)
        }
    }

    private fun onExhibitorUpdated(exhibitor: Exhibitor) {
        // Only exhibitor rows with the same id are replaced. For example, [header, A(1), B(2)]
        // with an update for id 2 gives [header, A, B'], and any old error message is cleared.
        val items = state.items.map { item -> if (item is Exhibitor && item.id == exhibitor.id) exhibitor else item }
        setState(state.copy(items = items, errorMessage = null))
    }

    private fun showError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking exhibitor!")
        val message = exceptionHandler.getErrorMessage(throwable)
        setStateWithError(state = state.copy(errorMessage = message), throwable = throwable)
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching bookmarked exhibitors!")
        val message = exceptionHandler.getErrorMessage(throwable)
        // A failed page also ends refreshing. A failed bookmark instead goes through
        // setStateWithError and leaves isRefreshing as it was.
        setState(state.copy(isRefreshing = false, errorMessage = message))
    }
}
