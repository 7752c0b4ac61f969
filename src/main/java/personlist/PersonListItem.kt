package personlist

import app.ui.model.Person

/**
 * A row of a list of people: a person, a group header, or the placeholder shown while the next
 * page loads.
 */
sealed class PersonListItem {
    /** The person's id for person rows; null for headers and placeholders. */
    open val id: String? get() = null

    data class PersonItem(val person: Person) : PersonListItem() {
        override val id: String get() = person.id
    }

    data class HeaderItem(val title: String) : PersonListItem()

    object LoadingItem : PersonListItem()
}
