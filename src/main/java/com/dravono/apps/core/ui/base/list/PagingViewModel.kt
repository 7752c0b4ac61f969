/*
 * Drives a cursor-paginated list in both directions and keeps the merged items in the view-model
 * state. refresh runs the one-time init hooks, resets cursors and flags, pushes the start state
 * and calls loadNextPage. That method and loadPreviousPage subscribe to a page source on the io
 * scheduler, observe on the main one, and pair each emission with the one before it, so a source
 * may emit the same page more than once. The load callbacks store cursors from each response and
 * pass the merged list to updateItems, whose result in currentState.items is the base for the next
 * merge. Forward and backward loads share loadingFirstPage and the loading flags.
 */
package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.common.rxUtils.isDisposedOrNull
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.pagination.PagingResult
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import rxutils.subscribeSafely

abstract class PagingViewModel<ITEM, S : PagingViewState<ITEM>>(baseDependencies: ViewDependencies) : BaseViewModel<S>(baseDependencies), Refreshable {

    /**
     * Starts true so a forward load can subscribe even before any refresh; each forward response
     * then sets it from its hasNextPage.
     */
    private var hasNextPage = true
    /**
     * Starts false, so backward loading waits until a first page or a previous-page response
     * reports one.
     */
    private var hasPreviousPage = false
    /** The cursor of the last page loaded forward; subclasses read it for the next request. */
    protected var previousPageKey: String? = null
        /**
         * Renamed on the JVM because the property's default getter would clash with the explicit
         * getPreviousPageKey function.
         */
        @JvmName("currentPreviousPageKey") get
        private set
    /**
     * Holds the startCursor stored by applyBackwardCursors and is exposed through getNextPageKey.
     */
    private var nextPageKey: String? = null

    /**
     * True from resetState until a stream's first response arrives; while true, canLoadNextPage
     * ignores isLoadMoreEnabled and hasNextPage.
     */
    private var loadingFirstPage = false
    /**
     * Set when a request subscribes and cleared in its doFinally, so on completion, error or
     * dispose alike.
     */
    private var loading = false
    private var refreshing = false

    /**
     * A null or disposed value means the next forward request may start; see canLoadNextPage.
     */
    private var nextPageSubscription: Disposable? = null
    private var previousPageSubscription: Disposable? = null

    protected open fun resetState() {
        loadingFirstPage = true
        // Disposing runs each stream's doFinally, which clears refreshing and loading, so
        // refreshing is set true only after these calls.
        nextPageSubscription?.dispose()
        previousPageSubscription?.dispose()
        hasPreviousPage = false
        nextPageKey = null
        hasNextPage = true
        previousPageKey = null
        refreshing = true
    }

    /**
     * The end cursor of a forward response becomes previousPageKey, which is the cursor the next
     * forward request starts after.
     */
    private fun applyForwardCursors(page: CursorPaginatedListResponse<ITEM>) {
        hasNextPage = page.hasNextPage
        previousPageKey = page.endCursor
    }
    /**
     * The start cursor of a backward response becomes nextPageKey.
     */
    private fun applyBackwardCursors(page: CursorPaginatedListResponse<ITEM>) {
        hasPreviousPage = page.hasPreviousPage
        nextPageKey = page.startCursor
    }

    /** The state a refresh starts from; subclasses give it here or as [getInitialState]. */
    open fun getViewState(): S = getInitialState()

    /**
     * refresh calls getViewState, so a subclass that overrides neither of the two fails with
     * NotImplementedError at its first refresh.
     */
    open fun getInitialState(): S =
        throw NotImplementedError("Initial state not implemented for the ViewModel: ${this.javaClass.name}")

    /** The state the list shows now. */
    val viewState: S @JvmName("currentViewState") get() = currentState

    private var initialized = false
    private var currentFilter: Any? = null

    /** Called once, before the first page loads. */
    protected open fun onInit() {}

    protected open fun onInitialize() = onInit()

    /**
     * The chain runs onInitialized, then onInitialize, then onInit; overriding a higher level
     * replaces the lower ones unless it calls super.
     */
    protected open fun onInitialized() = onInitialize()

    /** False keeps the list at the pages it has. */
    protected open val isLoadMoreEnabled: Boolean get() = true

    /**
     * hasNextPage() delegates here, so overriding either method changes what canLoadNextPage sees.
     */
    protected open fun hasMoreItems(): Boolean = hasNextPage

    protected open fun hasNextPage(): Boolean = hasMoreItems()

    /** Starts the list of [eventId] from its first page. */
    fun loadInitialData(eventId: String) = startPaging(eventId)

    protected fun load(eventId: String) = startPaging(eventId)

