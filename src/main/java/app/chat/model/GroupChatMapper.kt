/*
 * Checks the kinds of resource behind a user in a fixed order: user, bot, exhibitor, event, then
 * the generic interface fragment. It returns a participant for the first kind present, so a
 * resource that carries several kinds maps by the earliest one.
 */
package app.chat.model

import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser
import com.dravono.apps.android.chatapi.fragment.UserFragment
import javax.inject.Inject

/**
 * Turns a chat user into the participant it stands for: a person, a bot, an exhibitor or another
 * resource (an event). Returns null for a user with no known resource behind it.
 */
class GroupChatMapper @Inject constructor() {

    fun convert(fragment: UserFragment): Participant? {
        val resource = fragment.externalRessource ?: return null
        // A person keeps the user's id. If firstName is null it falls back to displayName, so a
        // user with no first name and displayName "Sam" maps to "Sam" with lastName "". Status is
        // left null and the person is set offline.
        resource.externalUser?.let { user ->
            return UserParticipant(
                SimpleUser(
                    user.id,
                    SimplePersonData(
                        firstName = user.firstName ?: user.displayName.orEmpty(),
                        lastName = user.lastName.orEmpty(),
                        position = user.jobTitle,
                        company = user.organization,
                        image = user.pictureUrl
                    ),
                    status = null,
                    isOnline = false
                )
            )
        }
        resource.externalBotFragment?.let { bot ->
            return BotParticipant(bot.id, bot.displayName.orEmpty(), bot.pictureUrl)
        }
        resource.externalExhibitorFragment?.let { exhibitor ->
            return ExhibitorParticipant(exhibitor.id, exhibitor.displayName, exhibitor.pictureUrl)
        }
        resource.externalEventFragment?.let { event ->
            return GuestParticipant(event.id, event.displayName.orEmpty(), event.pictureUrl)
        }
        // Events and the generic fragment both become guests; when neither is present the result
        // is null.
        return resource.externalRessourceInterfaceFragment?.let { other ->
            GuestParticipant(other.id, other.displayName.orEmpty(), other.pictureUrl)
        }
    }
}
