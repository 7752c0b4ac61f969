/*
 * A snapshot of a person's profile fields, built from a user query result and Serializable so it
 * can travel in a Bundle as a screen argument. @Keep stops the shrinker from removing or renaming
 * the class.
 */
package com.dravono.apps.feature.people.mask

import androidx.annotation.Keep
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import app.ui.model.ContactInfo
import java.io.Serializable

@Keep
data class ProfileMask(
        val image: String?,
        val firstName: String?,
        val lastName: String?,
        val position: String?,
        val company: String?,
        val biography: String?,
        val landline: String?,
        val mobile: String?,
        val location: ContactInfo?,
        val website: String?,
        val email: String?
) : Mask(), Serializable {
    companion object {
        fun fromUserQuery(data: UserQuery.Data): ProfileMask? {
            // Returns null when there is no user or the user is not the self-user variant, so
            // callers must handle a missing mask.
            val selfUser = data.user?.onCore_SelfUser?.selfUser ?: return null
            val publicUserBasics = selfUser.publicUser.publicUserBasics

            return ProfileMask(
                    image = publicUserBasics.basicUserInfo.photoUrl,
                    firstName = publicUserBasics.basicUserInfo.firstName,
                    lastName = publicUserBasics.basicUserInfo.lastName,
                    position = publicUserBasics.basicUserInfo.jobTitle,
                    company = publicUserBasics.basicUserInfo.organization,
                    biography = publicUserBasics.biography,
                    mobile = selfUser.phoneNumbers?.find { it?.type == Core_PhoneNumberEnum.MOBILE }?.formattedNumber,
                    landline = selfUser.phoneNumbers?.find { it?.type == Core_PhoneNumberEnum.LANDLINE }?.formattedNumber,
                    website = selfUser.websiteUrl,
                    email = selfUser.email,
                    location = selfUser.addresses?.firstOrNull()?.address?.let { addr -> ContactInfo.fromAddress(addr) }
            )
        }

    }


}
