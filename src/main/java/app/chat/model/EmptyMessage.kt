/*
 * Single shared chat entry with no id, date or content.
 */
package app.chat.model

object EmptyMessage : ChatEntry();
