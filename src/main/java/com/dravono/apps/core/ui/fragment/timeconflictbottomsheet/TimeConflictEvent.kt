/*
 * Base type for user actions from the conflict sheet, such as dismissing it or tapping a button.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

sealed class TimeConflictEvent
