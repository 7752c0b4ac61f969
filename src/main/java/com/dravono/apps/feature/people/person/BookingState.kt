package com.dravono.apps.feature.people.person

/**
 * What the book-a-meeting button of a profile does: ask for the authorization to book, book a
 * meeting, or nothing (the button is shown but may not book).
 */
enum class BookingState {
    Authorized,
    Available,
    Unauthorized,
}
