/*
 * Person data for the selection list; its toString labels it SelectedPerson.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class ParticipantUiModel(val id: String, val firstName: String, val lastName: String, val imageUrl: String?) {
    override fun toString(): String =
        "SelectedPerson(id=$id, firstName=$firstName, lastName=$lastName, imageUrl=$imageUrl)"
}
