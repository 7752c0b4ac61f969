/*
 * Payload-free event that asks for the conflict sheet to close.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

object DismissSheet : TimeConflictEvent()
