/*
 * Turns a watch or leave action into a typed socket request and hands it to the socket service.
 * Each call draws a fresh uuid, picks the request class from the action kind and the payload class
 * from the watch target, then sends the request and logs it. The sender holds no state beyond its
 * two injected collaborators, so separate calls build independent requests.
 */
package com.dravono.apps.socket.service

import com.dravono.apps.socket.model.CommunityRequestPayload
import com.dravono.apps.socket.model.EventRequestPayload
import com.dravono.apps.socket.model.ExhibitorRequestPayload
import com.dravono.apps.socket.model.LeaveCommunityRequest
import com.dravono.apps.socket.model.LeaveEventRequest
import com.dravono.apps.socket.model.LeaveExhibitorRequest
import com.dravono.apps.socket.model.LeavePlanningRequest
import com.dravono.apps.socket.model.LeaveStreamRequest
import com.dravono.apps.socket.model.PlanningRequestPayload
import com.dravono.apps.socket.model.StreamRequestPayload
import com.dravono.apps.socket.model.WatchCommunityRequest
import com.dravono.apps.socket.model.WatchEventRequest
import com.dravono.apps.socket.model.WatchExhibitorRequest
import com.dravono.apps.socket.model.WatchPlanningRequest
import com.dravono.apps.socket.model.WatchStreamRequest
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger
import app.rtm.LeaveRtmAction
import app.rtm.RtmAction
import app.rtm.RtmRequest
import app.rtm.WatchRtmAction
import app.rtm.WatchTarget

@Singleton
class RtmActionSender @Inject constructor(
    private val rtmService: RtmService,
    private val uuidGenerator: UuidGenerator
) : RtmActionSendService {

    /**
     * Maps the action to one of ten request types: two action kinds times five targets. For
     * example, a leave action on a stream target with id 7 becomes LeaveStreamRequest(uuid,
     * StreamRequestPayload(7)). Both when expressions return a value and have no else branch, so a
     * new action or target subtype has to be given a branch here before the code compiles.
     */
    private fun buildRequest(action: RtmAction): RtmRequest<*> {
        // A new uuid is drawn for every request, so sending the same action twice yields two
        // requests with different ids.
        val uuid = uuidGenerator.generateUuid()

        return when (action) {
            is WatchRtmAction -> when (val target = action.watchTarget) {
                is WatchTarget.EventTarget -> {
                    WatchEventRequest(uuid, EventRequestPayload(target.eventId))
                }

                is WatchTarget.ExhibitorTarget -> {
                    WatchExhibitorRequest(uuid, ExhibitorRequestPayload(target.exhibitorId))
                }

                is WatchTarget.PlanningTarget -> {
                    WatchPlanningRequest(uuid, PlanningRequestPayload(target.planningId))
                }

                is WatchTarget.StreamTarget -> {
                    WatchStreamRequest(uuid, StreamRequestPayload(target.streamId))
                }

                is WatchTarget.CommunityTarget -> {
                    WatchCommunityRequest(uuid, CommunityRequestPayload(target.communityId))
                }
            }

            is LeaveRtmAction -> when (val target = action.watchTarget) {
                is WatchTarget.EventTarget -> {
                    LeaveEventRequest(uuid, EventRequestPayload(target.eventId))
                }

                is WatchTarget.ExhibitorTarget -> {
                    LeaveExhibitorRequest(uuid, ExhibitorRequestPayload(target.exhibitorId))
                }

                is WatchTarget.PlanningTarget -> {
                    LeavePlanningRequest(uuid, PlanningRequestPayload(target.planningId))
                }

                is WatchTarget.StreamTarget -> {
                    LeaveStreamRequest(uuid, StreamRequestPayload(target.streamId))
                }

                is WatchTarget.CommunityTarget -> {
                    LeaveCommunityRequest(uuid, CommunityRequestPayload(target.communityId))
                }
            }
        }
    }

    /**
     * The request is built before anything is sent, and the log line is written after every send
     * attempt, whatever Boolean sendRequest returns.
     */
    override fun sendAction(action: RtmAction) {
        val request = buildRequest(action)
        rtmService.sendRequest(request)
        Logger.log("RTM_sendAction: $request")
    }

}
