/*
 * Converts a public-channel query result into two app models: a compact Discussion built from the
 * channel fragment alone, and a fuller ConversationData that also uses the caller's channel
 * membership and the members' pictures. Both methods read the same nested channel fragment and
 * keep no state between calls.
 */
package app.data

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.core.data.model.general.Discussion
import javax.inject.Inject

class ChannelMapper @Inject constructor() {

    fun toDiscussion(publicChannel: PublicChannelsQuery.PublicChannel): Discussion {
        val channel = publicChannel.channel.channelFragment
        return Discussion(
            id = channel.id,
            name = channel.name,
            imageUrl = channel.imageUrl,
            userCount = channel.channelUserCount
        )
    }

    /**
     * The membership may be null; then channelUserId stays null and the unseen count falls back to
     * 0. Member picture URLs are listed with the blank ones moved to the end.
     */
    fun toChannelModel(info: PublicChannelsQuery.PublicChannel): ConversationData {
        val channelUser = info.channelUser
        val channel = info.channel.channelFragment
        return ConversationData(
            id = channel.id,
            channelUserId = channelUser?.id,
            name = channel.name,
            description = channel.description,
            channelUserCount = channel.channelUserCount,
            updatedDate = channel.updatedAt,
            imageUrls = channel.users
                .map { it.userFragment.externalRessource?.externalUser?.pictureUrl }
                .sortedWith(EmptyLastComparator()),
            joined = info.joined,
            notSeenMessageCount = channelUser?.notSeenMessageCount ?: 0,
            conversationImage = channel.imageUrl,
            isLiveStream = channel.type == ChannelType.LIVESTREAM
        )
    }

    // Puts null or empty entries after the non-empty ones.
    class EmptyLastComparator : Comparator<String?> {
        /**
         * Booleans compare with false before true, so non-blank strings (false) come first;
         * sortedWith is stable, so each group keeps its order, e.g. [null, "a", "", "b"] becomes
         * ["a", "b", null, ""].
         */
        override fun compare(o1: String?, o2: String?): Int {
            return compareValues(o1.isNullOrEmpty(), o2.isNullOrEmpty())
        }
    }
}
