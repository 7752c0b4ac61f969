package com.dravono.apps.feature.scan.card.edit

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import logging.Logger
import model.OcrPersonData
import javax.inject.Inject

/**
 * Reads a cropped business card and saves it as a contact: the card image is uploaded, the server
 * reads its text (OCR) and returns the person's details, which the user edits before saving.
 */
@HiltViewModel
class OCRViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
) : BaseViewModel<OCRState>(baseDependencies) {

    private var communityId: String? = null
    private var scanEventId: String? = null

    /**
     * The uploaded card image, saved with the contact; null until the upload succeeded.
     */
    private var imageUrl: String? = null

    fun initialize(communityId: String, eventId: String?) {
        this.communityId = communityId
        this.scanEventId = eventId
    }

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error reading the business card!")
        setState(OCRState(contact = currentStateOrNull()?.contact, errorMessage = exceptionHandler.getErrorMessage(throwable)))
    }

    private fun currentStateOrNull(): OCRState? = if (hasState()) currentState() else null

    /**
     * Uploads the card and reads it; the details arrive as the state's contact.
     */
    fun processCard(cardUri: Uri) {
        setState(OCRState(isLoading = true))
        addDisposable(
            userRepository.uploadImage(cardUri)
                .doOnSuccess { imageUrl = it }
                .flatMap { userRepository.createOcrContact(it) }
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { data -> setState(OCRState(contact = data.contact?.oCRPersonInfoFragment?.toPersonData())) },
                    ::onError
                )
        )
    }

    /**
     * Creates the contact from the edited details; the state then carries the created contact.
     */
    fun save(data: OcrPersonData) {
        val community = communityId ?: return
        setState(OCRState(contact = data, isLoading = true))
        viewModelScope.launch {
            try {
                val contact = userRepository.createContact(imageUrl, data.toPersonInput(), scanEventId, community)
                setState(OCRState(contact = data, scanResult = OCRScanResult(contact.id)))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun OCRPersonInfoFragment.toPersonData() = OcrPersonData(
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        company = organization,
        position = jobTitle,
        email = email,
        mobileNumber = phoneNumbers?.firstOrNull { it?.type == Core_PhoneNumberEnum.MOBILE }?.fullNumber(),
        phoneNumber = phoneNumbers?.firstOrNull { it?.type == Core_PhoneNumberEnum.LANDLINE }?.fullNumber(),
        website = websiteUrl,
    )

    /**
     * The number with its country code, as the phone fields take it ("+41 ..."); the formatted
     * number when the parts are missing.
     */
    private fun OCRPersonInfoFragment.PhoneNumber.fullNumber(): String? =
        if (countryCode != null && number != null) "+$countryCode$number" else formattedNumber ?: number

    private fun OcrPersonData.toPersonInput() = Core_PersonInput(
        firstName = firstName,
        lastName = lastName,
        jobTitle = Optional.presentIfNotNull(position),
        organization = Optional.presentIfNotNull(company),
        email = Optional.presentIfNotNull(email),
        websiteUrl = Optional.presentIfNotNull(website),
        phoneNumbers = Optional.present(
            listOfNotNull(
                phoneNumber?.let { Core_PhoneNumberInput(type = Core_PhoneNumberEnum.LANDLINE, number = Optional.present(it)) },
                mobileNumber?.let { Core_PhoneNumberInput(type = Core_PhoneNumberEnum.MOBILE, number = Optional.present(it)) },
            )
        ),
    )
}
