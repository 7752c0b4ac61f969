/*
 * Bundles programs that carry conflict status with a separately held total count.
 */
package com.dravono.apps.feature.sessions.details

import app.program.ProgramWithConflictStatus

data class ProgramsWithTotalCount(
    val programs: List<ProgramWithConflictStatus>,
    val totalCount: Int
)
