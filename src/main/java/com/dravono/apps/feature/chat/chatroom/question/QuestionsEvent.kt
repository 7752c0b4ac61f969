/*
 * One-off navigation requests sent from the questions view model to the fragment.
 */
package com.dravono.apps.feature.chat.chatroom.question

import app.ui.model.Person as SimpleEventPerson

sealed class QuestionsEvent {

    data class OpenEventPersonDetail(val simpleEventPerson: SimpleEventPerson) : QuestionsEvent()
    data class OpenUserDetail(val userId: String) : QuestionsEvent()
}
