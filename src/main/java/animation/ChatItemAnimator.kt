package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the chat channel: messages are added and removed with the default animations,
 * while an updated message (a status or reaction change) is redrawn in place without cross-fading.
 */
class ChatItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
