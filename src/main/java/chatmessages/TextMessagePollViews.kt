/*
 * Holds the same views as PollViews, except that the body text is a TextMessageTextView rather
 * than a plain TextView.
 */
package chatmessages

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

class TextMessagePollViews(
        val bubbleView: View,
        val icon: ImageView,
        val titleView: TextView,
        val textView: TextMessageTextView,
        val voteButton: Button
)
