/*
 * Declares an empty sealed base type with no state or members.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

sealed class MeetingStatusBase