    /** Loads the list again from its first page when [filter] differs from the one it shows. */
    protected fun setFilter(filter: Any?) {
        // Compared with ==, so an equal filter object, or null again, causes no reload.
        if (filter == currentFilter) return
        currentFilter = filter
        refresh()
    }

    protected fun getFilter(): Any? = currentFilter

    /** The source of the next page; subclasses give it here, as [nextPageObservable] or as [nextPageObs]. */
    open fun getCurrentPageSource(): Observable<CursorPaginatedListResponse<ITEM>> = nextPageObservable()

    open fun nextPageObservable(): Observable<CursorPaginatedListResponse<ITEM>> = nextPageObs()

    /**
     * The default fails through the stream instead of throwing, so a subclass without a source
     * gets onPageError on its first load.
     */
    open fun nextPageObs(): Observable<CursorPaginatedListResponse<ITEM>> =
        Observable.error(NotImplementedError("Next page not implemented for the ViewModel: ${this.javaClass.name}"))
    /**
     * Receives the whole merged list; the next merge reads currentState.items, so the items must
     * end up there.
     */
    protected abstract fun updateItems(items: List<ITEM>)
    protected abstract fun onPageError(throwable: Throwable)

    open fun getPreviousPageSource(): Observable<CursorPaginatedListResponse<ITEM>> {
        return Observable.error(NotImplementedError("Previous page not implemented for the ViewModel: ${this.javaClass.name}"))
    }

    /**
     * Forward loads call it as (older items, new page) and backward loads as (new page, older
     * items); the default concatenation keeps page order, e.g. [a,b] + [c] gives [a,b,c].
     */
    protected open fun mergeItems(
        current: List<ITEM>,
        new: List<ITEM>
    ): List<ITEM> {
        return current + new
    }

    open fun loadNextPage() {
        if (!canLoadNextPage()) {
            return
        }
        this.onNextPageLoadStart()
        this.subscribeToPages(false)
    }

    /**
     * Hook that runs only after canLoadNextPage passes, just before the request subscribes.
     */
    protected open fun onNextPageLoadStart() {}

    /**
     * Unlike refresh, this keeps the shown state and skips the guard and init hooks; every
     * response of the new stream replaces the whole list, because dropPreviousItems is true.
     */
    fun reload() {
        this.resetState()
        this.subscribeToPages(true)
    }

    private fun subscribeToPages(dropPreviousItems: Boolean) {
        loading = true
        // Captured once, so every emission of this stream, not only the first, is handled as part
        // of the first page.
        val initialPage = loadingFirstPage
        // Each emission carries the response before it; the seed emission is skipped.
        nextPageSubscription = getCurrentPageSource()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doFinally {
                onPageRequestFinished()
            }
            .scan(PagingResult(CursorPaginatedListResponse.Companion.empty(), CursorPaginatedListResponse.Companion.empty()), PageResultCombiner())
            .skip(1)
            .subscribeSafely({ onPageError(it) }) { (previousResponse, currentResponse) ->
                onPagesLoaded(initialPage, previousResponse, currentResponse, dropPreviousItems)
            }
            .addTo()
    }

    /**
     * A finished or never-started subscription counts as free; while one is active, further calls
     * are ignored. The first page of a refresh always loads; later pages follow isLoadMoreEnabled
     * and hasNextPage.
     */
    protected open fun canLoadNextPage() = (loadingFirstPage || isLoadMoreEnabled && hasNextPage()) && nextPageSubscription.isDisposedOrNull

    protected open fun canLoadPreviousPage() = hasPreviousPage && previousPageSubscription.isDisposedOrNull

    /**
     * ignoreCurrentState is the dropPreviousItems flag from subscribeToPages, which is true only
     * for reload.
     */
    protected open fun onPagesLoaded(initialPage: Boolean, previousResponseForThisPage: CursorPaginatedListResponse<ITEM>, currentResponseForThisPage: CursorPaginatedListResponse<ITEM>, ignoreCurrentState: Boolean) {
        applyForwardCursors(currentResponseForThisPage)
        emitPage(initialPage, previousResponseForThisPage, currentResponseForThisPage, ignoreCurrentState)
    }

    protected open fun onPreviousPagesLoaded(initialPage: Boolean, previousResponseForThisPage: CursorPaginatedListResponse<ITEM>, currentResponseForThisPage: CursorPaginatedListResponse<ITEM>) {
        applyBackwardCursors(currentResponseForThisPage)
        if (initialPage) applyForwardCursors(currentResponseForThisPage)
        loadingFirstPage = false
        // Example: items [c,d], the previous emission of this stream had [a,b], and the new one
        // has [a2,b]; [c,d] stays, and the merge gives [a2,b,c,d].
        updateItems(mergeItems(currentResponseForThisPage.results, currentState.items - previousResponseForThisPage.results.toSet()))
    }

