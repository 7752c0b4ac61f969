/*
 * Enumerates three kinds of change: new, updated or deleted.
 */
package app.chat.model

enum class ChangeType {
    NEW,
    UPDATED,
    DELETED
}
