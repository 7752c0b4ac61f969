/*
 * Common base for advertisements, each carrying an id and an image URL.
 */
package app.event

sealed class Advertisement {
    abstract val id: String
    abstract val imageUrl: String
}
