/*
 * Bundles the bubble, icon, title, text and vote button views of a poll message.
 */
package chatmessages

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class PollViews(
        val bubbleView: View,
        val icon: ImageView,
        val titleView: TextView,
        val textView: TextView,
        val voteButton: Button
)
