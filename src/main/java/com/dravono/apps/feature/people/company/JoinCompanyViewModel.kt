/*
 * Holds the company search query, loads search results page by page from CoreDataRepository into
 * the list state, and runs the join request. Changing the query refreshes the list. Each page load
 * appends placeholder rows, which are removed again when items arrive or loading fails.
 * joinCompany records the chosen company, marks the state as joining and sets joined once the
 * repository call completes; the fragment reads that flag to leave the screen.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.ListUtils.createPlaceholders
import dagger.hilt.android.lifecycle.HiltViewModel
import company.CompanyDomainData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class JoinCompanyViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository
) : PagingViewModel<CompanyListItem, JoinCompanyViewState>(baseDependencies) {

    private var selectedCompany: CompanyInfo? = null
    private var searchQuery: String? = null

    private val defaultState = JoinCompanyViewState()

    override fun getInitialState(): JoinCompanyViewState = defaultState

    fun getSearchQuery(): String? = searchQuery

    fun getSelectedCompany(): CompanyInfo? = selectedCompany

    fun joinCompany(company: CompanyInfo) {
        // Stored before the request so the fragment can name the company in its success message.
        selectedCompany = company
        setState(viewState.copy(isJoining = true))
        addDisposable(
            userRepository.joinCompany(company.id)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = ::onJoinError,
                    onComplete = { setState(viewState.copy(isJoining = false, joined = true)) }
                )
        )
    }

    override fun nextPageObservable(): Observable<CursorPaginatedListResponse<CompanyListItem>> {
        val query = searchQuery
        // A null or blank query yields an empty page without calling the repository, so clearing
        // the field empties the list.
        if (query.isNullOrBlank()) {
            return Observable.just(CursorPaginatedListResponse.empty())
        }
        // previousPageKey is passed as the cursor for the requested page. Results whose wrapped
        // info reports allEmpty are dropped from that page.
        return userRepository.searchCompanies(query, previousPageKey).map { response ->
            response.mapNotNull { company ->
                toCompany(company)
                    .let(::CompanyWrapper)
                    .takeUnless { it.wrapped.allEmpty }
            }
        }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        val current = viewState.items.toMutableList()
        // Placeholders are added only when the list does not already end with one, so repeated
        // load starts do not pile them up. A refresh adds 7 and a further page adds 1; for
        // example, three loaded rows become four during the next page load.
        if (current.lastOrNull() !is PlaceholderItem) {
            val count = if (isRefreshing()) 7 else 1
            current.addAll(createPlaceholders(PlaceholderItem, count))
        }
        setState(viewState.copy(items = current, isRefreshing = isRefreshing()))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching companies")
        // Loaded rows are kept and only the placeholders are removed, so a failed page leaves
        // earlier results on screen.
        setState(
            viewState.copy(
                items = viewState.items.filter { it !is PlaceholderItem },
                isRefreshing = false,
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }

    override fun updateItems(items: List<CompanyListItem>) {
        // Placeholders are removed. The state is rebuilt rather than copied, so the other fields
        // apart from the join flags take their constructor defaults.
        val result = items.filter { it !is PlaceholderItem }
        setState(JoinCompanyViewState(items = result, isJoining = viewState.isJoining, joined = viewState.joined))
    }

    private fun onJoinError(throwable: Throwable) {
        Logger.d(throwable, "Error joining company")
        setState(
            viewState.copy(
                isJoining = false,
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }

    fun setSearchQuery(query: String?) {
        searchQuery = query
        // Every call triggers a refresh, even when the query text is unchanged.
        refresh()
    }

    private fun toCompany(company: CompanyDomainData): CompanyInfo =
        CompanyInfo(company.id, company.name, company.description, company.logoUrl)
}
