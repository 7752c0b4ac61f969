/*
 * Maps exhibitor data from the GraphQL exhibitor client into app models, picking event-level or
 * community-level queries based on a ContentContext. Public methods call the injected exhibitor
 * client and pass responses through the injected converters. The event client is used only to
 * decide whether exhibitor detail should include meetings. Flow and Observable results stay lazy
 * until collected or subscribed. Most suspend methods switch to the injected IO dispatcher. Many
 * mappings call requireNotNull on nested response fields, so a missing exhibitor or event
 * sub-object surfaces as an IllegalArgumentException in the stream or the suspend call.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.data.graphql.core.EventRepository
import com.dravono.apps.core.data.graphql.core.ExhibitorRepository as GraphQlExhibitorRepository
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.di.IoDispatcher
import app.data.PaginatedData
import app.event.BasicExhibitorConverter
import app.event.BookmarkContext3 as BookmarkContext
import app.event.ExhibitorBookmarkState
import app.event.ExhibitorData2 as ExhibitorData
import app.event.ExhibitorMapper
import app.exhibitor.BookmarkedExhibitorMapper
import app.exhibitor.ExhibitorBasic
import app.exhibitor.ExhibitorDetail
import app.exhibitor.ExhibitorList
import app.exhibitor.ExhibitorListResponseConverter
import app.exhibitor.ExhibitorSummary
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.product.ProductConnectionMapper
import app.product.ProductData

/**
 * Kept as a single shared instance; it holds no mutable fields, only its injected clients,
 * converters and dispatcher.
 */
