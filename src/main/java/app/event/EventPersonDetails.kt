/*
 * Describes one event person's exhibitor and group memberships as a value object whose equality
 * and hash cover the id and both nullable membership lists.
 */
package app.event

class EventPersonDetails(
    val eventPersonId: String,
    val memberOfExhibitors: List<EventPersonExhibitor>?,
    val memberOfGroups: List<EventPersonGroup>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventPersonDetails) return false

        if (eventPersonId != other.eventPersonId) return false
        // Lists compare by their elements' equals, so a null list and an empty list are unequal.
        if (memberOfExhibitors != other.memberOfExhibitors) return false
        if (memberOfGroups != other.memberOfGroups) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventPersonId.hashCode()
        // A null list adds 0, but an empty list's standard hash is 1, so null and empty still hash
        // differently.
        result = 31 * result + (memberOfExhibitors?.hashCode() ?: 0)
        result = 31 * result + (memberOfGroups?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventPersonDetails(eventPersonId=$eventPersonId, memberOfExhibitors=$memberOfExhibitors, memberOfGroups=$memberOfGroups)"
    }
}
