package com.dravono.apps.feature.people.person

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The header built from the basic info while the profile loads: the same card, fewer fields. */
typealias PersonInfo = PersonHeader

/**
 * The person's general card at the top of the profile: name, picture, job, the connection badge
 * and which actions (edit, message, connect, book a meeting) it offers.
 */
data class PersonHeader(
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val personType: String? = null,
    val jobTitle: String?,
    val company: String?,
    @DrawableRes val statusIcon: Int?,
    @StringRes val statusTitle: Int?,
    val canSendMessage: Boolean = false,
    val canConnect: Boolean = false,
    val organization: String? = null,
    val isFullAccessGranted: Boolean = false,
    val isMeetingAccessGranted: Boolean = false,
    val isBadgeVisible: Boolean = false,
    val bookingState: BookingState = BookingState.Unauthorized,
    val canEdit: Boolean = false,
) : PersonSection() {

    override val viewType: Int = 0

    val name: String get() = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
    val imageUrl get() = photoUrl
    val jobPrimary get() = jobTitle
    val statusText get() = statusTitle
}
