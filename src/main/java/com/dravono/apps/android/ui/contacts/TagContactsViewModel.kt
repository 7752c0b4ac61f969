/*
 * Loads the contacts for one tag from CoreDataRepository on the io scheduler and converts each one
 * with ContactToPersonConverter. The results are published as list state in which every profile is
 * wrapped as a UserItem. A failure is logged and turned into a state that holds only an error
 * message. One disposable tracks the running load so that a refresh replaces it and clearing the
 * view model cancels it.
 */
package com.dravono.apps.android.ui.contacts

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import app.contacts.PersonProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import listitem.HeaderItem as ListItem
import logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable

@HiltViewModel
class TagContactsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val usersRepository: CoreDataRepository,
    private val contactToPersonDataConverter: ContactToPersonConverter,
) : BaseViewModel<SimplePagingViewState<ListItem<out PersonProfile>>>(baseDependencies) {
    /**
     * Set by the fragment before refresh. Reading it unset throws
     * UninitializedPropertyAccessException, so it must be assigned before refresh is called.
     */
    lateinit var tag: String

    private var loadDisposable: Disposable? = null

    fun refresh() {
        // Disposing the previous load first means an older response cannot overwrite the state
        // from a newer refresh.
        loadDisposable?.dispose()
        loadDisposable = usersRepository
            .getContactsByTag(tag)
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { it.map { contact -> contactToPersonDataConverter.convert(contact) } }
            .subscribeBy(::onError, ::onContacts)
    }

    private fun onContacts(contacts: List<PersonProfile>) {
        // Each profile becomes a UserItem whether it came from a USER or a CONTACT entry.
        updateState(SimplePagingViewState(contacts.map { ListItem.UserItem(it) }))
    }

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error loading users by tag: $tag")
        // This state has an error message and no contacts passed in, so the fragment renders it
        // without the earlier list.
        updateState(SimplePagingViewState(errorMessage = errorMessages.messageFor(throwable)))
    }

    /**
     * Disposing here stops a load that is still running from calling updateState after the view
     * model is gone.
     */
    override fun onCleared() {
        loadDisposable?.dispose()
        super.onCleared()
    }
}
