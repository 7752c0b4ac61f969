/*
 * Saves edits to a profile: observeProfileChanges subscribes to the communicator, and each
 * debounced change stores the profile and runs updateProfile. A save uploads a newly picked
 * picture if there is one, then sends the main user fields through the repository. After that it
 * uploads local image files among the custom fields and sends the editable custom fields for the
 * section owner. State moves from IDLE to UPDATING, then to UPDATED, or to UPDATE_ERROR with a
 * message. A newer save disposes the one still running.
 */
package com.dravono.apps.feature.people.edit

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.graphql.ApiException
import com.dravono.apps.core.graphql.GraphQlErrorMessageFinder
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import converter.CustomFieldInputConverter
import app.form.field.CustomField
import app.form.field.ImageCustomField
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
    private val customFieldInputConverter: CustomFieldInputConverter,
    private val validationErrorMessageFinder: GraphQlErrorMessageFinder
) : BaseViewModel<ProfileUpdateState>(baseDependencies) {

    /**
     * Holds the running save so that the next save can cancel it.
     */
    private var pendingUpdate: Disposable? = null

    /**
     * Assigned only by updateProfile(profile), so calling the public updateProfile() before any
     * change has arrived throws on the unset lateinit field.
     */
    private lateinit var profile: EditableProfile

    init {
        setState(ProfileUpdateState(ProfileUpdateState.Status.IDLE))
    }

    /**
     * skip(1) drops the value the relay replays on subscribe, so only later edits trigger a save.
     * debounce collapses bursts: three edits 30 ms apart give a single save 100 ms after the last
     * one.
     */
    fun observeProfileChanges(communicator: EditProfileCommunicator) {
        addDisposable(
            communicator.observable
                .skip(1)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = ::updateProfile)
        )
    }

    private fun updateProfile(profile: EditableProfile) {
        this.profile = profile
        updateProfile()
    }

    private fun onProfileUpdated() {
        Logger.info("User profile updated!")
        setState(ProfileUpdateState(ProfileUpdateState.Status.UPDATED))
    }

    private fun onUpdateError(throwable: Throwable) {
        Logger.error(throwable, "Update profile error!")
        // An ApiException takes its message from the finder. If the finder returns null, or the
        // error is of any other type, the message comes from exceptionHandler.
        val errorMessage = (throwable as? ApiException)?.let {
            validationErrorMessageFinder.find(it)
        } ?: exceptionHandler.getErrorMessage(throwable)

        setState(ProfileUpdateState(ProfileUpdateState.Status.UPDATE_ERROR, errorMessage))
    }

    /**
     * A null section completes at once, so the save then finishes after the user update alone.
     */
    private fun pushUpdatedCustomFields(fields: EditableProfileSection?) = if (fields != null) {
        uploadCustomFieldFiles(fields)
            .map { it.fieldsBySection.values.flatten().filter { it.isEditable } }
            .map { customFields ->
                customFields.mapNotNull {
                    customFieldInputConverter.convert(it)
                }
            }
            .flatMapCompletable { customFieldsInputs ->
                userRepository.updateCustomFields(
                    fields.owner.id,
                    customFieldsInputs
                ).ignoreElement()
            }
    } else {
        Completable.complete()
    }

    /**
     * Uploads custom fields that are files (ImageCustomField).
     */
    private fun uploadCustomFieldFiles(fields: EditableProfileSection): Single<EditableProfileSection> {
        // flatten all custom fields into a single list and keep only ImageCustomFields with a local url
        val filesToUpload = fields.fieldsBySection.values.flatten()
            .filterIsInstance<ImageCustomField>()
            .filter {
                // A null url fails this test, as does any url starting with http, so only other
                // urls are uploaded.
                it.url?.startsWith("http") == false
            }

        // Uploads run merged and toList gathers their results. With nothing to upload the list is
        // empty and the section comes back unchanged.
        return Single.merge(
            filesToUpload.mapNotNull { field ->
                if (field.url?.startsWith("http") == false) {
                    userRepository.uploadImage(CollectionUtils.toLocalFile(field.url ?: ""))
                        .map { url -> field.copy(url = url) }
                } else null
            }
        )
            .toList()
            .map { uploaded -> mergeUploadedFields(fields, uploaded) }
    }

    private fun mergeUploadedFields(
        originalFields: EditableProfileSection,
        updatedFields: List<CustomField>
    ): EditableProfileSection {
        // Each field is swapped for the first uploaded field with the same id. Fields with no
        // upload are kept as they are.
        return originalFields.copy(
            // We override local files by uploaded files
            fieldsBySection = HashMap(originalFields.fieldsBySection.mapValues { (_, fields) ->
                fields.map { field ->
                    updatedFields.firstOrNull { it.id == field.id } ?: field
                }
            })
        )
    }

    /**
     * With no updatedPicture the profile passes through unchanged. Otherwise the uploaded url
     * replaces photoUrl and photoUri is cleared.
     */
    private fun uploadPictureIfNeeded(profile: EditableProfile) = profile.updatedPicture?.let {
        userRepository.uploadImage(it)
            .map { url ->
                profile.copy(
                    photoUrl = url,
                    photoUri = null
                )
            }
    } ?: Single.just(profile)

    fun updateProfile() {
        // Cancels the previous chain so that an older save cannot set state after this one.
        pendingUpdate?.dispose()

        Logger.debug("Update profile: $profile")
        setState(ProfileUpdateState(ProfileUpdateState.Status.UPDATING))

        pendingUpdate = uploadPictureIfNeeded(profile)
            .flatMapCompletable { profile ->

                val phones = listOf(
                    Core_PhoneNumberInput(
                        type = Core_PhoneNumberEnum.MOBILE,
                        number = Optional.Present(profile.mobilePhone)
                    ),
                    Core_PhoneNumberInput(
                        type = Core_PhoneNumberEnum.LANDLINE,
                        number = Optional.Present(profile.landlinePhone)
                    )
                )
                // With no social media, a null list is wrapped in Optional.Present and sent as an
                // explicit null rather than left out.
                val socialMedias = profile.socialMedia?.map { it.toGraphQlInput() }

                val input = Core_UserInput(
                    firstName = Optional.Present(profile.firstName),
                    lastName = Optional.Present(profile.lastName),
                    jobTitle = Optional.Present(profile.jobTitle),
                    companyName = Optional.Present(profile.companyName),
                    department = Optional.Present(profile.department),
                    headline = Optional.Present(profile.headline),
                    bio = Optional.Present(profile.bio),
                    twitter = Optional.Present(profile.website),
                    addresses = Optional.Present(
                        listOf(profile.contactInfo?.address?.toGraphQlInput())
                    ),
                    phones = Optional.Present(phones),
                    socialMedias = Optional.Present(socialMedias)
                )
                // The custom fields are sent only after this completes. An error at any step skips
                // the later steps and goes to onUpdateError.
                userRepository.updateProfile(input)
            }.andThen(
                pushUpdatedCustomFields(profile.customFields)
            )
            .subscribeBy(
                onError = ::onUpdateError,
                onComplete = ::onProfileUpdated
            )
    }
}
