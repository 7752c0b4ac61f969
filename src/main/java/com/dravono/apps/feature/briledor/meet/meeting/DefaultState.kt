/*
 * A singleton MyMeetingsItem subtype that carries no data of its own.
 */
package com.dravono.apps.feature.briledor.meet.meeting

object DefaultState : MyMeetingsItem()
