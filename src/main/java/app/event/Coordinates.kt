/*
 * Longitude and latitude pair with value equality.
 */
package app.event

class Coordinates(
    val longitude: Float,
    val latitude: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coordinates) return false

        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.hashCode, so equal objects always get equal hashes.
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "Coordinates(longitude=$longitude, latitude=$latitude)"
    }
}
