/*
 * A list row that carries only the type of a section.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class HeaderRow(
    val type: SectionType
) : InvitationRow()
