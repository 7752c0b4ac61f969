/*
 * Field holding a tree of nodes, always laid out at full width.
 */
package app.form.field

import tree.Tree

data class TreeCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val tree: Tree<TreeFieldNode>
) : CustomField() {
    /**
     * Read from tree.isEmpty() on every access instead of being stored once.
     */
    override val hasValue: Boolean
        get() = !tree.isEmpty()
    override val isFullWidth: Boolean = true
}