@Singleton
class ExhibitorRepository @Inject internal constructor(
    private val coreEventApiClient: EventRepository,
    private val coreExhibitorApiClient: GraphQlExhibitorRepository,
    private val converter: ExhibitorMapper,
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
    private val exhibitorListResponseConverter: ExhibitorListResponseConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val bookmarkedExhibitorsResponseConverter: BookmarkedExhibitorMapper,
    private val productsConnectionConverter: ProductConnectionMapper,
) {

    /**
     * Takes just the first emission of the event basic-info flow, so the result is a one-time
     * snapshot rather than a live value. A null userStatus or null isAttending counts as false,
     * and a flow that completes without emitting makes first() throw NoSuchElementException.
     */
    private suspend fun isEventAttending(eventId: String): Boolean {
        return coreEventApiClient
            .observeEventBasicInfo(eventId = eventId)
            .map { eventBasicInfo ->
                eventBasicInfo.userStatus?.isAttending ?: false
            }
            .first()
    }

    /**
     * A null eventId returns false with no network call, so observeExhibitor(id, null) never
     * queries the event.
     */
    private suspend fun isEventAttendingOrFalse(eventId: String?): Boolean {
        return eventId?.let { isEventAttending(it) } ?: false
    }

    /**
     * Routes on the context type; the after cursor is handed to the client unchanged.
     */
    fun getBookmarkedExhibitors(
        contentContext: ContentContext,
        after: String?
    ): Flow<PaginatedData<ExhibitorSummary>> {
        return when (contentContext) {
            is ContentContext.Event -> bookmarkedExhibitorsForEvent(
                eventId = contentContext.eventId,
                after = after
            )
            is ContentContext.Community -> bookmarkedExhibitorsForCommunity(
                communityId = contentContext.communityId,
                after = after
            )
        }
    }

    private fun bookmarkedExhibitorsForCommunity(
        communityId: String,
        after: String?
    ): Flow<PaginatedData<ExhibitorSummary>> {
        return coreExhibitorApiClient
            .getBookmarkedExhibitorsForCommunity(
                communityId = communityId,
                after = after
            )
            .map { response ->
                bookmarkedExhibitorsResponseConverter.convertCommunityExhibitors(data = response)
            }
    }

    /**
     * Unlike the community variant, this one passes eventId to the converter as well as to the
     * query.
     */
    private fun bookmarkedExhibitorsForEvent(
        eventId: String,
        after: String?
    ): Flow<PaginatedData<ExhibitorSummary>> {
        return coreExhibitorApiClient
            .getBookmarkedExhibitorsForEvent(
                eventId = eventId,
                after = after
            )
            .map { response ->
                bookmarkedExhibitorsResponseConverter.convertEventExhibitors(
                    data = response,
                    eventId = eventId
                )
            }
    }


    /**
     * Emits the attendance flag once, then flatMapLatest switches to the exhibitor query with
     * includeMeetings set to that flag. Because the upstream emits a single value, only one inner
     * query is ever started. flowOn moves the attendance lookup and the query onto the IO
     * dispatcher, leaving the collector's context as it is.
     */
    fun observeExhibitor(
        exhibitorId: String,
        eventId: String?,
    ): Flow<ExhibitorDetail> {
        // The exhibitor query depends on whether the user attends the event
        return flow { emit(isEventAttendingOrFalse(eventId)) }
            .flatMapLatest { isEventAttending ->
                coreExhibitorApiClient
                    .getExhibitor(
                        exhibitorId = exhibitorId,
                        eventId = eventId,
                        includeMeetings = isEventAttending
                    )
                    .map { result -> converter.toExhibitorDetails(result) }
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Picks the event or community products query from the context; rootCategoryId is sent to the
     * client as the categoryId filter.
     */
    fun getExhibitorProducts(
        exhibitorId: String,
        contentContext: ContentContext,
        rootCategoryId: String?,
        after: String?,
    ): Flow<PaginatedData<ProductData>> {
        return when (contentContext) {
            is ContentContext.Event -> exhibitorProductsForEvent(
                exhibitorId = exhibitorId,
                rootCategoryId = rootCategoryId,
                after = after,
                eventId = contentContext.eventId
            )
            is ContentContext.Community -> exhibitorProductsForCommunity(
                exhibitorId = exhibitorId,
                rootCategoryId = rootCategoryId,
                after = after
            )
        }
    }

    private fun exhibitorProductsForCommunity(
        exhibitorId: String,
        rootCategoryId: String?,
        after: String?
    ): Flow<PaginatedData<ProductData>> {
        return coreExhibitorApiClient
            .getExhibitorProductsForCommunity(
                exhibitorId = exhibitorId,
                after = after,
                categoryId = rootCategoryId
            )
            .map { result ->
                val connectionGraph = requireNotNull(result.exhibitor)
                    .products.products.productConnection
                productsConnectionConverter.mapConnection(connectionGraph)
            }
    }

    private fun exhibitorProductsForEvent(
        exhibitorId: String,
        rootCategoryId: String?,
        after: String?,
        eventId: String
    ): Flow<PaginatedData<ProductData>> {
        return coreExhibitorApiClient
            .getExhibitorProductsForEvent(
                exhibitorId = exhibitorId,
                after = after,
                categoryId = rootCategoryId,
                eventId = eventId
            )
            .map { result ->
                val connectionGraph = requireNotNull(result.exhibitor?.withEvent)
                    .products
                    .products
                    .productConnectionWithEvent
                productsConnectionConverter.mapConnectionWithEvent(
                    connectionGraph,
                    eventId
                )
            }
    }

    /**
     * Passes the client's Observable through with no mapping, so callers receive the raw GraphQL
     * fragment type.
     */
    fun getExhibitorPrograms(
        exhibitorId: String,
        after: String?,
        limit: Int,
        formats: List<Core_PlanningFormatEnum>,
        eventId: String
    ): Observable<CursorPaginatedListResponse<ProgramBasicInfoWithBasicAgendaConflict>> {
        return coreExhibitorApiClient.getExhibitorProgram(
            exhibitorId = exhibitorId,
            after = after,
            limit = limit,
            formats = formats,
            eventId = eventId
        )
    }

    /**
     * rawEventId may be null and is given to both the list query and the converter, so a null id
     * reaches both sides alike.
     */
    fun getExhibitors(
        rawEventId: String?,
        input: ExhibitorListQueryInput
    ): Observable<ExhibitorList> {
        return coreExhibitorApiClient.
            getExhibitorsList(
                eventId = rawEventId,
                viewId = input.viewId,
                after = input.after,
                search = input.search,
                filters = input.filters,
                includeFilters = input.includeFilters
            ).map { queryResult ->
                exhibitorListResponseConverter.convert(queryResult, rawEventId)
            }
    }

    /**
     * Runs on the caller's dispatcher, not the IO dispatcher. Any null link in the response chain
     * throws IllegalArgumentException, and an empty nodes list makes first() throw
     * NoSuchElementException. Otherwise it returns the id of the first node in the order the
     * server lists them.
     */
    suspend fun getFirstEventIdForExhibitor(exhibitorId: String): String {
        return requireNotNull(
            coreExhibitorApiClient.getFirstEventIdInWhichExhibitorParticipates(exhibitorId)
                ?.exhibitor
                ?.events
                ?.onCore_EventsConnection
        )
            .nodes
            .first()
            .id
    }

    suspend fun getBasicEventExhibitor(exhibitorId: String, eventId: String): ExhibitorData {
        return withContext(ioDispatcher) {
            val result = coreExhibitorApiClient.getBasicEventExhibitor(
                exhibitorId = exhibitorId,
                eventId = eventId,
            ).run {
                // The client result itself may be null; either a null result or a null exhibitor
                // fails here.
                requireNotNull(this?.exhibitor)
            }
            // The event-specific part comes from withEvent, which must also be present, otherwise
            // IllegalArgumentException is thrown after the exhibitor check passed.
            basicExhibitorDataConverter.convertWithEvent(
                info = result.basicEventExhibitorInfo.basicExhibitorInfo,
                withEvent = requireNotNull(result.basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent,
                eventId = eventId
            )
        }
    }

    /**
     * Community-level lookup with no event involved; a null exhibitor in any emission fails the
     * flow.
     */
    fun observeBasicExhibitor(exhibitorId: String): Flow<ExhibitorBasic> {
        return coreExhibitorApiClient.getBasicExhibitor(exhibitorId = exhibitorId)
            .map { result ->
                basicExhibitorDataConverter.convertCommunityLevel(requireNotNull(result.exhibitor).basicExhibitorInfo)
            }
    }

    suspend fun toggleCommunityBookmark(exhibitorId: String): ExhibitorBookmarkState =
        withContext(ioDispatcher) {
            // The mutation flips the bookmark on the server.
            val result = coreExhibitorApiClient
                .toggleBookmarkExhibitorOnCommunityLevel(exhibitorId = exhibitorId)

            // isBookmarked comes from the server's post-toggle value rather than from negating a
            // local flag. If the first toggle returns true, a second call returns whatever the
            // server then reports. A null result throws.
            return@withContext ExhibitorBookmarkState(
                exhibitorId = exhibitorId,
                isBookmarked = requireNotNull(result?.exhibitor?.isBookmarkedOnCommunityLevel),
                bookmarkContext = BookmarkContext.NoContext
            )
        }

    /**
     * Same as the community toggle but scoped to one event, so it reads withEvent.isBookmarked.
     */
    suspend fun toggleEventBookmark(exhibitorId: String, eventId: String): ExhibitorBookmarkState {
        return withContext(ioDispatcher) {
            val result = coreExhibitorApiClient
                .toggleBookmarkExhibitorOnEventLevel(
                    exhibitorId = exhibitorId,
                    eventId = eventId,
                )

            // The returned state is tagged with BookmarkContext.Event carrying eventId, unlike the
            // community toggle's NoContext, so the state records which event the bookmark belongs
            // to.
            return@withContext ExhibitorBookmarkState(
                exhibitorId = exhibitorId,
                isBookmarked = requireNotNull(result?.exhibitor?.withEvent?.isBookmarked),
                bookmarkContext = BookmarkContext.Event(eventId = eventId)
            )
        }
    }

}
