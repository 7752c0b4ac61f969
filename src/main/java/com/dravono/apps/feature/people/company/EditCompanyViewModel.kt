/*
 * Backs a screen for creating, editing or leaving a company, and reports each outcome by passing a
 * new EditCompanyViewState to updateState. saveCompany picks createCompany or updateCompany from
 * the profile's exists flag. Both paths first pass the profile through uploadPhoto, which uploads
 * any pending photoUri and puts the returned URL into logoUrl, then build a GraphQL input and send
 * it through the repository. updateSubscription holds the single create or update chain in flight,
 * so starting another one disposes the earlier one.
 */
package com.dravono.apps.feature.people.company

import android.net.Uri
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput
import com.dravono.apps.android.coreapi.type.Core_CompanyInput
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.graphql.GraphQlEncoder
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class EditCompanyViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository
) : BaseViewModel<EditCompanyViewState>(baseDependencies), AutocompleteManager.SuggestionSource {

    /**
     * Only the create and update chains are stored here; leaveCompany's chain is not kept.
     */
    private var updateSubscription: Disposable? = null
    /**
     * Reading this before createCompany, saveCompany or updateCompany assigns it throws
     * UninitializedPropertyAccessException; a successful photo upload replaces it with the copy
     * carrying the new logoUrl.
     */
    lateinit var company: Company

    /**
     * Set from outside; it is cleared only after a successful upload, so a failed upload leaves it
     * pending for the next save.
     */
    var photoUri: Uri? = null

    init {
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.IDLE))
    }

    private fun onCompanyCreated() {
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.NAVIGATE_BACK))
    }

    private fun onCompanyLeft() {
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.NAVIGATE_BACK))
    }

    private fun showUpdateError(throwable: Throwable, message: String) {
        Logger.error(throwable, message)
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.UPDATE_ERROR, errorMessage = errorMessage))
    }

    private fun onCompanyUpdated() {
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.UPDATED))
    }

    /**
     * Unlike showUpdateError, no action is passed, so the state takes whatever default
     * EditCompanyViewState gives action.
     */
    private fun onLeaveCompanyError(throwable: Throwable) {
        Logger.error(throwable, "Error leaving company")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        updateState(EditCompanyViewState(errorMessage = errorMessage))
    }

    /**
     * With photoUri set, uploadImage's URL replaces logoUrl in a copy of profile; with none,
     * profile is emitted unchanged, so downstream always receives a Company.
     */
    private fun uploadPhoto(profile: Company): Single<Company> {
        val newPhotoUri = photoUri
        if (newPhotoUri != null) {
            return userRepository.uploadImage(newPhotoUri)
                .map { profile.copy(logoUrl = it) }
                .doOnSuccess {
                    // Copying with the same logoUrl yields a value equal to the uploaded profile.
                    company = it.copy(
                        logoUrl = it.logoUrl
                    )
                    photoUri = null
                }
        }
        return Single.just(profile)
    }

    fun createCompany(profile: Company) {
        company = profile
        // Blocks the UI until onCompanyCreated or showUpdateError emits the next state.
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.UI_BLOCKED))

        updateSubscription?.dispose()
        updateSubscription = uploadPhoto(profile)
            .subscribeOn(schedulerProvider.ioScheduler)
            .flatMapCompletable {
                // name uses !!, so a null name throws inside flatMapCompletable, and Rx delivers
                // that to onError and showUpdateError. Null tags become an empty sectors list.
                val company = Core_CompanyCreateInput(
                    name = it.name!!,
                    description = GraphQlEncoder.encode(it.description),
                    industry = GraphQlEncoder.encode(it.industry),
                    logoUrl = GraphQlEncoder.encode(it.logoUrl),
                    size = GraphQlEncoder.encode(it.size),
                    sectors = GraphQlEncoder.encode(it.tags?.map { textTag -> textTag.value } ?: emptyList()),
                    website = GraphQlEncoder.encode(it.website)
                )
                // The local company shadows the property; this is the GraphQL input, not the view
                // model's Company.
                userRepository.createCompany(company)
            }
            .subscribeBy(
                onError = { showUpdateError(it, "Error updating company") },
                onComplete = ::onCompanyCreated
            )
    }

    /**
     * Suggestions come straight from the repository with no filtering.
     */
    override fun getSuggestions(text: String): Observable<List<String>> {
        return userRepository.getCriteriaSuggestions(text)
    }

    /**
     * Profiles that exist but have no id reach updateCompany and stop there without a request.
     */
    fun saveCompany(profile: Company) {
        company = profile
        if(profile.exists) {
            updateCompany(profile)
        } else {
            createCompany(profile)
        }
    }

    fun leaveCompany() {
        // leaveCompany does not dispose updateSubscription, so a pending save can still finish
        // afterwards.
        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.UI_BLOCKED))
        userRepository.leaveCompany()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = ::onLeaveCompanyError,
                onComplete = ::onCompanyLeft
            )
    }

    fun updateCompany(profile: Company) {
        company = profile
        // With a null id the method returns after assigning company and emits no state.
        if(profile.id == null) {
            return
        }

        updateState(EditCompanyViewState(action = EditCompanyViewState.Action.UPDATING))

        updateSubscription?.dispose()
        updateSubscription = uploadPhoto(profile)
            .subscribeOn(schedulerProvider.ioScheduler)
            .flatMapCompletable {
                // Unlike the create input, name is encoded like the other fields, so a null name
                // does not throw here.
                val company = Core_CompanyInput(
                    name = GraphQlEncoder.encode(it.name),
                    description = GraphQlEncoder.encode(it.description),
                    industry = GraphQlEncoder.encode(it.industry),
                    logoUrl = GraphQlEncoder.encode(it.logoUrl),
                    size = GraphQlEncoder.encode(it.size),
                    sectors = GraphQlEncoder.encode(it.tags?.map { textTag -> textTag.value } ?: emptyList()),
                    website = GraphQlEncoder.encode(it.website)
                )
                userRepository.updateCompany(company)
            }
            .subscribeBy(
                onError = { showUpdateError(it, "Error updating company") },
                onComplete = ::onCompanyUpdated
            )
    }
}
