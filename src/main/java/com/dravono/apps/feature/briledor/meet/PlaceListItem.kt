package com.dravono.apps.feature.briledor.meet

/** A meeting place the place list offers: the chosen one is the booking's place. */
typealias Place = BookMeetingArgs.BookedPlace

/** A row of the meeting place list: a group's title, or one of its places. */
sealed class PlaceListItem {
    data class Title(val title: String) : PlaceListItem()

    data class PlaceRow(val place: Place) : PlaceListItem()
}
