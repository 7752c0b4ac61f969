/*
 * Groups the views shared by incoming and outgoing message rows, and keeps the views that depend
 * on direction in specificViews.
 */
package chatmessages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ChatMessageViews(
        val root: View,
        val messageContainer: ViewGroup,
        val timeText: TextView,
        val reactionText: TextView,
        val topSpace: View,
        val bottomSpace: View,
        val specificViews: SpecificViews
)
