/*
 * Base type for the rows shown in the questions list.
 */
package com.dravono.apps.feature.chat.chatroom.question

sealed class QuestionListItem
