/*
 * One selectable person in the list, with its checkbox state.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class PersonRow(
    val personId: String,
    val photoUrl: String?,
    val name: String,
    val companyName: String?,
    val checked: Boolean
) : InvitationRow()
