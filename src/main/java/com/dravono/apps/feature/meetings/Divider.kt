/*
 * A single shared, stateless MeetingListItem, so every use is the same instance.
 */
package com.dravono.apps.feature.meetings

object Divider : MeetingListItem()
