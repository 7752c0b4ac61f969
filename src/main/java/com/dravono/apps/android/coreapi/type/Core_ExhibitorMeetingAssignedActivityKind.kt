/*
 * Maps the three EXHIBITOR_MEETING_ASSIGNED_ activity kinds (REMINDER_BEFORE, SENT_ACCEPTED and
 * TO_ME) from their server names to Kotlin values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_ExhibitorMeetingAssignedActivityKind(val rawValue: String) {
  EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE("EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE"),
  EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED("EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED"),
  EXHIBITOR_MEETING_ASSIGNED_TO_ME("EXHIBITOR_MEETING_ASSIGNED_TO_ME"),

  /**
   * A value this client does not know yet.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Carries the schema name and the three known values for Apollo's type information.
     */
    val type: EnumType = EnumType("Core_ExhibitorMeetingAssignedActivityKind", listOf("EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE", "EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED", "EXHIBITOR_MEETING_ASSIGNED_TO_ME"))

    fun knownValues(): Array<Core_ExhibitorMeetingAssignedActivityKind> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Compares whole raw values, so a partial name like "TO_ME" finds no entry and falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ExhibitorMeetingAssignedActivityKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
