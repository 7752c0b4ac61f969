/*
 * Carries the data one conversation row shows, as a ListItem the adapter can place beside headers,
 * identified through WithId by id.
 */
package conversation

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class Conversation(
    override val id: String,
    private val channelUserId: String?,
    val name: String?,
    val description: String?,
    val channelUserCount: Int,
    val updatedDate: ZonedDateTime?,
    val imageUrls: List<String>,
    val joined: Boolean,
    val notSeenMessageCount: Int,
    val conversationImage: String?,
    val isLiveStream: Boolean
) : ListItem(), WithId {

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy.
     */
    private val key = id
}
