package db

/**
 * The user who started a video call: shown in the incoming-call popup.
 */
data class VideoCaller(
    val id: String,
    val displayName: String
)
