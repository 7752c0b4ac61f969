package com.dravono.apps.core.common

/**
 * Picks the items a carousel pages through: at most [MAX_ITEMS] around the requested position,
 * with the position recomputed into that slice.
 */
class CarouselSelectionFactory {

    data class Selection<T>(val items: List<T>, val position: Int)

    fun <T> create(items: List<T>, position: Int): Selection<T> {
        if (items.size <= MAX_ITEMS) {
            return Selection(items, position.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
        }
        val safePosition = position.coerceIn(0, items.size - 1)
        val start = (safePosition - MAX_ITEMS / 2).coerceIn(0, items.size - MAX_ITEMS)
        return Selection(items.subList(start, start + MAX_ITEMS), safePosition - start)
    }

    private companion object {
        // Bundles of parcelled items have a size limit; a carousel keeps a window of this many.
        const val MAX_ITEMS = 50
    }
}
