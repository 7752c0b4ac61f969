package com.dravono.apps.android.ui.main

import com.dravono.apps.core.common.rxUtils.RxExtensions
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.community.home.SelectedCommunityOrEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class MainViewModel @Inject internal constructor(
    baseDependencies: ViewDependencies,
    private val notificationRepository: NotificationRepository,
    private val chatsRepository: ChatRepository,
    private val accessRepository: AccessRepositoryImpl,
    private val userRepository: CoreDataRepository,
    private val selectedCommunityOrEventManager: SelectedCommunityOrEventManager
) : BaseViewModel<MainViewState>(baseDependencies), Refreshable {

    private val mutableState = SingleLiveEvent<MainEvent>()
    val state: SingleLiveEvent<MainEvent> = mutableState

    override fun refresh() {
        notificationRepository.refreshUnseenCount()

        // Subscribe to notification count and chats
        val observable = Flowable.defer { Flowables.combineLatest(notificationRepository.getUnseenCount(), chatsRepository.observeUnreadChatCount()) }
        // Sample operator will prevent state updates occurring too often (if received in consecutive burst)
        addDisposable(
            RxExtensions.sample(observable, SAMPLE_PERIOD_MS)
                .subscribeBy(
                    onError = { Logger.error(it, "Fatal error!") },
                    onNext = { (notificationCount, unreadChatsCount) ->
                        setState(currentState.copy(notificationCount = notificationCount, unreadChatsCount = unreadChatsCount))
                    }
                )
        )
    }

    fun clearSelection() {
        selectedCommunityOrEventManager.selectCommunity(null)
    }

    fun restoreSelection() {
        selectedCommunityOrEventManager.selectEvent(null)
    }

    fun initialize() {
        // Reset first, so later copies in refresh start from a fresh state.
        setState(MainViewState())

        refresh()
        registerFcmToken()

        loadTermsState()
    }

    private fun loadTermsState() {
        accessRepository.getMe()
            .subscribeOn(schedulerProvider.ioScheduler)
            .firstElement()
            .flatMapSingle { user -> userRepository.loadTermsAndConditionsState(user.userId) }
            .subscribeBy(
                onError = { error -> Logger.error(error, "Error getting users terms and conditions state!") },
                onSuccess = { termsState -> if (termsState.user?.onCore_SelfUser?.termsAgreedOn == null) mutableState.postValue(MainEvent.Empty) }
            )
    }

    private fun registerFcmToken() {
        addDisposable(
            accessRepository.registerFcmToken()
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = { Logger.error(it, "Error registering FCM token") },
                    onComplete = { Logger.info("Successfully registered FCM token") }
                )
        )
    }

    companion object {

        /**
         * Sampling period for the notification and unread-chat counts.
         */
        private const val SAMPLE_PERIOD_MS = 2000L
    }
}
