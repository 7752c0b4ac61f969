/*
 * Sealed root for call rooms; each subtype supplies a name and active flag.
 */
package app.chat.model

sealed class CallRoom {
    abstract val name: String;
    abstract val isActive: Boolean
}
