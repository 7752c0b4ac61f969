/*
 * Builds a TreeCustomField whose tree holds one path per value under an empty root, with each path
 * step converted in order from its pathValue and text.
 */
package app.form

import javax.inject.Inject

import customfield.TreeCustomFieldDomainData

import tree.TreeNode

import app.form.field.TreeCustomField
import app.form.field.TreeFieldNode

class TreeFieldConverter @Inject constructor() {

    private fun buildTree(treeFieldModel: TreeCustomFieldDomainData): TreeNode<TreeFieldNode> {
        // Empty root; each value's path is added beneath it.
        val rootNode = TreeNode(TreeFieldNode("", ""))
        treeFieldModel.values.forEach { pathItem ->
            rootNode.addPath(
                pathItem.paths.map { TreeFieldNode(it.pathValue, it.text) }
            )
        }
        return rootNode
    }

    /**
     * Never returns null: a field with no values still gets a tree that holds only the root.
     */
    internal fun convert(field: TreeCustomFieldDomainData): TreeCustomField {
        return TreeCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            tree = buildTree(field)
        )
    }

}
