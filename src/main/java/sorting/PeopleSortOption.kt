package sorting

import app.community.people.PeopleListSort

/**
 * How the people list is sorted: the view's own order, by last name, or newest first.
 */
enum class PeopleSortOption {
    DEFAULT,
    LAST_NAME,
    CREATED_AT;

    companion object {
        /**
         * A sort the list cannot show gives the view's own order.
         */
        fun fromValue(sort: PeopleListSort): PeopleSortOption = when (sort) {
            PeopleListSort.DEFAULT, PeopleListSort.UNKNOWN -> DEFAULT
            PeopleListSort.LAST_NAME -> LAST_NAME
            PeopleListSort.CREATED_AT -> CREATED_AT
        }
    }
}
