/*
 * Trailing row for loading more; error marks a failed page load.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class SeeMoreRow(val type: SectionType, val error: Boolean) : InvitationRow()
