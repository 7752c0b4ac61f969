/*
 * Decides header and footer visibility from position: SINGLE shows both, TOP only the header,
 * BOTTOM only the footer, and MIDDLE neither.
 */
package chatmessages

import app.chat.model.MessagePosition

fun MessagePosition.isFooterVisible() = this in arrayOf(
        MessagePosition.BOTTOM,
        MessagePosition.SINGLE
)
fun MessagePosition.isHeaderVisible() = this in arrayOf(MessagePosition.TOP, MessagePosition.SINGLE)
