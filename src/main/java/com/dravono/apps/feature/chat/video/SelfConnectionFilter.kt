package com.dravono.apps.feature.chat.video

/**
 * Keeps the call items that are not this device's own connection seen from the outside: the own
 * connection shows once, as the self item, never again as a connection without stream.
 */
class SelfConnectionFilter(private val deviceId: String) : (ParticipantItem) -> Boolean {
    override fun invoke(item: ParticipantItem): Boolean = item !is ConnectionItem || item.getId() != deviceId
}
