/*
 * Named tag whose natural order is by name ignoring case, while equality needs both id and name to
 * match exactly.
 */
package app.contacts

class ContactTag(private val id: String, val name: String) : Comparable<ContactTag> {

    /**
     * Ordering ignores id and case, so "Work" and "work" compare as 0 yet are not equal, and a
     * sorted set keeps only one of them.
     */
    override fun compareTo(other: ContactTag): Int {
        return name.compareTo(other.name, ignoreCase = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactTag) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactTag(id=$id, name=$name)"
    }
}
