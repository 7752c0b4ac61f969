/*
 * Two layout choices for showing items: a list or a grid.
 */
package com.dravono.apps.feature.community.event.details

enum class ListGridMode {
    LIST,
    GRID
}
