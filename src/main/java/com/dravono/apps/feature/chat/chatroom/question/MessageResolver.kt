package com.dravono.apps.feature.chat.chatroom.question

/**
 * A placeholder row of the questions list, drawn as a shimmer while questions load.
 */
object MessageResolver : QuestionListItem()
