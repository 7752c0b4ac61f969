/*
 * Maps the API SocialNetwork fragment to the app's SocialMedia model. It returns null unless the
 * type resolves to a SocialMediaType and a profile id is present.
 */
package com.dravono.apps.feature.people.person.generators

import app.socialmedia.SocialMedia
import app.socialmedia.SocialMediaType
import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import javax.inject.Inject

class SocialNetworkConverter @Inject constructor() {

    fun toSocialNetworkItem(socialNetwork: SocialNetwork): SocialMedia? {
        val (type, profile) = socialNetwork.type to socialNetwork.profile
        val socialNetworkType = type?.let {
            SocialMediaType.findByGraphQlType(
                type = it,
                false
            )
        }
        // A null type, a lookup that yields null, or a null profile drops the entry.
        return if (socialNetworkType != null && profile != null) {
            SocialMedia(
                profileId = profile,
                type = socialNetworkType
            )
        } else {
            null
        }
    }
}
