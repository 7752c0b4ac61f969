package app.ui.model

import java.io.Serializable

/**
 * One field of the generic edit screen; [isFocused] marks the field that takes the focus first.
 */
sealed class Editable2 : Serializable {
    abstract val title: String
    abstract val isFocused: Boolean
}
