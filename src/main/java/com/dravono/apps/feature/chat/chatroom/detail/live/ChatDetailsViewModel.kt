package com.dravono.apps.feature.chat.chatroom.detail.live

import app.chat.model.ChatItem
import app.chat.model.DescriptionItem
import app.chat.model.ProgramSectionItem
import app.program.Program
import app.program.ProgramCard
import app.program.ProgramMapper
import chat.details.ChatDetailsQueryData
import com.dravono.apps.core.data.AttendeesRepository
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

/**
 * The details of a live discussion (a public channel): its description, and the sessions of its
 * event that it is linked to, which the user can attend.
 */
@HiltViewModel
class ChatDetailsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val chatsRepository: ChatRepository,
    private val programRepository: AttendeesRepository,
    private val programMapper: ProgramMapper,
) : BaseViewModel<ChatDetailsViewState>(baseDependencies) {

    private lateinit var chatId: String

    /** Must run before refresh. */
    fun initialize(chatId: String) {
        this.chatId = chatId
        setState(ChatDetailsViewState())
    }

    fun refresh() {
        setState(currentState.copy(isRefreshing = true))
        addDisposable(
            Observable.defer {
                // The acting chat user; an unknown one fails the request.
                chatsRepository.getPublicChannelDetails(requireNotNull(chatsRepository.asUserId), chatId)
            }
                .map(::toItems)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(onError = ::onError, onNext = { items ->
                    setState(ChatDetailsViewState(members = items))
                })
        )
    }

    /** Attending a session bookmarks it; the details are loaded again afterwards. */
    fun attendProgram(program: Program) {
        addDisposable(
            programRepository.toggleProgramBookmark(program.id, program.eventId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(onError = ::onError, onSuccess = { refresh() })
        )
    }

    private fun toItems(details: ChatDetailsQueryData): List<ChatItem> {
        val channel = details.channelDetails.channel.channelFragment
        val description = DescriptionItem(
            description = channel.description.orEmpty(),
            channelName = channel.name.orEmpty(),
            eventTitle = details.eventTitle
        )
        val programs = details.programs.map { programMapper.toProgramItem(it, details.eventId) }
        // The sessions section shows only when the discussion is linked to some.
        return if (programs.isEmpty()) {
            listOf(description)
        } else {
            listOf(
                description,
                ProgramSectionItem(ProgramCard(programs = programs, totalCount = programs.size, hasMore = false))
            )
        }
    }

    /** Rows already shown stay; the shimmer goes. */
    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error loading the chat details")
        setState(
            ChatDetailsViewState(
                members = currentState.members.filter { it is DescriptionItem || it is ProgramSectionItem },
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }
}
