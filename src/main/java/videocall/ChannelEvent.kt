package videocall

import db.VideoCaller

/**
 * A video call started in one of the user's chat channels, as the live subscription reports it:
 * who started it ([channelInfo], so the user's own calls can be told apart) and the caller the
 * incoming-call popup shows ([details]).
 */
data class ChannelEvent(
    val channelInfo: ChannelInfo?,
    val details: Details?
) {
    data class ChannelInfo(val userId: String)

    data class Details(val caller: VideoCaller?)
}
