package grouping

import app.contacts.ContactItem
import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.TagsItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Puts contacts in groups by a key [K], each group under a header: the tags row first (when there
 * are tags), then the groups in key order, the contacts without a key last under "#".
 */
abstract class ContactGrouper<K : Comparable<K>> {

    protected abstract fun keyOf(contact: ContactItem): K?

    protected abstract fun header(key: K): HeaderItem

    protected open val keyOrder: Comparator<K> = naturalOrder()

    fun group(tags: TagsItem, contacts: List<ContactItem>): List<ListItem> {
        val groups = contacts.groupBy { keyOf(it) }
        val keys = groups.keys.filterNotNull().sortedWith(keyOrder)
        return buildList {
            if (tags.tags.isNotEmpty()) add(tags)
            keys.forEach { key ->
                add(header(key))
                addAll(groups.getValue(key).sortedBy { it.personProfile.data.fullName.lowercase() })
            }
            groups[null]?.let { rest ->
                add(HeaderItem("#", "#"))
                addAll(rest.sortedBy { it.personProfile.data.fullName.lowercase() })
            }
        }
    }

    /** By the first letter of a text (first name, last name or company). */
    class ByInitial(private val text: (ContactItem) -> String?) : ContactGrouper<String>() {
        override fun keyOf(contact: ContactItem) =
            text(contact)?.trim()?.firstOrNull()?.takeIf { it.isLetter() }?.uppercase()

        override fun header(key: String) = HeaderItem(key, key)
    }

    /** By company name, one group a company. */
    object ByCompany : ContactGrouper<String>() {
        override fun keyOf(contact: ContactItem) = contact.personProfile.data.company?.trim()?.takeIf { it.isNotEmpty() }

        override fun header(key: String) = HeaderItem(key, key.first().uppercase())
    }

    /** By the day the connection was made, newest first. */
    object ByDate : ContactGrouper<ZonedDateTime>() {
        private val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        private val shortFormat = DateTimeFormatter.ofPattern("MM/yy")

        override val keyOrder: Comparator<ZonedDateTime> = reverseOrder()

        override fun keyOf(contact: ContactItem) = contact.connected?.toLocalDate()?.atStartOfDay(contact.connected.zone)

        override fun header(key: ZonedDateTime) = HeaderItem(key.format(format), key.format(shortFormat))
    }
}
