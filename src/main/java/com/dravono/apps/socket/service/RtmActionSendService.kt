/*
 * Contract for sending one watch or leave action over the socket.
 */
package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import app.rtm.RtmAction

interface RtmActionSendService {

    @AnyThread
    fun sendAction(action: RtmAction)
}
