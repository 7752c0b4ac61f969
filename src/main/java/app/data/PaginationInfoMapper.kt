/*
 * Turns the two API page-info shapes into one PaginationInfo and wraps results with it as
 * PaginatedData. The public methods pair results with info, and the private ones do the field
 * mapping.
 */
package app.data

import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import javax.inject.Inject

class PaginationInfoMapper @Inject constructor() {

    private fun toPaginationInfo(pageInfo: PageInfo?): PaginationInfo {
        // Missing page info means no cursors, no further pages and a total of zero.
        return if (pageInfo == null) {
            PaginationInfo(
                startCursor = null,
                endCursor = null,
                hasNextPage = false,
                hasPreviousPage = false,
                totalCount = 0
            )
        } else {
            // PageInfo supplies no start cursor here, so it stays null; nextCursor becomes
            // endCursor and null flags become false.
            PaginationInfo(
                startCursor = null,
                endCursor = pageInfo.nextCursor,
                hasNextPage = pageInfo.hasNextPage ?: false,
                hasPreviousPage = pageInfo.hasPreviousPage ?: false,
                totalCount = pageInfo.totalEdges
            )
        }
    }

    /**
     * The total comes from the caller, not from PageInfoBis.
     */
    private fun toPaginationInfoBis(pageInfo: PageInfoBis, totalCount: Int) =
        PaginationInfo(
            startCursor = pageInfo.startCursor,
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            hasPreviousPage = pageInfo.hasPreviousPage,
            totalCount = totalCount
        )

    /**
     * Results pass through unchanged.
     */
    fun <T> toPaginatedData(
        results: List<T>,
        pageInfo: PageInfo?
    ) = PaginatedData(
        results = results,
        info = toPaginationInfo(pageInfo)
    )

    fun <T> toPaginatedDataBis(
        results: List<T>,
        pageInfo: PageInfoBis,
        totalCount: Int
    ) = PaginatedData(
        results = results,
        info = toPaginationInfoBis(pageInfo, totalCount)
    )

}
