/*
 * Loads one owned chat channel and turns it into view state for the group details screen: member
 * rows, the title and whether the leave button is enabled. init must be called before refresh or
 * removeParticipant, because channelId is lateinit and reading it earlier throws. refresh fetches
 * on the io scheduler and handles the result on the main scheduler. onChannelDetails also stores
 * the matching channel-user id and the channel's ChatScope, which later clicks and leaving read.
 * Clicks on user or exhibitor rows start flows whose events are forwarded to events. A completed
 * leave emits on refreshStream.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.chatroom.ChatEvent
import com.dravono.apps.feature.chat.chatroom.ChatEventFactory
import com.dravono.apps.feature.chat.chatroom.ChatRoomEvent
import com.dravono.apps.feature.chat.chatroom.ChatRoomItem
import com.dravono.apps.feature.chat.chatroom.ExhibitorChatEventsProvider
import com.dravono.apps.feature.chat.chatroom.ExternalLinkResolver
import app.chat.model.BotParticipant
import app.chat.model.ChatScope
import app.chat.model.ExhibitorParticipant
import app.chat.model.GroupChatMapper
import app.chat.model.GuestParticipant as ServiceParticipant
import app.chat.model.UserParticipant
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.dravono.apps.feature.chat.chatroom.detail.group.ParticipantExtended as ParticipantExtendedItem

@HiltViewModel
internal class GroupChatDetailsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val chatsRepository: ChatRepository,
    private val chatAccountCommunicator: ChatAccountManager,
    private val stringResourceProvider: StringResourceProvider,
    private val participantConverter: GroupChatMapper,
    private val channelContextResolver: ExternalLinkResolver,
    private val participantClickUseCase: ChatEventFactory,
    private val exhibitorParticipantClickUseCase: ExhibitorChatEventsProvider,
) : BaseViewModel<GroupChatDetailsViewState>(baseDependencies) {

    /**
     * Set only through init. Every request reads it, so init has to run first.
     */
    lateinit var channelId: String
        private set
    /**
     * Channel-user id of the entry that matches the signed-in account, taken from the last
     * successful load. It stays null before any load or when no entry matches, and then
     * removeParticipant returns early.
     */
    private var currentUserId: String? = null
    /**
     * Resolved again on each successful load and passed to both click flows. Clicks that happen
     * before the first load pass null.
     */
    private var channelContext: ChatScope? = null

    /**
     * A PublishRelay keeps no value, so a subscriber only sees emissions made after it subscribes.
     */
    private val refreshRelay = PublishRelay.create<Int>()
    private val eventSource = livedata.SingleLiveEvent<ChatEvent>()
    val events: LiveData<ChatEvent> = eventSource

    val refreshStream = refreshRelay.asObservable()

    fun init(channelId: String) {
        this.channelId = channelId
    }

    fun refresh() {
        clearError()
        // A fresh state replaces the old one, so the title, leave-button flag and error take the
        // state's defaults while two placeholder rows show.
        setState(GroupChatDetailsViewState(members = listOf(LoadingItem, LoadingItem)))
        val request = chatsRepository
            .getOwnedChannelDetails(channelId = channelId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        // Each refresh adds another subscription to the view model's disposables.
        addDisposable(
            request.subscribeBy(onError = ::onError, onNext = ::onChannelDetails)
        )
    }

    /**
     * Each call starts a new collection in viewModelScope, and that collection lasts until the
     * flow completes or the scope ends.
     */
    private fun listenForChannelEventClick(userId: String) {
        participantClickUseCase.observeChatEvents(userId, channelContext)
            .onEach { event ->
                when (event) {
                    is ChatRoomEvent.OpenEventPersonDetail -> eventSource.setValue(ChatEvent.PersonEvent(event.simpleEventPerson))
                    is ChatRoomEvent.OpenUserDetail -> eventSource.setValue(ChatEvent.UserEvent(event.userId))
                    is ChatRoomEvent.UpdateState -> setState(state.copy(isLoading = event.isLoading, errorMessage = event.errorMessage))
                }
            }
            .launchIn(viewModelScope)
    }

    private fun listenForExhibitorEventClick(exhibitorId: String) {
        exhibitorParticipantClickUseCase.observeChatEvents(exhibitorId, channelContext)
            .onEach { item: ChatRoomItem ->
                when (item) {
                    is ChatRoomItem.ExhibitorChatEvent -> eventSource.setValue(ChatEvent.ExhibitorEvent(item.exhibitorId, item.contentContext))
                    is ChatRoomItem.UpdateState -> {
                        setState(state.copy(isLoading = item.isLoading, errorMessage = item.errorMessage))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onChannelDetails(channelDetails: OwnedChannelDetailsQuery.OwnedChannel) {
        // Built from the channel's external link fragments together with its community id.
        channelContext = channelContextResolver.resolveExternalLink(channelDetails.externalLinks.map { it.externalLinkFragment }, channelDetails.communityId)

        // With no signed-in account, or an account not in the channel, currentUser is null, so
        // canEdit is false.
        // The account carries the id of the user's external resource (as the participants do),
        // not the chat user's own id.
        val currentUser = channelDetails.channelUsers.firstOrNull { participantConverter.convert(it.user.userFragment)?.id == chatAccountCommunicator.account?.id }
        val canEdit = currentUser?.isChannelAdmin ?: false
        currentUserId = currentUser?.id

        // Users the converter maps to null are dropped. Every row gets false as its last
        // constructor argument.
        val participants = channelDetails.channelUsers.mapNotNull {
            val participant = participantConverter.convert(it.user.userFragment)
            val isAdmin = it.isChannelAdmin
            when (participant) {
                null -> null
                else -> ParticipantExtendedItem(participant, isAdmin, false)
            }
        }
        // Only converted rows are counted, so an admin whose user fails to convert does not add to
        // adminCount.
        val adminCount = participants.count { it is ParticipantExtendedItem && it.isModerator }

        // The button is enabled with two or more admins, or else when the current user isn't an
        // admin. With one admin who is the current user, 1 > 1 is false and canEdit is true, so it
        // is disabled. With one admin who is someone else, it is enabled.
        var isLeaveButtonEnabled = adminCount > 1
        if (!isLeaveButtonEnabled) {
            isLeaveButtonEnabled = !canEdit
        }

        setState(
            GroupChatDetailsViewState(
                members = participants,
                isLeaveButtonEnabled = isLeaveButtonEnabled,
                title = channelDetails.name,
            )
        )
    }

    /**
     * Handles failures from both refresh and removeParticipant.
     */
    private fun onError(error: Throwable) {
        logging.Logger.error(error, "Error while sending the request")

        val message = exceptionHandler.getErrorMessage(error)
        setState(
            GroupChatDetailsViewState(
                members = state.members.filterIsInstance<ParticipantExtendedItem>(),
                errorMessage = message,
            )
        )
    }

    /**
     * Only user and exhibitor participants start a click flow; bots and guests do nothing. A user
     * is keyed by its wrapped userId and an exhibitor by its participant id.
     */
    fun onParticipantClicked(participantExtended: ParticipantExtendedItem) {
        when (val participant = participantExtended.participant) {
            is UserParticipant -> listenForChannelEventClick(participant.wrapped.userId)
            is ExhibitorParticipant -> listenForExhibitorEventClick(participant.id)
            is BotParticipant, is ServiceParticipant -> Unit
        }
    }

    fun removeParticipant() {
        // Does nothing until a load has found the account among the channel users.
        val userId = currentUserId ?: return

        setState(state.copy(isLoading = true))
        val request = chatsRepository.leaveChannel2(userId)
            .subscribeOn(schedulerProvider.ioScheduler)
            // The fragment pops its back stack on refreshStream: that must happen on the main thread.
            .observeOn(schedulerProvider.mainScheduler)
        addDisposable(
            request.subscribeBy(
                onError = ::onError,
                onComplete = {
                    setState(state.copy(isLoading = false))
                    refreshRelay.accept(2)
                })
        )
    }
}
