/*
 * Pairs a profile id with its network type, giving a profile link and a GraphQL input for sending.
 */
package app.socialmedia

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import com.dravono.apps.core.graphql.GraphQlEncoder
import java.io.Serializable

data class SocialMedia(val profileId: String, val type: SocialMediaType) : Serializable {

  val url: String? = type.profileUrl?.let { String.format(it, profileId) }

  fun toGraphQlInput() = Core_SocialNetworkInput(GraphQlEncoder.encode(type.toGraphQlModel()), GraphQlEncoder.encode(profileId))
}
