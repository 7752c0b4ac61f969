/*
 * Builds the offline scan list. refresh observes pending offline scans, and each emission stores
 * them and fetches the already-synchronized code scans, which go before the pending ones, with
 * section headers when both kinds are present. syncScans uploads the pending scans and calls
 * refresh once it completes, so the list is rebuilt. The isSyncing flag is shared by both paths,
 * so no refresh or second sync starts while a sync is running. completeList keeps the last built
 * list, so error handlers can republish it along with a message.
 */
package com.dravono.apps.android.ui.scan.offline

import android.content.Context
import android.database.SQLException
import com.dravono.apps.android.seamless.R
import logging.Logger
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.UtilsRepository as ScanRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.getColorCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class OfflineScanListViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    context: Context,
    utilsRepository: ScanRepository,
    userRepository: CoreDataRepository,
    converter: ScannedUserMapper
) : BaseViewModel<SimplePagingViewState<OfflineScanItem>>(baseDependencies) {

    private val utilsRepository: ScanRepository
    private val userRepository: CoreDataRepository
    private val converter: ScannedUserMapper

    private var isInputLocked = false
    /**
     * True from the start of syncScans until the sync stream terminates; both refresh and
     * syncScans return early while it is set.
     */
    private var isSyncing = false
    /**
     * Latest emission from observeScans; syncScans reads it to decide whether there is anything to
     * upload.
     */
    private var pendingScans = emptyList<OfflineScanWrapper>()
    /**
     * Last built list; error handlers reuse it so the screen keeps its items.
     */
    private var completeList = mutableListOf<OfflineScanItem>()
    /**
     * Current observeScans subscription, replaced on each refresh so only one observation stays
     * active.
     */
    private var scansSubscription: Disposable? = null

    private val headerSynchronized: String
    private val headerSynchronizationErrors: String
    private val colorSynchronized: Int
    private val colorSynchronizationErrors: Int

    init {
        this.utilsRepository = utilsRepository
        this.userRepository = userRepository
        this.converter = converter
        headerSynchronized = context.getString(R.string.offline_scan_header_synchronized)
        headerSynchronizationErrors = context.getString(R.string.offline_scan_header_synchronization_errors)
        colorSynchronized = context.getColorCompat(R.color.theme_secondary)
        colorSynchronizationErrors = context.getColorCompat(R.color.blue_dravono)

        // Starts from an empty state so later state.copy calls have a base.
        setState(SimplePagingViewState())
    }

    private fun fetchScannedUsers() {
        val request = utilsRepository.getCodeScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { users -> users.mapNotNull { user -> converter.map(user)?.let { ScannedUserWrapper(it) } } }

        addDisposable(
            request.subscribeBy(
                onError = this::onScannedUsersError,
                onSuccess = this::onScannedUsers
            )
        )
    }

    /**
     * Only clears the refresh flag and shows a message; the items stay as they are.
     */
    private fun onDeleteError(throwable: Throwable) {
        Timber.d(throwable, "Error deleting scans")
        val message = exceptionHandler.getErrorMessage(throwable)
        setState(state.copy(isRefreshing = false, errorMessage = message))
    }

    /**
     * Republishes the last built list, so an observation failure does not empty the screen.
     */
    private fun onError(throwable: Throwable) {
        Timber.d(throwable, "Error accessing offline scans")
        val message = exceptionHandler.getErrorMessage(throwable)
        setState(state.copy(items = completeList, isRefreshing = false, errorMessage = message))
    }

    private fun onScannedUsers(users: List<ScannedUserWrapper>) {
        completeList = mutableListOf()
        completeList.addAll(users)
        completeList.addAll(pendingScans)
        // Section headers are only shown when both synchronized and pending scans are present
        if (completeList.size > users.size && users.isNotEmpty()) {
            // Example: 2 synced and 3 pending scans give [u1,u2,p1,p2,p3]. The first header goes
            // to index 0 and the second to index 3, which yields [H,u1,u2,H,p1,p2,p3].
            completeList.add(0, Header(headerSynchronized, colorSynchronized))
            completeList.add(
                users.size + 1, // take into account element added at position 0 :/
                Header(headerSynchronizationErrors, colorSynchronizationErrors)
            )
        }
        setState(state.copy(items = completeList, isRefreshing = false))
    }

    private fun onScannedUsersError(throwable: Throwable) {
        // Without synced users, only pending scans are shown. The refresh indicator stays on while
        // a sync is still running.
        completeList = mutableListOf()
        completeList.addAll(pendingScans)
        Timber.d(throwable, "Error accessing scanned users")
        val message = exceptionHandler.getErrorMessage(throwable)
        setState(state.copy(items = completeList, isRefreshing = isSyncing, errorMessage = message))
    }

    /**
     * Every emission of pending scans starts a new fetch of synchronized scans, so the whole list
     * is rebuilt each time.
     */
    private fun onScans(scans: List<OfflineScanWrapper>) {
        pendingScans = scans
        fetchScannedUsers()
    }

    /**
     * isSyncing is already false here because doOnTerminate runs before the completion callback,
     * so refresh is not skipped.
     */
    private fun onSyncCompleted() {
        setState(state.copy(items = completeList, isRefreshing = false))
        refresh()
    }

    private fun onSyncError(throwable: Throwable) {
        Timber.d(throwable, "Error during offline scans synchronization")
        // SQL failures are also sent to Logger with their message.
        if (throwable is SQLException) {
            Logger.log("Error syncing offline scans: \n" + throwable.message)
        }
        val message = exceptionHandler.getErrorMessage(throwable)
        setState(state.copy(items = completeList, isRefreshing = false, errorMessage = message))
    }

    fun deleteAllScans() {
        val request = utilsRepository.clearScans()
            .subscribeOn(schedulerProvider.ioScheduler)
        // Only failures are handled; a success does not rebuild the list in this call.
        addDisposable(request.subscribeBy(onError = this::onDeleteError))
    }

    /**
     * The fragment's view is gone. The scans stay observed: loading starts once per fragment
     * instance, so a view created again shows the same subscription's results.
     */
    fun onViewDestroyed() {
    }

    override fun isInputLocked(): Boolean {
        return isInputLocked
    }

    fun refresh() {
        // Skipped during a sync; onSyncCompleted calls refresh once the sync ends.
        if (isSyncing) return
        showLoading()

        val request = utilsRepository.observeScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { scans -> scans.map { OfflineScanWrapper(it) } }

        val subscription = request.subscribeBy(
            onError = this::onError,
            onNext = this::onScans
        )
        // The previous observation is disposed before the new one is kept. The new one is also
        // registered through addDisposable.
        scansSubscription?.dispose()
        scansSubscription = subscription
        addDisposable(subscription)
    }

    fun syncScans() {
        if (isSyncing) return
        // With nothing pending there is nothing to upload, so only the refresh indicator is
        // stopped.
        if (pendingScans.isEmpty()) {
            setState(state.copy(isRefreshing = false))
            return
        }
        isSyncing = true
        setState(state.copy(isRefreshing = true))

        val request = userRepository.syncOfflineScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doOnTerminate { isSyncing = false }
        addDisposable(
            request.subscribeBy(
                onError = this::onSyncError,
                onComplete = this::onSyncCompleted
            )
        )
    }

}
