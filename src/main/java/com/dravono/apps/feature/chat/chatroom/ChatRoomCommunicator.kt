package com.dravono.apps.feature.chat.chatroom

import com.jakewharton.rxrelay3.BehaviorRelay
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Shares the chat room loaded by the channel page with the other pages of the same chat room
 * screen (room pager, questions, participants).
 */
@ActivityScoped
class ChatRoomCommunicator @Inject constructor() {

    private val relay: BehaviorRelay<ChatRoom> = BehaviorRelay.create()

    /** The last chat room published, or null before the channel is loaded. */
    val chatRoom: ChatRoom?
        get() = relay.value

    /** Emits the current chat room, if any, then every update. */
    val observable: Observable<ChatRoom>
        get() = relay.hide()

    fun update(chatRoom: ChatRoom) {
        relay.accept(chatRoom)
    }
}
