/*
 * Holds the accept-button and progress state for the terms screen and sends it one-off events.
 * Checkbox changes recompute the state, and link requests turn string resources into OpenWebview
 * events. acceptTerms calls the repository in the background and shows progress until the call
 * finishes. On success, progress is cleared and a CloseEvent is sent. On failure, the error is
 * logged, progress is cleared and a toast event carries the error text.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.android.seamless.R
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import livedata.SingleLiveEvent
import logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy

class TermsAndConditionsViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
    private val stringResourceProvider: StringResourceProvider,
) : BaseViewModel<TermsAndConditionsViewState>(
    baseDependencies
) {

    private val mutableEvents = SingleLiveEvent<TermsAndConditionsEvent>()
    val events: SingleLiveEvent<TermsAndConditionsEvent> = mutableEvents

    @AssistedFactory
    interface TermsAndConditionsViewModelFactory {
        fun create(): TermsAndConditionsViewModel
    }

    /**
     * The whole state is replaced and progress forced off. For example, (true, false) gives a
     * disabled button.
     */
    fun updateCheckboxes(privacyPolicyIsChecked: Boolean, termsOfUseIsChecked: Boolean) {
        updateState(
            TermsAndConditionsViewState(
                isAcceptButtonEnabled = privacyPolicyIsChecked && termsOfUseIsChecked,
                isProgressVisible = false,
            )
        )
    }

    fun openPrivacyPolicy() {
        val title = stringResourceProvider.getString(R.string.privacy_policy_title)
        val url = stringResourceProvider.getString(R.string.url_privacy_policy)
        mutableEvents.value =  TermsAndConditionsEvent.OpenWebview(url, title)
    }

    /**
     * Progress is shown before subscribing so the dialog appears at once.
     */
    fun acceptTerms() {
        updateState(
            TermsAndConditionsViewState(
                isAcceptButtonEnabled = true,
                isProgressVisible = true,
            )
        )
        // The repository call runs on the io scheduler, and both callbacks run on the main
        // scheduler where they touch state and events. The first argument handles errors and the
        // second runs on completion.
        val disposable = userRepository.acceptTerms()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(this::onError, this::onAcceptTermsSuccess)
        addDisposable(disposable)
    }

    fun openTermsOfUse() {
        val title = stringResourceProvider.getString(R.string.terms_of_use_title)
        val url = stringResourceProvider.getString(R.string.url_terms_of_use)
        mutableEvents.value =  TermsAndConditionsEvent.OpenWebview(url, title)
    }

    /**
     * The copy keeps the button flag and only clears progress. The CloseEvent then makes the
     * activity finish.
     */
    private fun onAcceptTermsSuccess() {
        updateState(
            currentState.copy(
                isProgressVisible = false,
            )
        )
        mutableEvents.value = TermsAndConditionsEvent.CloseEvent
    }

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error accepting terms and conditions!")
        updateState(
            currentState.copy(
                isProgressVisible = false,
            )
        )
        val defaultErrorMessage = "Error accepting terms and conditions!"
        // The text falls back from localizedMessage to message to the fixed text. A throwable with
        // neither message shows the default.
        mutableEvents.value = TermsAndConditionsEvent.ShowToastEvent(
            throwable.localizedMessage ?: throwable.message ?: defaultErrorMessage
        )
    }
}
