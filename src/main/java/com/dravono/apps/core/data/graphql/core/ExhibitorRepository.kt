/*
 * Groups the exhibitor-related core GraphQL operations behind one injected Apollo client: bookmark
 * lists, exhibitor details, products, program, the exhibitor list and bookmark toggles. Most reads
 * hand back Apollo data as a Flow, the program and list calls go through Rx Observables, and a few
 * one-shot lookups suspend and keep only the first emission. Nullable cursors and filters are
 * wrapped with Optional.presentIfNotNull, so they are left out of the request when null. Page size
 * is the shared limitPerPage constant in the product and list calls, while the program call takes
 * it from the caller and its result is reshaped into a cursor page by a private mapper.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.BasicExhibitorQuery
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedExhibitorsForEventQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.ExhibitorsListQuery
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.PageFactory
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.graphql.await
import com.dravono.apps.core.graphql.toDataFlow
import com.dravono.apps.core.graphql.toObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.Flow

class ExhibitorRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    /**
     * Loads all the bookmarked exhibitors for the specified communityId.
     *
     * @param communityId The id of the community for which the exhibitors will be loaded.
     * @param after The cursor to use for the pagination of the data.
     * @return A flow emitting the response of the GraphQL server.
     */
    fun getBookmarkedExhibitorsForCommunity(
        communityId: String,
        after: String?
    ): Flow<BookmarkedExhibitorsForCommunityQuery.Data> {
        return apolloClient
            .query(
                BookmarkedExhibitorsForCommunityQuery(
                    communityId = communityId,
                    after = Optional.presentIfNotNull(after)
                )
            )
            .toDataFlow()
    }

    /**
     * Loads all the bookmarked exhibitors for the specified eventId.
     *
     * @param eventId The id of the event for which the exhibitors will be loaded.
     * @param after The cursor to use for the pagination of the data.
     * @return A flow emitting the response of the GraphQL server.
     */
    fun getBookmarkedExhibitorsForEvent(
        eventId: String,
        after: String?
    ): Flow<BookmarkedExhibitorsForEventQuery.Data> {
        return apolloClient
            .query(
                BookmarkedExhibitorsForEventQuery(
                    eventId = eventId,
                    after = Optional.presentIfNotNull(after)
                )
            )
            .toDataFlow()
    }

    /**
     * The query needs a non-null event id, so a null one is sent as an empty string, while doShow
     * carries whether the id survived nullIfEmpty; a null eventId always gives doShow false.
     */
    fun getExhibitor(exhibitorId: String, eventId: String?, includeMeetings: Boolean): Flow<ExhibitorQuery.Data> {
        val query = ExhibitorQuery(exhibitorId, eventId.orEmpty(), includeMeetings, doShow = eventId.nullIfEmpty() != null)
        return apolloClient.query(query).toDataFlow()
    }

    /**
     * The cursor and category are omitted when null, and the page size is always sent as
     * limitPerPage, so each page asks for 50 products.
     */
    fun getExhibitorProductsForCommunity(exhibitorId: String, after: String?, categoryId: String?): Flow<ExhibitorProductsForCommunityQuery.Data> =
        apolloClient.query(ExhibitorProductsForCommunityQuery(exhibitorId, Optional.presentIfNotNull(after), Optional.presentIfNotNull(categoryId), Optional.Present(limitPerPage)))
            .toDataFlow()

    /**
     * Same paging as the community variant, but scoped to an event, whose id is required here.
     */
    fun getExhibitorProductsForEvent(exhibitorId: String, after: String?, categoryId: String?, eventId: String): Flow<ExhibitorProductsForEventQuery.Data> =
        apolloClient
            .query(
                ExhibitorProductsForEventQuery(exhibitorId, Optional.presentIfNotNull(after), Optional.presentIfNotNull(categoryId), Optional.Present(limitPerPage), eventId)
            )
            .toDataFlow()

    /**
     * Unlike the other paged calls, the page size comes from the caller and the formats list is
     * always sent, even when empty. Each emitted result is converted by ExhibitorProgramMapper
     * into a cursor page.
     */
    fun getExhibitorProgram(
        exhibitorId: String,
        after: String?,
        limit: Int,
        formats: List<Core_PlanningFormatEnum>,
        eventId: String
    ): Observable<CursorPaginatedListResponse<ProgramBasicInfoWithBasicAgendaConflict>> =
        apolloClient
            .query(
                ExhibitorProgramQuery(
                    exhibitorId = exhibitorId,
                    limit = Optional.Present(limit),
                    after = Optional.presentIfNotNull(after),
                    formats = Optional.Present(formats),
                    eventId = eventId
                )
            )
            .toObservable()
            .map(ExhibitorProgramMapper)


    /**
     * eventId follows the same rule as getExhibitor: an empty string is sent when it is null, and
     * eventIdExists tells the query whether a usable id was given. The after cursor and
     * limitPerPage are packed into one pagination input, and filters are always sent.
     */
    fun getExhibitorsList(
        eventId: String?,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<Core_EventExhibitorListViewFilterInput>,
        includeFilters: Boolean
    ): Observable<ExhibitorsListQuery.Data> =
        apolloClient
            .query(
                ExhibitorsListQuery(
                    viewId = viewId,
                    search = Optional.presentIfNotNull(search),
                    eventId = eventId.orEmpty(),
                    cursor = Optional.Present(Core_CursorPaginationInput(Optional.presentIfNotNull(after), Optional.Present(limitPerPage))),
                    filters = Optional.Present(filters),
                    includeFilters = includeFilters,
                    eventIdExists = eventId.nullIfEmpty() != null
                )
            )
            .toObservable()

    /**
     * We query the API for the first event in which the exhibitor is a participant.
     */
    suspend fun getFirstEventIdInWhichExhibitorParticipates(
        exhibitorId: String
    ): FirstEventIdInWhichExhibitorParticipatesQuery.Data? =
        apolloClient
            .query(FirstEventIdInWhichExhibitorParticipatesQuery(exhibitorId))
            .toDataFlow()
            .firstOrNull()

    /**
     * Yields null when the data flow ends without an emission.
     */
    suspend fun getBasicEventExhibitor(
        exhibitorId: String,
        eventId: String
    ): BasicEventExhibitorQuery.Data? =
        apolloClient
            .query(BasicEventExhibitorQuery(exhibitorId, eventId))
            .toDataFlow()
            .firstOrNull()

    /**
     * Unlike getBasicEventExhibitor, this keeps the whole flow, so every emission reaches the
     * collector.
     */
    fun getBasicExhibitor(exhibitorId: String): Flow<BasicExhibitorQuery.Data> =
        apolloClient
            .query(BasicExhibitorQuery(exhibitorId))
            .toDataFlow()

    /**
     * Calls the API to toggle the bookmark status of the [exhibitorId] on the community level
     */
    suspend fun toggleBookmarkExhibitorOnCommunityLevel(exhibitorId: String): ToggleBookmarkExhibitorOnCommunityLevelMutation.Data? =
        apolloClient
            .mutation(ToggleBookmarkExhibitorOnCommunityLevelMutation(exhibitorId))
            .await()

    /**
     * Calls the API to toggle the bookmark status of the [exhibitorId] on the event level
     */
    suspend fun toggleBookmarkExhibitorOnEventLevel(exhibitorId: String, eventId: String): ToggleBookmarkExhibitorOnEventLevelMutation.Data? =
        apolloClient
            .mutation(ToggleBookmarkExhibitorOnEventLevelMutation(exhibitorId, eventId))
            .await()

    /**
     * Helper object to transform gql type to same object but has pagination.
     */
    private object ExhibitorProgramMapper : Function<ExhibitorProgramQuery.Data, CursorPaginatedListResponse<ProgramBasicInfoWithBasicAgendaConflict>> {
        // Rx map calls this for each emitted query result; the work is in toPage.
        override fun apply(data: ExhibitorProgramQuery.Data): CursorPaginatedListResponse<ProgramBasicInfoWithBasicAgendaConflict> {
            return toPage(data)
        }

        private fun toPage(data: ExhibitorProgramQuery.Data): CursorPaginatedListResponse<ProgramBasicInfoWithBasicAgendaConflict> {
            // Null entries and entries without the fragment are dropped, and a missing plannings
            // or nodes list gives an empty list. For example, the nodes [a, null, b with no
            // fragment] give [a].
            val nodes = data.plannings?.nodes?.let { nodes ->
                nodes
                    .filterNotNull()
                    .mapNotNull { it.programBasicInfoWithBasicAgendaConflict }
            } ?: listOf()

            // The page info may be null here when plannings is absent; it is passed through to
            // PageFactory as is.
            return PageFactory.createPage(
                data.plannings?.pageInfo?.pageInfo,
                nodes
            )
        }
    }

    companion object {
        /**
         * Shared page size for the product and exhibitor-list queries.
         */
        private const val limitPerPage = 50
    }
}
