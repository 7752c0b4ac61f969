/*
 * Picks the corner radii of a chat bubble from its direction and MessagePosition, with 8 as the
 * regular value and 3 as the small one. spacingFor sends incoming messages to one private table
 * and outgoing messages to the other. SINGLE gets only the regular value in both tables. TOP,
 * MIDDLE and BOTTOM also pass the small value, and the outgoing table mirrors the incoming one, as
 * TOP's bottomLeft against bottomRight shows.
 */
package chatmessages

import app.chat.model.MessagePosition
import com.dravono.apps.core.common.CornerRadii

class BubbleSpacing {

    private companion object {
        const val space = 8f
        const val smallSpace = 3f
    }

    fun spacingFor(incoming: Boolean, position: MessagePosition) = when {
        incoming -> incomingSpacing(position)
        else -> outgoingSpacing(position)
    }

    /**
     * BOTTOM passes smallSpace by position as the second argument, unlike TOP, which names its
     * corner.
     */
    private fun incomingSpacing(position: MessagePosition) = when (position) {
        MessagePosition.SINGLE -> with(CornerRadii) {
            createWithDefaults(space)
        }
        MessagePosition.TOP -> with(CornerRadii) {
            createWithDefaults(space, bottomLeft = smallSpace)
        }
        MessagePosition.MIDDLE -> with(CornerRadii) {
            create(smallSpace, space, space, smallSpace)
        }
        MessagePosition.BOTTOM -> with(CornerRadii) {
            createWithDefaults(space, smallSpace)
        }
    }

    private fun outgoingSpacing(position: MessagePosition) = when (position) {
        MessagePosition.SINGLE -> with(CornerRadii) {
            createWithDefaults(space)
        }
        MessagePosition.TOP -> with(CornerRadii) {
            createWithDefaults(space, bottomRight = smallSpace)
        }
        MessagePosition.MIDDLE -> with(CornerRadii) {
            create(space, smallSpace, smallSpace, space)
        }
        MessagePosition.BOTTOM -> with(CornerRadii) {
            createWithDefaults(space, topRight = smallSpace)
        }
    }
}
