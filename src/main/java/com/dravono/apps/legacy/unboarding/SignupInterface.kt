/*
 * Contract each onboarding fragment expects from its host activity: current user data, saving the
 * collected fields and image URL, and advancing pages.
 */
package com.dravono.apps.legacy.unboarding

import app.person.domain.UserData
import com.dravono.apps.legacy.phone.UserFieldsToUpdate
import onboarding.OnboardingPage

interface SignupInterface {
    val currentUserData: UserData?
    fun resolveNextPageAddAndGoToNextPageOrFinish(currentPage: OnboardingPage)
    fun setNewProfileImageUrl(uploadedPhotoUrl: String)
    fun setFieldsToUpdate(fieldsToUpdate: UserFieldsToUpdate)
}
