/*
 * Maps a few reaction names to emoji strings, and back again.
 */
package com.dravono.apps.feature.chat

object EmojiMap {
    private val emojis: Map<String, String> = mapOf(
        "+1" to "\uD83D\uDC4D",
        "-1" to "\uD83D\uDC4E",
        "green_heart" to "\uD83D\uDC9A",
        "clap" to "\uD83D\uDC4F"
    )

    fun getEmoji(name: String): String? {
        return emojis[name]
    }

    fun getEmojiName(emoji: String): String? {
        // The reverse lookup scans the entries in order and returns the first name whose emoji
        // matches, or null if none matches.
        for ((key, keyEmoji) in emojis) {
            if (emoji == keyEmoji) {
                return key
            }
        }
        return null
    }
}
