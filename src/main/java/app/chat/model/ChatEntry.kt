/*
 * Sealed root for chat entries; it declares no members itself.
 */
package app.chat.model

sealed class ChatEntry {

}
