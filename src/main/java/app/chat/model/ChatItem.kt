/*
 * Empty sealed base type that declares no members.
 */
package app.chat.model

sealed class ChatItem {

}
