/*
 * Pairs the bubble view of a text message with its text view.
 */
package chatmessages

import android.view.View
import android.widget.TextView

class TextBubbleViews(
        val bubbleView: View,
        val text: TextView
)
