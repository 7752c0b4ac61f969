/*
 * Defines message content made of text and the mentions within it.
 */
package com.dravono.apps.feature.chat.chatroom.model

import app.chat.model.Mention

interface TextContent {
    val text: String
    val mentions: List<Mention>
}
