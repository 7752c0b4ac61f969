/*
 * Represents an advertisement that sends the user to a redirect URL, with hand-written value
 * equality over id, image URL and redirect URL, so equal instances behave alike in sets and maps.
 */
package app.event

class EventRedirectAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val redirectUrl: String
) : Advertisement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An EventExhibitorAdvertisementData with the same id and image URL fails this check, so
        // it is never equal to this type.
        if (other !is EventRedirectAdvertisementData) return false

        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (redirectUrl != other.redirectUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the fields in the order equals compares them, so equal objects always get equal
        // hashes.
        var result = id.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + redirectUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventRedirectAdvertisementData(id=$id, imageUrl=$imageUrl, redirectUrl=$redirectUrl)"
    }
}
