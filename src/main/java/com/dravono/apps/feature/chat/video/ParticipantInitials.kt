package com.dravono.apps.feature.chat.video

/**
 * Initials shown for a call participant without a picture: the first letters of the first two
 * words of the name, upper-cased ("Ann Lee Park" gives "AL").
 */
object ParticipantInitials {
    fun initialsOf(name: String): String =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
