package vonage

/**
 * The kinds of video call: a one-to-one video call, a roundtable with video, or an audio-only
 * roundtable.
 */
enum class VonageCallType {
    VIDEO_CALL,
    ROUNDTABLE,
    ROUNDTABLE_AUDIO,
}
