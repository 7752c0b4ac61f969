/*
 * Keeps the current chat participant in a replaying relay and fills it from the access
 * repository's self user, either on demand or when the self-user stream emits. Every relay write
 * goes through setAccount. setAccount points the chat repository at the participant's id and then
 * publishes the participant. The init block seeds from the cached self user before it subscribes.
 */
package com.dravono.apps.feature.chat

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.rxUtils.RxExtensions
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.ui.utils.AccountMapper
import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import app.chat.model.Participant
import app.chat.model.UserParticipant

@Singleton
class ChatAccountManager @Inject constructor(
    private val accessRepository: AccessRepositoryImpl,
    private val chatsRepository: ChatRepository,
) {

    private val accountRelay: BehaviorRelay<Participant> = BehaviorRelay.create()

    private val accountStream: Observable<Participant>

    init {
        ensureAccount()
        accessRepository.getSelfObservable().subscribeBy(onNext = ::onSelfUserChanged)
        accountStream = RxExtensions.asObservable(accountRelay)
    }

    /**
     * Ensure the account is initialized from available sources.
     * @return the account, or null if not ready yet.
     */
    private fun ensureAccount(): Participant? {
        // Returns the already published participant, so repeated reads do not remap the self user.
        accountRelay.value?.let { return it }
        val account = accessRepository.selfUser?.let { account ->
            UserParticipant(AccountMapper.mapSelfUser(account))
        }
        return account?.also {
            setAccount(it)
        }
    }

    // Only seeds the account when none has been set yet.
    private fun onSelfUserChanged(selfUser: SelfUser) {
        // Once a participant exists, later self-user emissions are ignored, so only refreshAccount
        // or setAccount can replace it.
        if (!accountRelay.hasValue()) {
            setAccount(UserParticipant(AccountMapper.mapSelfUser(selfUser)))
        }
    }

    /**
     * A read may seed the relay as a side effect. It returns null while no self user is cached.
     */
    val account: Participant?
        get() = ensureAccount()

    /**
     * Update the current account in all flows.
     */
    fun refreshAccount() {
        // Does nothing when no self user is cached, so the current participant stays in place.
        accessRepository.selfUser?.also { account ->
            setAccount(UserParticipant(AccountMapper.mapSelfUser(account)))
        }
    }

    fun setAccount(account: Participant) {
        // The repository id is set before accept, so subscribers notified synchronously already
        // see the repository switched.
        chatsRepository.asUserId = account.id
        accountRelay.accept(account)
    }
}
