/*
 * Holds an id and a name as an immutable pair.
 */
package app.data

data class GroupByData(
    val id: String,
    val name: String
)
