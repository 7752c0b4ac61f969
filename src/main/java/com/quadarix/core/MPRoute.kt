package com.quadarix.core

/**
 * A route between two points: its legs (one per floor change), length in metres and duration in
 * seconds.
 */
open class MPRoute(
    val legs: List<MPRouteLeg>,
    val distance: Int,
    val duration: Int,
)

open class MPRouteLeg(
    val points: List<MPPoint>,
    val distance: Int,
    val duration: Int,
) {
    val floorIndex: Int?
        get() = points.firstOrNull()?.floorIndex
}
