package app.data

import java.time.ZonedDateTime

/**
 * Data class for conversation information
 */
data class ConversationData(
    val id: String,
    val channelUserId: String?,
    val name: String?,
    val description: String?,
    val channelUserCount: Int,
    val updatedDate: ZonedDateTime?,
    val imageUrls: List<String?>,
    val joined: Boolean,
    val notSeenMessageCount: Int,
    val conversationImage: String?,
    val isLiveStream: Boolean,
)
