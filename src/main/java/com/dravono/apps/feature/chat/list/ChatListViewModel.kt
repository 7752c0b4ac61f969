/*
 * A ViewModel that builds a paginated chat list, sorted newest first, for the logged-in session,
 * along with the list of accounts the user owns. onStart seeds an empty state, requests the first
 * page and subscribes to live channel changes. Each page or change is mapped to Chat items, merged
 * with the current chats by id and republished. The owned accounts are loaded before a page
 * whenever they are still empty, and the current one is pushed to ChatAccountManager. Selecting an
 * account or refreshing resets the paging fields and fetches again from page 0.
 */
package com.dravono.apps.feature.chat.list

import android.content.res.Resources
import app.chat.model.ExhibitorParticipant
import app.chat.model.UserParticipant
import app.chat.model.VideoCallMessage
import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.core.common.rxUtils.retryWithDelay
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.model.PaginatedListResponse
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.utils.repeat
import com.dravono.apps.feature.chat.ChatAccountManager
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.chatroom.ChatMessageMapper
import com.dravono.apps.feature.chat.list.account.Account
import dagger.hilt.android.lifecycle.HiltViewModel
import session.SessionMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class ChatListViewModel @Inject constructor(
        baseDependencies: ViewDependencies,
        private val resources: Resources,
        private val chatsRepository: ChatRepository,
        private val chatAccountCommunicator: ChatAccountManager,
        private val messageMapper: ChatMessageMapper
) : BaseViewModel<ChatListViewState>(baseDependencies), Refreshable {
    /**
     * Written in doOnSubscribe and doFinally, and doFinally can run on the io scheduler's thread,
     * so the flag must be volatile for fetchNextPage to see the change.
     */
    @Volatile
    private var isFetchingNextPage = false
    /**
     * Holds the in-flight page request so that refresh can dispose it before starting over.
     */
    private var pageDisposable: Disposable? = null
    /**
     * -1 means no page has been loaded yet, so the next request is for page 0.
     */
    private var lastFetchedPage = -1
    private var hasNextPage = true
    private var chatAccounts: List<Account> = emptyList()

    /**
     * Exhibitor accounts without channels are hidden, while user accounts are always listed, even
     * with no channels.
     */
    val visibleChats: List<Account>
        get() = chatAccounts.filter { it.hasChannels || it.participant is UserParticipant }

    /**
     * Null until the owned accounts are loaded, or when no account is marked current; toChat uses
     * it to leave the viewer's own picture out of the icons.
     */
    val selectedAccount get() = chatAccounts.firstOrNull { it.isCurrent }

    override fun onStart() {
        super.onStart()
        setInitialState(ChatListViewState(chats = emptyList()))
        fetchNextPage()
        // On failure the live subscription is retried after 1000 ms, and updates are merged on the
        // computation scheduler.
        addDisposable(
                chatsRepository.observeMyChannels()
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.computationScheduler)
                        .retryWithDelay(1000L, "Error observing chat list changes")
                        .subscribe(::onChatUpdated)
        )
    }

    fun selectAccount(account: Account) {
        // Exactly one entry ends up current: the matching entry is replaced by the passed copy,
        // and every other entry gets isCurrent false.
        chatAccounts = chatAccounts.map {
            if (it.id == account.id)
                account.copy(isCurrent = true)
            else
                it.copy(isCurrent = false)
        }
        chatAccountCommunicator.setAccount(account.participant)
        // Reloads the list from page 0 so that it reflects the newly selected account.
        refresh()
    }

    @Synchronized
    fun fetchNextPage() {
        // When logged out, the list is emptied with isLoggedIn false and no request is made.
        if (sessionMode != SessionMode.LOGGED_IN) {
            setState(ChatListViewState(chats = emptyList(), isLoggedIn = false))
            return
        }

        // Prevents overlapping requests and requests past the last page.
        if (!hasNextPage || isFetchingNextPage) {
            Logger.info("There is nothing to fetch, or new page is now being fetched.\nlastFetchedPage: $lastFetchedPage, hasNextPage: $hasNextPage, isFetchingNextPage: $isFetchingNextPage")
            return
        }
        val nextPage = lastFetchedPage + 1
        // Placeholders are shown while loading: page 0 gets the block from repeat(9), and later
        // pages append a single EmptyChatItem. publishChats drops them because it keeps only Chat
        // entries.
        val newItems = if (nextPage == 0) EmptyChatItem.repeat(9) else listOf(EmptyChatItem)
        setState(ChatListViewState(
                chats = state.chats + newItems,
                accounts = visibleChats,
                isRefreshing = nextPage == 0
        ))

        // The accounts are loaded first so that selectedAccount is known when icons are built.
        // defer delays the getMyChannels2 call until that Completable has finished.
        val disposable = fetchOwnedAccounts()
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .andThen(Observable.defer { chatsRepository.getMyChannels2(nextPage) })
                        .doOnSubscribe { isFetchingNextPage = true }
                        .doFinally { isFetchingNextPage = false }
                        .subscribe(
                                ::onNextPage, ::onNextPageError
                        )
        pageDisposable = disposable
        addDisposable(disposable)
    }

    // Loads the owned accounts once and marks the selected (or first) one as current.
    private fun fetchOwnedAccounts(): Completable {
        // Skips the network call once accounts exist. An empty result leaves the list empty, so
        // the call is tried again on the next page request.
        if (chatAccounts.isNotEmpty()) {
            return Completable.complete()
        }

        return chatsRepository.getOwnedUsers()
                .map {
                    // mapNotNull drops owned users that have neither an exhibitor resource nor an
                    // external user.
                    it.viewer.ownedUsers.mapNotNull { ownedUserFragment ->
                        val hasChannels = ownedUserFragment.channelUserCount > 0
                        val externalExhibitorFragment = ownedUserFragment.externalRessource?.externalExhibitorFragment
                        // When both are present, the exhibitor resource wins over the external
                        // user.
                        if (externalExhibitorFragment != null) {
                            Account(
                                    participant = with(externalExhibitorFragment) {
                                        ExhibitorParticipant(
                                                id,
                                                displayName,
                                                pictureUrl
                                        )
                                    },
                                    description = "",
                                    unreadsCount = ownedUserFragment.unreadMessageCount,
                                    hasChannels = hasChannels
                            )
                        } else {
                            val user = ownedUserFragment.externalRessource?.externalUser ?: return@mapNotNull null
                            Account(
                                    participant = UserParticipant(
                                            SimpleUser(
                                                    user.id,
                                                    SimplePersonData(
                                                            firstName = user.firstName ?: "",
                                                            lastName = user.lastName ?: "",
                                                            position = user.jobTitle,
                                                            company = user.organization,
                                                            image = user.pictureUrl
                                                    ),
                                                    status = ContactStatus.SELF,
                                                    isOnline = true
                                            )
                                    ),
                                    description = resources.getString(ChatStrings.selfAccountDescription),
                                    unreadsCount = ownedUserFragment.unreadMessageCount,
                                    hasChannels = hasChannels
                            )
                        }
                    }
                }
                .doOnNext {
                    val mutableList = it.toMutableList()
                    // The account already held by the manager is preferred, falling back to the
                    // first loaded one. For example, with no manager account and the list [A, B],
                    // A becomes current. If the manager's id is not in the list, nothing is marked
                    // and the manager is left unchanged.
                    val accountId = chatAccountCommunicator.account?.id ?: it.firstOrNull()?.id
                    val selectedAccountIndex = mutableList.indexOfFirst { it.id == accountId }
                    if (selectedAccountIndex > -1) {
                        val newValue = mutableList[selectedAccountIndex].copy(isCurrent = true)
                        mutableList[selectedAccountIndex] = newValue
                        chatAccountCommunicator.setAccount(newValue.participant)
                    }
                    chatAccounts = mutableList
                }
                .ignoreElements()
    }

    @Synchronized
    private fun onChatUpdated(userChannels: List<ChannelUserFragment>) {
        // Incoming channels replace existing entries with the same id. For example, old chats [1,
        // 2, 3] plus an update to [2] give [1, 3, 2] before sorting by date.
        val chats = userChannels.mapNotNull { userChannel -> userChannel.toChat() }
        val oldChats = state.chats.filterIsInstance<Chat>().asSequence()
                .filterNot { shouldBeUpdated -> chats.any { it.id == shouldBeUpdated.id } }
        publishChats(oldChats + chats)
    }

    private fun publishChats(chats: Sequence<Chat>) {
        // distinctBy keeps the first occurrence of each id, so callers put the fresher chats
        // earlier in the sequence. The comparator puts the latest lastMessageDate first.
        val newChats = chats
                .distinctBy { it.id }
                .sortedWith(Comparator { chat1, chat2 -> compareValues(chat2.lastMessageDate, chat1.lastMessageDate) }).toList()
        setState(ChatListViewState(newChats, accounts = visibleChats, isRefreshing = false))
    }

    @Synchronized
    private fun onNextPage(response: PaginatedListResponse<ChannelUserFragment>) {
        // Paging position comes from the response, so a retried or repeated page does not advance
        // the counter on its own.
        lastFetchedPage = response.page
        hasNextPage = response.hasMorePages
        val newChats = response.results.mapNotNull { userChannel -> userChannel.toChat() }
        val oldChats = state.chats.filterIsInstance<Chat>()
        // The new page comes first so that its versions win over stale copies in distinctBy.
        publishChats(newChats.asSequence() + oldChats)
    }

    @Synchronized
    private fun onNextPageError(throwable: Throwable) {
        Logger.exception(throwable, "Error fetching next page")
        val message = exceptionHandler.getErrorMessage(throwable)
        // Only the placeholders are removed; the loaded chats stay. hasNextPage and
        // lastFetchedPage are left as they were, so the same page can be requested again.
        val oldChats = state.chats.filterNot { it is EmptyChatItem }
        setState(state.copy(chats = oldChats, errorMessage = message))
    }

    private fun ChannelUserFragment.toChat(): Chat? {
        val channelFragment = channel.channelFragment
        // Only the first entry of lastMessage is used.
        val messageFragment = channelFragment.lastMessage.firstOrNull()?.messageFragment
        val lastMessage = messageFragment?.describeLastMessage()
        val message = messageFragment?.let { messageMapper.toChatMessage(it) }
        // The join button is offered only while the last message is a video call that has not
        // ended.
        val isJoinCallEnabled = message is VideoCallMessage && !message.hasEnded
        // The exhibitor picture is used only in two-member channels, taken from the first member
        // who has an exhibitor fragment.
        val pictureUrl = if (channelFragment.channelUserCount == 2) {
            channelFragment.users
                    .mapNotNull { it.userFragment.externalRessource?.externalExhibitorFragment }
                    .firstOrNull()?.pictureUrl
        } else {
            null
        }

        return Chat(
                id = channelFragment.id,
                channelUserId = id,
                name = channelDisplayName.orEmpty(),
                lastMessage = lastMessage,
                lastMessageDate = latestActivityAt ?: run {
                    Logger.error("Error! ChannelUser with id=$id doesn't have a latestActivityAt()!")
                    return null
                },
                unreadCount = notSeenMessageCount,
                isLiveStream = channelFragment.type == ChannelType.LIVESTREAM,
                icons = channelFragment.users
                        .filter { it.userFragment.id != selectedAccount?.id }
                        .map { it.userFragment.externalRessource?.externalRessourceInterfaceFragment?.pictureUrl }
                        .sortedWith(Comparator { f1, f2 ->
                            if (f1.isNullOrEmpty() != f2.isNullOrEmpty())
                                // false sorts before true, so members with a picture come before
                                // members without one. The sort is stable, which keeps the
                                // original order within each group. For example, [null, "a", ""]
                                // becomes ["a", null, ""].
                                f1.isNullOrEmpty().compareTo(f2.isNullOrEmpty())
                            else
                                0
                        }),
                chatImage = channelFragment.imageUrl,
                channelUserCount = channelFragment.channelUserCount,
                joinCallEnabled = isJoinCallEnabled,
                exhibitorIcon = pictureUrl
        )
    }

    private fun MessageFragment.describeLastMessage(): String {
        val videoCallMessage = videoCallRoom?.videoCallRoom

        return when {
            // A running call names its creator, or "?" when the name is unavailable. An ended call
            // gets a fixed text. Any other message shows its content on one line, or an empty
            // string.
            videoCallMessage != null && !videoCallMessage.hasEnded -> {
                val displayName = videoCallMessage.createdBy?.user?.userFragment?.externalRessource?.externalRessourceInterfaceFragment?.displayName
                resources.getString(ChatStrings.videoCallLaunched, displayName ?: "?")
            }
            videoCallMessage != null && videoCallMessage.hasEnded ->
                resources.getString(ChatStrings.videoCallEnded)
            else ->
                content?.replace("\n", " ") ?: ""
        }

    }

    @Synchronized
    override fun refresh() {
        // Cancels the current request and clears the flag directly so that the fetchNextPage call
        // below is not blocked by it.
        pageDisposable?.dispose()
        isFetchingNextPage = false
        hasNextPage = true
        lastFetchedPage = -1
        // The list is emptied with isRefreshing set, and fetchNextPage then adds the page-0
        // placeholders.
        setState(ChatListViewState(
                chats = emptyList(),
                accounts = visibleChats,
                isRefreshing = true
        ))

        fetchNextPage()
    }

    fun retryLoading() = retry()
}
