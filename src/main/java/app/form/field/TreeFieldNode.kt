/*
 * Node payload for tree fields; the id is hidden from outside code but still takes part in
 * equality.
 */
package app.form.field

data class TreeFieldNode(
    private val id: String,
    val text: String
)
