package com.dravono.apps.feature.chat.chatroom.question

import app.chat.model.QuestionMessage
import com.dravono.apps.core.ui.base.list.PagingViewState

/**
 * The questions page: the questions asked so far, and the question being sent (its status tells
 * whether it is still sending, was sent or failed).
 */
data class QuestionsState(
    override val items: List<QuestionListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
    val message: QuestionMessage? = null,
    val isLoading: Boolean = false
) : PagingViewState<QuestionListItem>
