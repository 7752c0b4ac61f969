/*
 * Layout modes for showing products: list, grid or unknown.
 */
package app.product

enum class ViewMode {
    LIST, GRID, UNKNOWN
}
