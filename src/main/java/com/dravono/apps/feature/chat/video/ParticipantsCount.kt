/*
 * Overflow tile whose initials show the hidden count, for example totalCount 10 and visibleCount 7
 * give "+3".
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.VideoItem

data class ParticipantsCount(
    private val totalCount: Int,
    private val visibleCount: Int
) : VideoItem() {

    private val label = "+${totalCount - visibleCount}"

    override fun getInitials() = label
}
