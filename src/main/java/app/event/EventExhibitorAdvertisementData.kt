/*
 * Represents an advertisement that points to an exhibitor, with hand-written value equality, so
 * instances built from the same id, image URL and exhibitor id are interchangeable in sets and
 * maps.
 */
package app.event

class EventExhibitorAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val exhibitorId: String
) : Advertisement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An EventRedirectAdvertisementData with the same id and image URL fails this check, so it
        // is never equal to this type.
        if (other !is EventExhibitorAdvertisementData) return false

        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (exhibitorId != other.exhibitorId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the fields in the order equals compares them, so equal objects always get equal
        // hashes.
        var result = id.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + exhibitorId.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventExhibitorAdvertisementData(id=$id, imageUrl=$imageUrl, exhibitorId=$exhibitorId)"
    }
}
