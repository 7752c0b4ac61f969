/*
 * Builds the polymorphic type adapter for client requests, so each concrete RtmRequest class is
 * tied to a string label in a "type" field. The ten watch and leave requests take their labels
 * from RtmRequestType and the six subscription requests from SubscribeRequestType. Changing an
 * enum value therefore changes that request's label.
 */
package app.rtm

import app.typeadapters.RuntimeTypeAdapterFactory
import com.dravono.apps.socket.model.LeaveCommunityRequest
import com.dravono.apps.socket.model.LeaveEventRequest
import com.dravono.apps.socket.model.LeaveExhibitorRequest
import com.dravono.apps.socket.model.LeavePlanningRequest
import com.dravono.apps.socket.model.LeaveStreamRequest
import com.dravono.apps.socket.model.SubscribeLiveStreamRequest
import com.dravono.apps.socket.model.SubscribeOnDemandRequest
import com.dravono.apps.socket.model.SubscribePlanningRequest
import com.dravono.apps.socket.model.SubscribePreRecordedRequest
import com.dravono.apps.socket.model.SubscribeRoundTableRequest
import com.dravono.apps.socket.model.UnsubscribeRequest
import com.dravono.apps.socket.model.WatchCommunityRequest
import com.dravono.apps.socket.model.WatchEventRequest
import com.dravono.apps.socket.model.WatchExhibitorRequest
import com.dravono.apps.socket.model.WatchPlanningRequest
import com.dravono.apps.socket.model.WatchStreamRequest
import javax.inject.Inject

class RtmRequestAdapterFactory @Inject constructor() {
    /**
     * Returns a new factory on every call, with sixteen subtypes registered against RtmRequest. A
     * request class added later gets no label of its own until it is registered here.
     */
    fun buildTypeAdapterFactory(): RuntimeTypeAdapterFactory<RtmRequest<*>> {
        // "type" is the field name that holds the label; for example, WatchEventRequest is
        // labelled "watch_event" and SubscribePlanningRequest "subscribe_planning_update".
        return RuntimeTypeAdapterFactory.of(RtmRequest::class.java, "type")
            .registerSubtype(WatchEventRequest::class.java, RtmRequestType.WATCH_EVENT.value)
            .registerSubtype(LeaveEventRequest::class.java, RtmRequestType.LEAVE_EVENT.value)
            .registerSubtype(WatchCommunityRequest::class.java, RtmRequestType.WATCH_COMMUNITY.value)
            .registerSubtype(LeaveCommunityRequest::class.java, RtmRequestType.LEAVE_COMMUNITY.value)
            .registerSubtype(WatchExhibitorRequest::class.java, RtmRequestType.WATCH_EXHIBITOR.value)
            .registerSubtype(LeaveExhibitorRequest::class.java, RtmRequestType.LEAVE_EXHIBITOR.value)
            .registerSubtype(WatchPlanningRequest::class.java, RtmRequestType.WATCH_PLANNING.value)
            .registerSubtype(LeavePlanningRequest::class.java, RtmRequestType.LEAVE_PLANNING.value)
            .registerSubtype(WatchStreamRequest::class.java, RtmRequestType.WATCH_STREAM.value)
            .registerSubtype(LeaveStreamRequest::class.java, RtmRequestType.LEAVE_STREAM.value)
            .registerSubtype(SubscribePlanningRequest::class.java, SubscribeRequestType.SUBSCRIBE_PLANNING_UPDATE.value)
            .registerSubtype(SubscribeLiveStreamRequest::class.java, SubscribeRequestType.SUBSCRIBE_LIVE_STREAM_UPDATE.value)
            .registerSubtype(SubscribeRoundTableRequest::class.java, SubscribeRequestType.SUBSCRIBE_ROUND_TABLE_UPDATE.value)
            .registerSubtype(SubscribePreRecordedRequest::class.java, SubscribeRequestType.SUBSCRIBE_PRE_RECORDED_UPDATE.value)
            .registerSubtype(SubscribeOnDemandRequest::class.java, SubscribeRequestType.SUBSCRIBE_ON_DEMAND_UPDATE.value)
            .registerSubtype(UnsubscribeRequest::class.java, SubscribeRequestType.UNSUBSCRIBE.value)
    }

    private companion object
}
