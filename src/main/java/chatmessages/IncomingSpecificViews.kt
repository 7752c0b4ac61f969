/*
 * Holds the avatar and sender views that only the incoming message layout supplies.
 */
package chatmessages

import android.widget.ImageView
import android.widget.TextView

class IncomingSpecificViews(
        val avatarImage: ImageView,
        val senderText: TextView
) : SpecificViews()
