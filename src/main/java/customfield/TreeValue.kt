/*
 * Groups an id with the ordered list of tree paths under it.
 */
package customfield

internal data class TreeValue(val id: String, val paths: List<TreePath>)
