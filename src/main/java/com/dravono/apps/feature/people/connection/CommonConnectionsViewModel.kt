/*
 * Loads the common connections of one user page by page as list items for a paging screen. It
 * overrides PagingViewModel hooks. getCurrentPageSource fetches a page by cursor and wraps each
 * user as a UserItem. onNextPageLoadStart appends loading placeholders and posts them. mergeItems
 * drops those placeholders when the new page arrives. onPageError strips the placeholders and
 * posts the error message. All hooks read and post the single SimplePagingViewState kept in
 * contentState.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import listitem.HeaderItem
import logging.Logger
import app.ui.model.SimpleUser
import person.BasicUserInfoConverter

@HiltViewModel
class CommonConnectionsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
    private val simpleUserConverter: BasicUserInfoConverter
) : PagingViewModel<HeaderItem<SimpleUser>, SimplePagingViewState<HeaderItem<SimpleUser>>>(baseDependencies) {

    /**
     * Must be assigned before any page is requested, since getCurrentPageSource reads it. Reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    private val contentState = SimplePagingViewState<HeaderItem<SimpleUser>>(emptyList())

    override fun getViewState(): SimplePagingViewState<HeaderItem<SimpleUser>> {
        return contentState
    }

    // Keeps only loaded users (drops loading placeholders), appends the new page and removes duplicates by id
    override fun mergeItems(
        current: List<HeaderItem<SimpleUser>>,
        new: List<HeaderItem<SimpleUser>>
    ): List<HeaderItem<SimpleUser>> {
        // For example, current [A, B, Loading] plus new [B, C] gives [A, B, C]. When an id
        // repeats, its first occurrence is kept.
        return current.asSequence()
            .filter { it is HeaderItem.UserItem }
            .plus(new)
            .distinctBy { it.id }
            .toList()
    }

    override fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<HeaderItem<SimpleUser>>> {
        // Passes the key from getPreviousPageKey as the cursor, then converts each returned user
        // and wraps it as a UserItem inside the same paginated response.
        return userRepository.getCommonConnections(userId, getPreviousPageKey())
            .map { it.map { u -> HeaderItem.UserItem(simpleUserConverter.convertBasicUserInfo(u)) } }
    }

    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        val items = getState().items.toMutableList()

        // Appends loading placeholders unless they are already shown
        if (items.lastOrNull() !is HeaderItem.Loading) {
            // A refresh gets seven placeholders, while a next-page load adds one at the end of the
            // list.
            val numberOfItem = if (isRefreshing()) {
                7
            } else {
                1
            }
            items.addAll(ListUtils.repeat(HeaderItem.Loading, numberOfItem))
        }

        postViewState(SimplePagingViewState(items, isRefreshing()))
    }

    override fun updateItems(items: List<HeaderItem<SimpleUser>>) {
        postViewState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching members next page")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // Placeholders are removed so that only loaded users remain, and refreshing is set to
        // false next to the message.
        val items = getState().items.filterNot { it is HeaderItem.Loading }
        postViewState(SimplePagingViewState(items, false, errorMessage))
    }
}
