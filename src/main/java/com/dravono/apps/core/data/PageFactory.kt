package com.dravono.apps.core.data

import app.data.PaginatedData
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.core.data.model.CursorPaginatedListResponse

/**
 * Builds one page of a cursor-paginated list from the API's page info and the page's items.
 * A missing page info gives a last page without cursors; a missing total count is the item count.
 */
object PageFactory {

    @JvmStatic
    @JvmOverloads
    fun <T> create(pageInfo: PageInfoBis?, items: List<T>, totalCount: Int? = null): CursorPaginatedListResponse<T> =
        CursorPaginatedListResponse(
            hasNextPage = pageInfo?.hasNextPage ?: false,
            hasPreviousPage = pageInfo?.hasPreviousPage ?: false,
            startCursor = pageInfo?.startCursor,
            endCursor = pageInfo?.endCursor,
            totalCount = totalCount ?: items.size,
            newCount = null,
            results = items
        )

    @JvmStatic
    @JvmOverloads
    fun <T> fromPageInfoBis(pageInfo: PageInfoBis?, items: List<T>, totalCount: Int? = null): CursorPaginatedListResponse<T> =
        create(pageInfo, items, totalCount)

    /** The older page info knows only the next cursor and the total; it has no start cursor. */
    @JvmStatic
    fun <T> fromPageInfo(pageInfo: PageInfo?, items: List<T>): CursorPaginatedListResponse<T> =
        CursorPaginatedListResponse(
            hasNextPage = pageInfo?.hasNextPage ?: false,
            hasPreviousPage = pageInfo?.hasPreviousPage ?: false,
            startCursor = null,
            endCursor = pageInfo?.nextCursor,
            totalCount = pageInfo?.totalEdges ?: items.size,
            newCount = null,
            results = items
        )

    @JvmStatic
    fun <T> createPage(pageInfo: PageInfo?, items: List<T>): CursorPaginatedListResponse<T> = fromPageInfo(pageInfo, items)

    @JvmStatic
    fun <T> createPage(data: PaginatedData<T>): CursorPaginatedListResponse<T> =
        CursorPaginatedListResponse(
            hasNextPage = data.info.hasNextPage,
            hasPreviousPage = data.info.hasPreviousPage,
            startCursor = data.info.startCursor,
            endCursor = data.info.endCursor,
            totalCount = data.info.totalCount,
            newCount = null,
            results = data.results
        )

    @JvmStatic
    fun <T> createCursorPage(data: PaginatedData<T>): CursorPaginatedListResponse<T> = createPage(data)

    @JvmStatic
    fun <T> create(data: PaginatedData<T>): CursorPaginatedListResponse<T> = createPage(data)
}

fun <T> createPage(pageInfo: PageInfoBis?, items: List<T>, totalCount: Int?): CursorPaginatedListResponse<T> =
    PageFactory.create(pageInfo, items, totalCount)

fun <T> createPaginatedList(pageInfo: PageInfoBis?, items: List<T>, totalCount: Int?): CursorPaginatedListResponse<T> =
    PageFactory.create(pageInfo, items, totalCount)

/** A cursor page from a list with its pagination info. */
fun <T> PaginatedData<T>.toCursorPaginatedListResponse(): CursorPaginatedListResponse<T> = PageFactory.createPage(this)
