package com.dravono.apps.feature.chat.video

import com.jakewharton.rxrelay3.BehaviorRelay
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Shares the call's participants between the call screen and its participants list, one
 * instance per call screen.
 */
@ActivityScoped
class VideoCommunicator @Inject constructor() {

    private val participantsRelay = BehaviorRelay.createDefault<List<VideoItem>>(emptyList())

    fun updateParticipants(participants: List<VideoItem>) {
        participantsRelay.accept(participants)
    }

    fun participants(): Observable<List<VideoItem>> = participantsRelay
}
