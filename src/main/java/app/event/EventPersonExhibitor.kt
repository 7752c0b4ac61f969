/*
 * Pairs an exhibitor id with its name as a value object; equality needs both to match.
 */
package app.event

class EventPersonExhibitor(
    val id: String,
    val name: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventPersonExhibitor) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Example: hash is 31 times the id's hash plus the name's hash.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventPersonExhibitor(id=$id, name=$name)"
    }
}
