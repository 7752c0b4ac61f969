package com.dravono.apps.socket

import app.rtm.LeaveRtmAction
import app.rtm.WatchRtmAction
import app.rtm.WatchTarget
import com.dravono.apps.socket.service.RtmActionSendService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.tinder.scarlet.State
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the targets of one kind that the user is watching, and sends their watch requests again
 * each time the socket (re)connects, since the server forgets them with the connection.
 */
@Singleton
class CyclicWatchRepository<T : WatchTarget> @Inject constructor(
    private val actionSendService: RtmActionSendService,
    stateProvider: ServiceStateProvider
) {

    private val watchedTargets = linkedSetOf<T>()

    init {
        stateProvider.observeStateChanges()
            .map { it is State.Connected }
            .distinctUntilChanged()
            .filter { connected -> connected }
            .subscribeBy(onNext = { watchedTargets.toList().forEach(::sendWatch) })
    }

    fun watch(target: T) {
        watchedTargets.add(target)
        sendWatch(target)
    }

    fun leaveIfBeingWatched(target: T) {
        if (watchedTargets.remove(target)) {
            actionSendService.sendAction(LeaveRtmAction(target))
        }
    }

    private fun sendWatch(target: T) {
        actionSendService.sendAction(WatchRtmAction(target))
    }
}
