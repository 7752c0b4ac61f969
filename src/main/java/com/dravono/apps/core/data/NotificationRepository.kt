/*
 * Wraps the core API client for meeting requests, connection requests and notifications, passing
 * each response through the injected converters. It also keeps an unseen-notification count in a
 * relay that starts at 0. The count is polled every 30 seconds from construction onward, can be
 * reset on demand, and is read by callers through getUnseenCount. A volatile flag checked under
 * synchronization lets at most one counter request run at a time.
 */
package com.dravono.apps.core.data

import activity.NotificationData
import activity.NotificationDataConverter
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import database.AppDatabase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger
import requests.ConnectionRequestConverter
import requests.ConnectionRequestData
import requests.MeetingRequestConverter
import requests.MeetingRequestDto
import schedulers.SchedulerProvider

@Singleton
class NotificationRepository @Inject constructor(
    private val coreClient: CoreApiRepository,
    private val db: AppDatabase,
    private val schedulerProvider: SchedulerProvider,
    private val notificationDataConverter: NotificationDataConverter,
    private val meetingRequestConverter: MeetingRequestConverter,
    private val connectionRequestConverter: ConnectionRequestConverter
) {

    /**
     * Holds the latest unseen count, and new subscribers receive the current value at once. That
     * value is 0 until the first counter response arrives.
     */
    private val unseenCountRelay = BehaviorRelay.createDefault(0)
    /**
     * Built once, so every caller of getUnseenCount shares one stream. LATEST drops intermediate
     * counts for a slow subscriber and keeps only the newest.
     */
    private val unseenCountFlow = unseenCountRelay.toFlowable(BackpressureStrategy.LATEST)

    private var refreshSubscription: Disposable? = null
    private lateinit var counterSubscription: Disposable

    /**
     * Checked and set inside the synchronized refreshUnseenCount but cleared from doFinally on the
     * IO thread, so it is volatile for that reset to be seen.
     */
    @Volatile
    private var isRefreshing = false

    /**
     * Polling begins as soon as the singleton is built, so a counter request goes out without any
     * caller asking.
     */
    init {
        startCounterPolling()
    }

    private fun startCounterPolling() {
        val counterPeriod = 30_000L
        // Ticks at 0 s, 30 s, 60 s and so on on the computation scheduler. A tick that lands while
        // the previous refresh is still running is skipped by the guard in refreshUnseenCount.
        counterSubscription = Observable
            .interval(0, counterPeriod, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
            .subscribeBy { refreshUnseenCount() }
    }

    fun getMeetingRequests(
        count: Int,
        afterCursor: String?
    ): Observable<CursorPaginatedListResponse<MeetingRequestDto>> {
        // Each item of the page goes through the converter via the response's own map.
        return coreClient.meetingRequests(count, afterCursor)
            .map { pagedResponse ->
                pagedResponse.map(meetingRequestConverter::convert)
            }
    }

    fun dismissMeetingRequest(requestId: String): Completable {
        return coreClient.rejectRequest(requestId)
    }

    fun getConnectionRequests(
        count: Int,
        afterCursor: String?
    ): Observable<CursorPaginatedListResponse<ConnectionRequestData>> {
        return coreClient.connectionRequests(count, afterCursor)
            .map { pagedResponse ->
                pagedResponse.map(connectionRequestConverter::convert)
            }
    }

    fun dismissConnectionRequest(requestId: String): Completable {
        return coreClient.acceptRequest(requestId)
    }

    fun getRequestUpdates(): Observable<String> {
        // Emissions from both streams are interleaved in arrival order, and an error from either
        // ends the merged stream.
        return Observable.merge(
            coreClient.acceptEvents(),
            coreClient.rejectEvents()
        )
    }

    fun getNotifications(
        afterCursor: String?,
        ignoreCache: Boolean
    ): Observable<NotificationData> {
        // ignoreCache is forwarded unchanged to the client.
        return coreClient.notifications(afterCursor, ignoreCache)
            .map(notificationDataConverter::convert)
    }

    fun markNotificationsRead(vararg ids: String): Completable {
        return coreClient.markAsSeen(*ids)
    }

    fun getUnseenCount(): Flowable<Int> {
        return unseenCountFlow
    }

    @Synchronized
    fun refreshUnseenCount() {
        // Prevent concurrent refreshes
        if (isRefreshing) return

        isRefreshing = true

        // Reached only when no refresh is in flight, so this releases a finished subscription
        // before the new one replaces it.
        refreshSubscription?.dispose()
        refreshSubscription = coreClient.notificationCounter()
            .subscribeOn(schedulerProvider.ioScheduler)
            .doFinally {
                isRefreshing = false
            }
            .subscribeBy(
                onError = { Logger.d(it, "Error refreshing notification counter.") },
                onNext = { unseenCountRelay.accept(it) }
            )
    }

    fun resetNotificationCount() {
        // Not gated by isRefreshing, so a reset result and a concurrent refresh result reach the
        // relay in whichever order they complete. The returned value replaces the current count.
        coreClient.resetNotificationCounter()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(onError = { Logger.d(it, "Error resetting the counter") }) {
                unseenCountRelay.accept(it)
            }
    }

}