    private fun onPageRequestFinished() {
        refreshing = false
        loading = false
    }

    private fun onRefreshRequestFinished() {
        refreshing = false
        loading = false
    }

    private fun emitPage(initialPage: Boolean, previousResponseForThisPage: CursorPaginatedListResponse<ITEM>, currentResponseForThisPage: CursorPaginatedListResponse<ITEM>, ignorePreviousItem: Boolean) {
        if (initialPage) {
            applyForwardCursors(currentResponseForThisPage)
            applyBackwardCursors(currentResponseForThisPage)
        }
        loadingFirstPage = false
        // Example: items [a,b,c,d], the previous emission of this stream had [c,d], and the new
        // one has [d,e]; [a,b] stays, and the merge gives [a,b,d,e].
        val previousItems = if (ignorePreviousItem) emptyList() else currentState.items - previousResponseForThisPage.results.toSet()

        updateItems(
            mergeItems(
                previousItems,
                currentResponseForThisPage.results
            )
        )
    }

    override fun refresh() {
        if (!initialized) {
            initialized = true
            onInitialized()
        }
        this.resetState()
        // Pushing the start state before subscribing means the first page merges into that state's
        // items rather than the old list.
        this.updateState(getViewState())
        this.onRefreshStarted()
        this.loadNextPage()
    }

    protected open fun onRefreshStarted() {}

    private class PageResultCombiner<T>: BiFunction<PagingResult<T>, CursorPaginatedListResponse<T>, PagingResult<T>> {
        override fun apply(t1: PagingResult<T>, t2: CursorPaginatedListResponse<T>): PagingResult<T> {
            // Slides a two-response window: after emissions r1 and r2, the seed (empty, empty)
            // becomes (empty, r1), then (r1, r2).
            return PagingResult(t1.currentResponse, t2)
        }
    }

    protected fun getPreviousPageKey(): String? {
        return this.previousPageKey
    }

    protected fun getNextPageKey(): String? {
        return this.nextPageKey
    }

    /** The cursor the next forward page starts after; null for the first page. */
    protected val nextCursor: String? get() = this.previousPageKey

    /**
     * Same value as nextCursor and getPreviousPageKey: the end cursor of the last forward
     * response.
     */
    protected val currentPageKey: String? get() = this.previousPageKey

    /** Drops the loaded pages and loads the first one again. */
    protected fun loadFirstPage() = refresh()

    /** Starts the list of [eventId] from its first page. */
    protected fun startPaging(eventId: String?) {
        setEventId(eventId)
        refresh()
    }

    protected fun isLoading() = this.loading

    protected fun isRefreshing() = this.refreshing

    fun loadPreviousPage() {
        if (!this.canLoadPreviousPage()) {
            return
        }

        this.onPreviousPageLoadStart()

        this.loading = true
        // Captured at subscribe time; when true, backward responses also set the forward cursors.
        val initialPage = this.loadingFirstPage
        this.previousPageSubscription = getPreviousPageSource()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doFinally {
                // Clears loading and refreshing however the stream ends, including disposal by
                // resetState.
                onRefreshRequestFinished()
            }
            .scan(Pair(CursorPaginatedListResponse.Companion.empty<ITEM>(), CursorPaginatedListResponse.Companion.empty()), PageResponseZipper())
            .skip(1)
            .subscribeSafely({ onPageError(it) }) { (previousResponse, currentResponse) ->
                onPreviousPagesLoaded(initialPage, previousResponse, currentResponse)
            }
            .addTo()
    }

    private class PageResponseZipper<T>: BiFunction<Pair<CursorPaginatedListResponse<T>, CursorPaginatedListResponse<T>>, CursorPaginatedListResponse<T>, Pair<CursorPaginatedListResponse<T>, CursorPaginatedListResponse<T>>> {
        override fun apply(
            t1: Pair<CursorPaginatedListResponse<T>, CursorPaginatedListResponse<T>>,
            t2: CursorPaginatedListResponse<T>
        ): Pair<CursorPaginatedListResponse<T>, CursorPaginatedListResponse<T>> {
            // Same sliding window as PageResultCombiner, kept as a Pair for onPreviousPagesLoaded.
            return Pair(t1.second, t2)
        }
    }

    /**
     * Hook that runs after canLoadPreviousPage passes and before the request subscribes.
     */
    protected open fun onPreviousPageLoadStart() {  }
}
