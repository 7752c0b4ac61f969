package tree

/**
 * A tree of values, read from its root.
 */
interface Tree<T> {
    /** True when the root has no children. */
    fun isEmpty(): Boolean

    /** Every node, depth first, each node before its children, starting with the root. */
    fun traverse(): Sequence<TreeNode<T>>
}

/**
 * A node of a [Tree]; the root has level 0, its children level 1, and so on.
 */
class TreeNode<T>(
    val value: T,
    val level: Int = 0,
) : Tree<T> {

    private val children = mutableListOf<TreeNode<T>>()

    override fun isEmpty(): Boolean = children.isEmpty()

    override fun traverse(): Sequence<TreeNode<T>> = sequence {
        yield(this@TreeNode)
        children.forEach { yieldAll(it.traverse()) }
    }

    /**
     * Adds the path below this node: each value becomes a child of the previous one, reusing a
     * child with an equal value, so paths that share a beginning share its nodes.
     */
    fun add(path: List<T>) = addPath(path)

    /** A copy of this tree with every value passed through [transform]. */
    fun <R> map(transform: (T) -> R): TreeNode<R> = TreeNode(transform(value), level).also { copy ->
        children.forEach { copy.children += it.map(transform) }
    }

    fun addPath(path: List<T>) {
        var node = this
        for (value in path) {
            node = node.children.firstOrNull { it.value == value }
                ?: TreeNode(value, node.level + 1).also { node.children += it }
        }
    }
}
