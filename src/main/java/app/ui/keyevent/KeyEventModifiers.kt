package app.ui.keyevent

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

/**
 * Adds a modifier that passes key events to [onKeyEvent].
 *
 * @param onKeyEvent This is invoked with each received [KeyEvent] and returns whether it consumed it.
 */
fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier {
    // then keeps the receiver's modifiers and appends the key handler after them.
    return then(Modifier.onKeyEvent(onKeyEvent))
}
