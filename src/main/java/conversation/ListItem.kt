/*
 * Sealed root of the list items, so type checks over Conversation and HeaderItem can be
 * exhaustive.
 */
package conversation

sealed class ListItem
