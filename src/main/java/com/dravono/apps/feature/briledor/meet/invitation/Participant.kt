package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Represents a participant in a meeting request.
 *
 * @property personId The unique identifier of the person.
 * @property firstName The first name of the person.
 * @property lastName The last name of the person.
 * @property imageUrl The URL of the person's profile image.
 */
data class Participant(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
)
