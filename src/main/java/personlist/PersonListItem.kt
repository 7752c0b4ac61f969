package personlist

import app.ui.model.Person

/**
 * A row of a list of people: a person, a group header, or the placeholder shown while the next
 * page loads.
 */
sealed class PersonListItem {
    data class PersonItem(val person: Person) : PersonListItem() {
        val id: String get() = person.id
    }

    data class HeaderItem(val title: String) : PersonListItem()

    object LoadingItem : PersonListItem()
}
