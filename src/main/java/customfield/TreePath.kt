/*
 * Holds one path entry: its path value and its display text.
 */
package customfield

internal data class TreePath(val pathValue: String, val text: String)
