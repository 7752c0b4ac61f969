/*
 * A single shared row instance with no fields or data.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal object EmptyItem : InvitationRow()
