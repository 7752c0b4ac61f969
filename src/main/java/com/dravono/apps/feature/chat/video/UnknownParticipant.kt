package com.dravono.apps.feature.chat.video

/**
 * A call participant whose connection names nobody the app knows; only a placeholder name shows.
 */
data class UnknownParticipant(private val name: String) : VideoItem() {

    override fun getName() = name

    override fun getInitials() = name
}
