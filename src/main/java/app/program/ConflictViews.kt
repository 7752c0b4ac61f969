package app.program

import android.view.View

/**
 * A program card's views together with its time-conflict button.
 */
class ConflictViews(
    val programViews: ProgramViewBindings,
    val conflictButton: View,
)
