/*
 * Builds a path list from parallel arrays describing a stack of nested scopes, reading the first
 * stackSize entries in order.
 */
package navigation

object PathCollector {

    fun collectPath(
        stackSize: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray
    ): List<Any> {
        val path = arrayListOf<Any>()
        // Each array must have at least stackSize entries, or indexing throws.
        for (i in 0 until stackSize) {
            // Scopes 1 and 2 add their index, scopes 3 to 5 their name; other scopes add nothing.
            when (stack[i]) {
                1 -> {
                    path.add(pathIndices[i])
                }

                2 -> {
                    path.add(pathIndices[i])
                }

                3 -> {
                    // A null name is skipped, so the path can be shorter than the number of named
                    // scopes.
                    pathNames[i]?.let(path::add)
                }

                4 -> pathNames[i]?.let(path::add)
                5 -> pathNames[i]?.let(path::add)
            }
        }

        return path
    }
}
